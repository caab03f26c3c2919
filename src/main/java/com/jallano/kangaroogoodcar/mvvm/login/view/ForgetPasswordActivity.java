/*
 * Screen where the user types a new password twice and submits it. initView reads code, phone and
 * a title string from PRouter, attaches one TextWatcher to both password fields and creates the
 * ForgetPasswordVM. The watcher keeps the confirm button disabled until both fields hold non-blank
 * text. On confirm, onClick checks length and equality, then confirm() calls changePsd when a
 * phone is present and setPassword otherwise. The IForget getters expose the stored phone and code
 * and the trimmed new password, and showLoading/closeLoading map to the base dialog.
 */
package com.jallano.kangaroogoodcar.mvvm.login.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.login.biz.IForget;
import com.jallano.kangaroogoodcar.mvvm.login.vm.ForgetPasswordVM;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;

import java.util.List;

// 忘记密码
public class ForgetPasswordActivity extends MyBaseActivity implements TextWatcher, IForget {

    @BindView(R.id.passwordOld)
    EditText passwordOld;
    @BindView(R.id.passwordNew)
    EditText passwordNew;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    @BindView(R.id.tv_resetpwd)
    TextView tv_resetpwd;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_right)
    TextView tv_right;

    private String phone;
    private String code;

    private ForgetPasswordVM vm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("忘记密码");
        hideTitleBar();

        // Starts disabled, and afterTextChanged is the only place in this class that enables it,
        // so an untouched screen cannot submit.
        confirmBtn.setEnabled(false);

        passwordNew.addTextChangedListener(this);
        passwordOld.addTextChangedListener(this);

        // These values come from whoever navigated here through PRouter; an empty or missing phone
        // later sends confirm() to setPassword instead of changePsd.
        code = PRouter.getString("code");
        phone = PRouter.getString("phone");

        tv_resetpwd.setText(PRouter.getString("name"));

        // The right-hand 跳过 (skip) action is shown only when the passed title reads exactly 设置密码
        // (set password); clicking it just finishes the screen.
        if (tv_resetpwd.getText().toString().equals("设置密码")) {
            ll_right.setVisibility(View.VISIBLE);
            tv_right.setText("跳过");
        }

        vm = new ForgetPasswordVM(this);
    }

    @OnClick({R.id.confirm_btn, R.id.back, R.id.ll_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // Both fields are compared trimmed: "12345" is rejected here, "123456" goes on to
                // the equality check, and " abc123 " matches "abc123".
                if (passwordNew.getText().toString().trim().length() < 6) {
                    showToastShort("密码不得低于6位");
                    return;
                }
                if (!(passwordOld.getText().toString().trim().equals(passwordNew.getText().toString().trim()))) {
                    showToastShort("两次输入密码不一致，请重新输入");
                    return;
                }
                confirm();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ll_right:
                finish();
                break;
        }
    }

    private void confirm() {
        // 有手机号时修改密码，否则设置密码
        if (!EmptyUtils.isEmpty(phone)) {
            vm.changePsd();
        } else {
            vm.setPassword();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs for edits in either field because the same watcher is on both. Each edit re-applies
     * setEditTextNoSpace to both fields, then enables the button only when both trimmed texts are
     * non-empty; for example, "  " in one field keeps it disabled.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        ConventionalHelper.setEditTextNoSpace(passwordOld);
        ConventionalHelper.setEditTextNoSpace(passwordNew);
        if (passwordOld.getText().toString().trim().length() > 0 && passwordNew.getText().toString().trim().length() > 0) {
            confirmBtn.setEnabled(true);
        } else {
            confirmBtn.setEnabled(false);
        }
    }

    @Override
    public String getPhoneNum() {
        return phone;
    }

    /**
     * Returns the trimmed second field; onClick has already made sure it equals the first and has
     * at least 6 characters before confirm() runs.
     */
    @Override
    public String getPassword() {
        return passwordNew.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return code;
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
     * getCodeSuccess and toActivity do nothing here, and the list getters below return null, so
     * any caller of them on this screen gets no effect or null.
     */
    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void toActivity(Object... objects) {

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
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }
}
