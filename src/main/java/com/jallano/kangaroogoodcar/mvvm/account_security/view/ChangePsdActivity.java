/*
 * Runs a screen that either changes the login password or sets one with an SMS code, chosen by the
 * "isChange" boolean that initView reads from PRouter. initView shows the matching panel, makes
 * this activity the TextWatcher of all four inputs and creates ChangePsdVM, which reads the values
 * back through getOldPassword, getNewPassword, getCode and getPhone. afterTextChanged enables the
 * confirm button only when every field of the active mode holds six or more trimmed characters.
 * onClick then checks that the two new entries match before calling updateData or setData. cdbGet
 * asks the VM for a code and runs a one-second Timer countdown on the send button, and onDestroy
 * cancels the Timer stored in the shared timer field.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.mvvm.account_security.biz.IChangePsd;
import com.jallano.kangaroogoodcar.mvvm.account_security.vm.ChangePsdVM;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChangePsdActivity extends MyBaseActivity implements IChangePsd, TextWatcher {

    @BindView(R.id.old_psd_view)
    RelativeLayout old_psd_view;

    @BindView(R.id.now_psd_edit)
    EditText now_psd_edit;

    @BindView(R.id.password_edit)
    EditText password_edit;

    @BindView(R.id.password_again_edit)
    EditText password_again_edit;

    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    @BindView(R.id.set_psd_view)
    LinearLayout set_psd_view;

    @BindView(R.id.phone_num_text)
    TextView phoneNumText;

    @BindView(R.id.code_edit)
    EditText codeEdit;

    @BindView(R.id.cdb_get_btn)
    Button cdbGetBtn;

    /**
     * Seconds left in the send-code countdown; each tick lowers it by one, and it goes back to 60
     * when it reaches zero.
     */
    private int times = 60;
    /**
     * Holds the countdown that is running, or null once it has finished; each tick compares its
     * own Timer against this field.
     */
    private Timer timer;

    private ChangePsdVM vm;

    /**
     * True when changing an existing password, false when setting one with an SMS code; assigned
     * in initView before any listener or the VM is created.
     */
    private Boolean isChange = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_psd;
    }

    /**
     * Nothing on this screen is a list, so the list-related members return null.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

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
    public void initView(Bundle savedInstanceState) {
        // Read first because the title, the panel visibility, the enabling rule in
        // afterTextChanged and the confirm branch all depend on it.
        isChange = PRouter.getBoolean("isChange");
        setTitle(isChange ? "修改登录密码" : "设置登录密码");
        if(!isChange){
            // Only set mode fills the number, from the signed-in operator; getPhone and the
            // send-code check read it back from this TextView.
            phoneNumText.setText(OperatorHelper.getInstance().getPhoneNumber());
        }
        old_psd_view.setVisibility(isChange ? View.VISIBLE : View.GONE);
        set_psd_view.setVisibility(!isChange ? View.VISIBLE : View.GONE);
        // One watcher serves all four inputs, so an edit to any of them re-evaluates the rule over
        // every field.
        now_psd_edit.addTextChangedListener(this);
        codeEdit.addTextChangedListener(this);
        password_edit.addTextChangedListener(this);
        password_again_edit.addTextChangedListener(this);
        // Starts disabled because afterTextChanged runs only after the first edit.
        confirmBtn.setEnabled(false);
        // Created last, with this activity as the view it reads its inputs from.
        vm = new ChangePsdVM(this);
    }

    @OnClick({R.id.cdb_get_btn, R.id.confirm_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cdb_get_btn:
                // If the number fails isPhoneNum, no code is requested and no countdown starts.
                if (!ConventionalHelper.isPhoneNum(this, phoneNumText.getText().toString().trim())) return;
                cdbGet();
                codeEdit.setFocusable(true);
                break;
            case R.id.confirm_btn:
                // Change mode only compares the two new entries, because the six-character minimum
                // was already enforced by enabling the button; for example "abc123" against
                // "abc124" shows the mismatch toast and nothing is sent.
                if(isChange){
                    if(!password_again_edit.getText().toString().trim().equals(password_edit.getText().toString().trim())){
                        showToastShort("两次密码不一致！");
                        return;
                    }
                    vm.updateData();
                }else {
                    // Set mode checks the phone, then a non-empty code, then matching entries; the
                    // first failure shows its toast and returns.
                    if(!ConventionalHelper.isPhoneNum(this, phoneNumText.getText().toString().trim())) {
                        showToastShort("请输入正确的手机号码");
                        return;
                    }
                    if(codeEdit.getText().toString().trim().length() == 0) {
                        showToastShort("请输入验证码");
                        return;
                    }
                    if(!password_again_edit.getText().toString().trim().equals(password_edit.getText().toString().trim())){
                        showToastShort("两次密码不一致!");
                        return;
                    }
                    vm.setData();

                }

                break;
        }
    }

    @Override
    public void toActivity(Object... args) {

    }

    /**
     * Returned untrimmed, unlike the other getters.
     */
    @Override
    public String getPhone() {
        return phoneNumText.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit of any watched field and applies setEditTextNoSpace to the three
        // password inputs but not to the code input.
        ConventionalHelper.setEditTextNoSpace(now_psd_edit);
        ConventionalHelper.setEditTextNoSpace(password_edit);
        ConventionalHelper.setEditTextNoSpace(password_again_edit);
        // Each field of the active mode needs six trimmed characters, and the hidden panel's field
        // is ignored; for example old "123456", new "abcdef", repeat "abcde" gives 5 for the
        // repeat, so the button stays disabled.
        if (isChange) {
            if(now_psd_edit.getText().toString().trim().length() >= 6
                    && password_edit.getText().toString().trim().length() >= 6
                    && password_again_edit.getText().toString().trim().length() >= 6){
                confirmBtn.setEnabled(true);
            }else {
                confirmBtn.setEnabled(false);
            }
        } else {
            if(codeEdit.getText().toString().trim().length() >= 6
                    && password_edit.getText().toString().trim().length() >= 6
                    && password_again_edit.getText().toString().trim().length() >= 6){
                confirmBtn.setEnabled(true);
            }else {
                confirmBtn.setEnabled(false);
            }
        }
    }

    @Override
    public String getOldPassword() {
        return now_psd_edit.getText().toString().trim();
    }

    @Override
    public String getNewPassword() {
        return password_edit.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return codeEdit.getText().toString().trim();
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    /**
     * 获取验证码
     */
    public void cdbGet() {
        // Any exception from requesting the code or scheduling the Timer is printed and swallowed,
        // which leaves the button as it was.
        try {
            // The code request and the countdown happen only while the button is not in the
            // selected state.
            if (!cdbGetBtn.isSelected()) {
                vm.getVerify();
                // Kept in a final local so each tick can check that it still belongs to the Timer
                // held in the field.
                final Timer countdown = new Timer();
                timer = countdown;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Decremented, read and reset on the UI thread. The
                        // first tick shows 59; the sixtieth, about 59 s later, restores the label
                        // and re-enables the button.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Ticks from a Timer that has been replaced in the field do
                                // nothing.
                                if (timer != countdown) return;
                                times = times - 1;
                                if (times <= 0) {
                                    cdbGetBtn.setText(R.string.get_verification_code);
                                    times = 60;
                                    cdbGetBtn.setEnabled(true);
                                    // The Timer is cancelled and then cleared, so onDestroy finds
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
        super.onDestroy();
        if (timer != null)
            timer.cancel();
    }
}
