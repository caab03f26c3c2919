/*
 * Runs a screen that sets a payment password from the operator's phone number, an SMS code and a
 * password typed twice. initView fills and locks the phone field, makes this activity the
 * TextWatcher of the three inputs and creates SettingPayPsdVM, which reads them back through
 * getPhone, getCode and getPassword. The confirm button is enabled once all three inputs are
 * non-empty. onClick then requires a six-character code, a six-character password and matching
 * entries before calling setPayPsd. cdbGet runs a one-second send-code countdown, and the timer
 * field it uses is shared with the tick and with onDestroy.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.mvvm.account_security.biz.ISettingPayPsd;
import com.jallano.kangaroogoodcar.mvvm.account_security.vm.SettingPayPsdVM;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SettingPayPsdActivity extends MyBaseActivity implements TextWatcher,ISettingPayPsd {

    /**
     * Bound to the phone_num_edit id but typed as a TextView; initView disables it, so the number
     * cannot be edited here.
     */
    @BindView(R.id.phone_num_edit)
    TextView phoneNumText;

    @BindView(R.id.code_edit)
    EditText codeEdit;

    @BindView(R.id.password_edit)
    EditText passwordEdit;

    @BindView(R.id.password_again_edit)
    EditText passwordAgainEdit;

    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    @BindView(R.id.cdb_get_btn)
    Button cdbGetBtn;

    /**
     * Seconds left in the send-code countdown; it goes back to 60 when it reaches zero.
     */
    private int times = 60;
    private Timer timer;

    private SettingPayPsdVM vm;

    /**
     * On this screen it only picks the title.
     */
    private Boolean isChange = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting_pay_psd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        isChange = PRouter.getBoolean("isChange");
        setTitle(isChange ? "修改支付密码" : "设置支付密码");
        // The phone field is not watched because it is filled in code and then disabled.
        codeEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);
        passwordAgainEdit.addTextChangedListener(this);
        confirmBtn.setEnabled(false);
        vm = new SettingPayPsdVM(this);
        phoneNumText.setText(OperatorHelper.getInstance().getPhoneNumber());
        // Clearing focus and disabling the field keep the operator's number read-only; getPhone
        // still returns it, trimmed.
        phoneNumText.clearFocus();
        phoneNumText.setEnabled(false);

    }

    @OnClick({R.id.cdb_get_btn, R.id.confirm_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cdb_get_btn:
                if (!ConventionalHelper.isPhoneNum(this, phoneNumText.getText().toString().trim())) return;
                cdbGet();
                codeEdit.setFocusable(true);
                break;
            case R.id.confirm_btn:
                // The code must be exactly six trimmed characters; for example "12345" shows the
                // toast and "123456" passes.
                if(codeEdit.getText().toString().trim().length() != 6) {
                    showToastShort("请输入正确的验证码");
                    return;
                }
                // Length is measured on the raw text and must be exactly six, while the match
                // check below compares trimmed text.
                if(passwordEdit.getText().toString().length() != 6) {
                    showToastShort("密码必须是6位的数字");
                    return;
                }
                if(!passwordEdit.getText().toString().trim().equals(passwordAgainEdit.getText().toString().trim())) {
                    showToastShort("两次密码输入不一致");
                    return;
                }
                // Reached only after all three checks pass.
                vm.setPayPsd();
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Applied to the two password inputs on every edit of any watched field; the code input is
        // left alone.
        ConventionalHelper.setEditTextNoSpace(passwordEdit);
        ConventionalHelper.setEditTextNoSpace(passwordAgainEdit);
        // Any non-empty text enables the button, and the stricter length checks wait until
        // confirm; for example a code "1" and both passwords "1" enable it.
        if (codeEdit.getText().toString().length() > 0 && passwordEdit.getText().toString().length() > 0
                && passwordAgainEdit.getText().toString().length() > 0) {
            confirmBtn.setEnabled(true);
        } else {
            confirmBtn.setEnabled(false);
        }
    }

    /**
     * 获取验证码
     */
    public void cdbGet() {
        try {
            // The code request and the countdown happen only while the button is not in the
            // selected state.
            if (!cdbGetBtn.isSelected()) {
                vm.getVerify();
                // Kept in a final local so each tick can check that it still belongs to the Timer
                // held in the field.
                final Timer current = new Timer();
                timer = current;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Decremented on the UI thread and reset to 60 there once the label is
                        // restored.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Ticks from a Timer that has been replaced in the field do
                                // nothing.
                                if (timer != current) return;
                                times = times - 1;
                                if (times <= 0) {
                                    cdbGetBtn.setText(R.string.get_verification_code);
                                    times = 60;
                                    cdbGetBtn.setEnabled(true);
                                    // The Timer is cancelled and then cleared, so onDestroy has
                                    // nothing left to cancel.
                                    timer.cancel();
                                    timer = null;
                                } else {
                                    cdbGetBtn.setText(String.valueOf(times));
                                    cdbGetBtn.setEnabled(false);
                                }
                            }
                        });
                    }
                }, 0, 1000);//0秒之后,每隔1秒钟刷新
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Stops a countdown that is still running, so no more ticks post work to this destroyed
        // activity.
        super.onDestroy();
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void toActivity(Object... args) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Nothing on this screen is a list, so the list-related members below return null.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public String getPhone() {
        return phoneNumText.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return codeEdit.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString().trim();
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }
}
