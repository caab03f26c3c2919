/*
 * Runs a three-step password reset on one screen: the user enters a phone number, then a
 * verification code, then a new password. Each step is shown by making its container visible and
 * hiding the others, and the single action button drives the flow. onClick works out the current
 * step by checking which container is visible. The code is requested through
 * DSHCRequestManager.getVerifyCode, arrives through the code input view's listener and is kept in
 * mVerifyCode. updatePassword then posts the phone, code and password together. The phone field is
 * disabled once a code is sent, so the number submitted at the end is the one the code went to.
 */
package com.jallano.kangaroogoodcar.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.DSHCServer;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.statusBar.BaseActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager;
import com.jallano.kangaroogoodcar.utils.ProgressKit;
import com.jallano.kangaroogoodcar.utils.RegularUtil;
import com.jallano.kangaroogoodcar.view.CustomPasswordInputView;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Implements OnClickListener itself, so the action button, the clear icon and the display icon all
 * share onClick and are told apart by view id.
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleTextView;
    private RelativeLayout phoneBackground;
    private EditText phoneEditText;
    private ImageView clearImageView;
    private TextView button;
    private CustomPasswordInputView passwordInputView;
    private RelativeLayout passwordBackground;
    private EditText passwordEditText;
    private ImageView displayImageView;
    /**
     * Set only by the code input listener, and read only by updatePassword, which sends it as the
     * code parameter.
     */
    private String mVerifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // Pairs the white status bar with dark status icons so the icons stay visible against it.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {

        titleTextView = (TextView) findViewById(R.id.forget_password_title);
        phoneBackground = (RelativeLayout) findViewById(R.id.forget_password_phone_background);
        phoneEditText = (EditText) findViewById(R.id.forget_password_phone_input);
        clearImageView = (ImageView) findViewById(R.id.forget_password_clear);
        button = (TextView) findViewById(R.id.forget_password_button);
        passwordInputView = (CustomPasswordInputView) findViewById(R.id.forget_password_code_input);
        passwordBackground = (RelativeLayout) findViewById(R.id.forget_password_pwd_background);
        passwordEditText = (EditText) findViewById(R.id.forget_password_password_input);
        displayImageView = (ImageView) findViewById(R.id.forget_password_display);

        // Fires when the code input view reports a completed code. The code input is then swapped
        // for the password field, and the button, hidden when the code was sent, comes back
        // relabelled as the completion action.
        passwordInputView.setInputListener((verifyCode) -> {
                mVerifyCode = verifyCode;
                passwordInputView.setVisibility(View.GONE);
                passwordBackground.setVisibility(View.VISIBLE);
                button.setVisibility(View.VISIBLE);
                button.setText(getString(R.string.forget_password_complete));
                titleTextView.setText(getString(R.string.forget_password_title_pwd));
        });
        button.setOnClickListener(this);
        displayImageView.setOnClickListener(this);
        clearImageView.setOnClickListener(this);
        // Shows the clear icon only while the phone field has text; for example, it hides again
        // once the last digit is deleted.
        phoneEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearImageView.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_password_button:
                // The phone step is the one whose background is visible. Once a code is sent, that
                // background is gone, so later presses fall through to the other branches.
                if (phoneBackground.getVisibility() == View.VISIBLE) {
                    String phone = phoneEditText.getText().toString();
                    if(TextUtils.isEmpty(phone)){
                        ToastUtils.showShortToast(this,"请输入手机号");
                        return;
                    }
                    // The format check is delegated to RegularUtil; an empty string has already
                    // been rejected just above with its own message.
                    if(!RegularUtil.getInstance().isPhone(phone)){
                        ToastUtils.showShortToast(this,"请输入正确的手机号");
                        return;
                    }
                    // The button stays disabled and the progress indicator stays up until the
                    // callback arrives, so a second tap cannot request another code while one is
                    // pending.
                    button.setEnabled(false);
                    ProgressKit.getInstance().start(this);
                    // The value 2 is passed to getVerifyCode as given. Only a result of 200 counts
                    // as success; any other result shows the network error message and leaves the
                    // phone step in place.
                    DSHCRequestManager.getInstance().getVerifyCode(phone, 2,(code) -> {
                        ProgressKit.getInstance().close();
                        button.setEnabled(true);
                        if(code == 200){
                            // Locking the phone field keeps the number that updatePassword later
                            // reads the same as the one the code was sent to.
                            phoneEditText.setEnabled(false);
                            phoneBackground.setVisibility(View.GONE);
                            passwordInputView.setVisibility(View.VISIBLE);
                            // The button is hidden during code entry; the code view's listener
                            // shows it again once a code is complete.
                            button.setVisibility(View.GONE);
                            titleTextView.setText(getString(R.string.forget_password_title_code));
                        } else {
                            ToastUtils.showShortToast(this,getString(R.string.err_network));
                        }
                    });
                } else if (passwordInputView.getVisibility() == View.VISIBLE) {
                    passwordBackground.setVisibility(View.GONE);
                    passwordBackground.setVisibility(View.VISIBLE);
                    titleTextView.setText(getString(R.string.forget_password_title_pwd));
                } else {
                    // Final step: the password must be 6 to 16 characters inclusive. For example,
                    // 5 or 17 characters show the hint and send nothing.
                    String password = passwordEditText.getText().toString();
                    if(!TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 16){
                        updatePassword();
                    }else {
                        ToastUtils.showShortToast(this,"请输入6-16位密码");
                    }
                }
                break;
            case R.id.forget_password_clear:
                phoneEditText.setText("");
                break;
            case R.id.forget_password_display:
                // The selected state toggles the field between masked and plain text.
                // PasswordTransformationMethod masks the characters and
                // HideReturnsTransformationMethod shows them.
                if (!displayImageView.isSelected()) {
                    //选择
                    displayImageView.setSelected(true);
                    displayImageView.setImageResource(R.drawable.password_display_press);
                    //不可见
                    passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    displayImageView.setSelected(false);
                    displayImageView.setImageResource(R.drawable.password_display_normal);
                    passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor back after the last character, since changing the transformation
                // method can move it.
                passwordEditText.setSelection(passwordEditText.getText().toString().length());
                break;
        }
    }

    /**
     * Sends the mobile number, the stored code and the new password in one POST. The button and
     * progress indicator are reset in both the success and the error callback, so the screen is
     * unlocked whichever way the request ends.
     */
    private void updatePassword(){
        button.setEnabled(false);
        ProgressKit.getInstance().start(this);
        OkGo.<String>post(DSHCServer.APP_FORGET_PASSWORD)
                .params("mobile",phoneEditText.getText().toString())
                .params("code",mVerifyCode)
                .params("password",passwordEditText.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProgressKit.getInstance().close();
                        button.setEnabled(true);
                        // A null parse result and a response whose isSuccess is false both show
                        // the failure toast and keep the screen open; only a successful response
                        // finishes the activity.
                        ResponseEntity responseEntity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                        if(responseEntity == null || !responseEntity.isSuccess()){
                            ToastUtils.showShortToast(ForgetPasswordActivity.this,"密码修改失败");
                            return;
                        }
                        ForgetPasswordActivity.this.finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // No message is shown on error; the user only sees the button become
                        // usable again.
                        super.onError(response);
                        ProgressKit.getInstance().close();
                        button.setEnabled(true);
                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        // This is the layout whose ids initView looks up; each of those ids must exist in it, or
        // findViewById returns null and the later casts and listener calls fail.
        return R.layout.forget_password_activity;
    }
}
