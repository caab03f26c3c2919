/*
 * Login screen offering phone plus SMS code, phone plus password, and WeChat. onClick checks the
 * inputs and then hands the work to LoginVM. The ILogin getters give it the trimmed field text.
 * The callbacks start the resend countdown, set or clear the push alias, start a WeChat login, or
 * finish the screen. The screen also closes when a registration screen returns result 1. WeChat
 * login runs in two steps: weChatLogin sends the auth request, and onResume later reads the answer
 * from the router bundle.
 */
package com.jallano.kangaroogoodcar.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.login.biz.ILogin;
import com.jallano.kangaroogoodcar.mvvm.login.view.RegisterActivity;
import com.jallano.kangaroogoodcar.mvvm.login.vm.LoginVM;
import com.jallano.kangaroogoodcar.mvvm.protocol.view.ProtocolActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * 登录页面：手机号+验证码登录、手机号+密码登录、微信登录。
 * The WeChat auth answer comes back through WXEntryActivity, which leaves "errCode" and "code" in
 * the router bundle; onResume picks them up.
 */
public class LoginActivity extends MyBaseActivity implements ILogin {

    /**
     * Package-visible because LoginActivity_ViewBinding assigns these fields directly.
     */
    @BindView(R.id.login_title)
    TextView loginTitle;
    @BindView(R.id.phone_num_edit)
    EditText phoneNumEdit;
    @BindView(R.id.code_view)
    View codeView;
    @BindView(R.id.verification_code_edit)
    EditText verificationCodeEdit;
    @BindView(R.id.cdb_get_btn)
    Button cdbGetBtn;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.login_type_text)
    TextView loginTypeText;

    /**
     * Result code 1 of RegisterActivity or RegisterByWeChatActivity means the user is logged in.
     * 9527 is the code ConventionalHelper opens the WeChat registration with.
     */
    private final int REGISTER_REQUEST_CODE = 1;
    /**
     * Both request codes are checked together in onActivityResult.
     */
    private final int WECHAT_REGISTER_REQUEST_CODE = 9527;

    private LoginVM vm;
    /**
     * Starts in code mode; only the login_type_text click flips it.
     */
    private boolean isPsdLogin = false;
    /**
     * Null until the first code is sent. It is kept so a resend and onDestroy can cancel it.
     */
    private CountDownTimer downTimer;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // The last phone number survives logout as "username".
        phoneNumEdit.setText(SPUtils.getInstance().getString("username", ""));
        // Created after the view binding, so the callbacks find the bound views.
        vm = new LoginVM(this);
    }

    @OnClick({R.id.login_back, R.id.cdb_get_btn, R.id.login_btn, R.id.login_type_text, R.id.forget_password_text,
            R.id.go_register_text, R.id.wechat_login_img, R.id.user_protocol_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_back:
                finish();
                break;
            case R.id.cdb_get_btn://获取短信验证码
                // No code is requested unless the phone number passes checkPhone.
                if (checkPhone()) {
                    vm.getVerify();
                }
                break;
            case R.id.login_btn://登录
                if (!checkPhone()) {
                    return;
                }
                // Password mode only requires a non-empty password. Code mode requires exactly 6
                // characters after trimming, so "12345" or "1234567" is refused with a toast.
                if (isPsdLogin) {
                    if (getPassword().isEmpty()) {
                        showToastShort("请输入密码");
                        return;
                    }
                    vm.psdLogin();
                } else {
                    if (getCode().length() != 6) {
                        showToastShort("请输入6位数的验证码");
                        return;
                    }
                    vm.login();
                }
                break;
            case R.id.login_type_text://切换验证码/密码登录
                // Flips the mode and swaps which input is shown. Both labels are set from the new
                // value, so the title names the current mode and the link names the other one.
                isPsdLogin = !isPsdLogin;
                codeView.setVisibility(isPsdLogin ? View.GONE : View.VISIBLE);
                passwordEdit.setVisibility(isPsdLogin ? View.VISIBLE : View.GONE);
                loginTitle.setText(isPsdLogin ? "密码登录" : "验证码登录");
                loginTypeText.setText(isPsdLogin ? "验证码登录" : "密码登录");
                break;
            case R.id.forget_password_text://忘记密码
                PRouter.getInstance().navigation(this, ForgetPasswordActivity.class);
                break;
            case R.id.go_register_text://注册
                // Started for a result so onActivityResult can close this screen after a
                // successful registration.
                PRouter.getInstance().navigation(this, RegisterActivity.class, REGISTER_REQUEST_CODE);
                break;
            case R.id.wechat_login_img://微信登录
                weChatLogin();
                break;
            case R.id.user_protocol_text://用户协议
                // Opens ProtocolActivity with the int extra "type" set to 2.
                PRouter.getInstance().withInt("type", 2).navigation(this, ProtocolActivity.class);
                break;
        }
    }

    /**
     * An empty number gets a toast here. Any other number is judged by
     * ConventionalHelper.isPhoneNum, whose boolean is returned as is.
     */
    private boolean checkPhone() {
        if (getPhoneNum().isEmpty()) {
            showToastShort("请输入手机号");
            return false;
        }
        return ConventionalHelper.isPhoneNum(this, getPhoneNum());
    }

    /**
     * Asks WeChat for an auth code; the answer arrives in WXEntryActivity.
     */
    private void weChatLogin() {
        // Checks that WeChat is installed before registering the app id and sending anything.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WE_CHART_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            showToastShort("请先安装微信");
            return;
        }
        api.registerApp(Constant.WE_CHART_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // Asks for user info scope. The "login" state is returned with WeChat's answer.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // errCode 1 (agreed) with a code is left by WXEntryActivity; it is taken once.
        Bundle bundle = PRouter.getBundle();
        if (bundle != null && bundle.containsKey("errCode")) {
            int errCode = bundle.getInt("errCode");
            // Only errCode is removed, and the block is guarded on it, so later resumes skip the
            // login even though "code" stays in the bundle.
            bundle.remove("errCode");
            if (errCode == 1 && !EmptyUtils.isEmpty(bundle.getString("code"))) {
                vm.loginByWeChat(bundle.getString("code"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either registration path ends here with result 1; other results keep the login screen
        // open.
        if ((requestCode == REGISTER_REQUEST_CODE || requestCode == WECHAT_REGISTER_REQUEST_CODE) && resultCode == 1) {
            finish();
        }
    }

    @Override
    public void getCodeSuccesd() {
        // 60 s before another code can be asked for.
        if (downTimer != null) {
            // Cancelling the previous timer keeps two timers from writing to the button at once.
            downTimer.cancel();
        }
        cdbGetBtn.setEnabled(false);
        // Counts down 60000 ms in 1000 ms steps. Integer division truncates, so 45300 ms left
        // shows "(45S)". The button stays disabled until onFinish.
        downTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cdbGetBtn.setText("(" + millisUntilFinished / 1000 + "S)");
            }

            @Override
            public void onFinish() {
                cdbGetBtn.setText(R.string.get_verification_code);
                cdbGetBtn.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void setJPushAlias(String alias) {
        // An empty alias deletes the push alias using sequence 1. Otherwise the alias is set with
        // no tags, and the result is only logged.
        if (EmptyUtils.isEmpty(alias)) {
            JPushInterface.deleteAlias(getApplicationContext(), 1);
        } else {
            JPushInterface.setAliasAndTags(getApplicationContext(), alias, null,
                    (code, resultAlias, tags) -> Log.i("LoginActivity:", "Set alias result " + code));
        }
    }

    @Override
    public void setWeixin(String weixin) {
        // A non-empty value starts a WeChat login with it; an empty one is ignored.
        if (!EmptyUtils.isEmpty(weixin)) {
            vm.loginByWeChat(weixin);
        }
    }

    @Override
    public String getPhoneNum() {
        return phoneNumEdit.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return verificationCodeEdit.getText().toString().trim();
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

    @Override
    public void toActivity(Object... objects) {
        // The arguments are ignored; any call closes the screen.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This screen has no list, so the three list accessors below return null.
     */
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from touching the button after the activity is destroyed.
        if (downTimer != null) {
            downTimer.cancel();
        }
    }
}
