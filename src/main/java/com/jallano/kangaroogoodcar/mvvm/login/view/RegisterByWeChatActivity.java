/*
 * Screen where a WeChat user binds a phone number. initView reads the WeChat auth code from the
 * router bundle and creates the view model; taps then validate the phone number and a six-digit
 * code before handing the work to RegisterByWeChatVM. toActivity sets result 1 and closes the
 * screen. The list accessors return null because this screen has no list.
 */
package com.jallano.kangaroogoodcar.mvvm.login.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.login.biz.IRegisterByWeChat;
import com.jallano.kangaroogoodcar.mvvm.login.vm.RegisterByWeChatVM;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;

import java.util.List;

/**
 * 微信注册（绑定手机号）页面。Opened by ConventionalHelper on code 1005 with request code Constant.COMMON_REQUEST_CODE;
 * the WeChat auth code is still in the router bundle as "code".
 */
public class RegisterByWeChatActivity extends MyBaseActivity implements IRegisterByWeChat {

    @BindView(R.id.phone_num_edit)
    EditText phoneNumEdit;
    @BindView(R.id.verification_code_edit)
    EditText verificationCodeEdit;
    @BindView(R.id.referral_code_edit)
    EditText referralCodeEdit;

    /**
     * Read once in initView and sent unchanged on every bind attempt.
     */
    private String wechatCode;
    /**
     * Created in initView, so no click handler may run before it.
     */
    private RegisterByWeChatVM vm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_by_wechat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Must run before any click, since login_btn passes this value to the view model.
        wechatCode = PRouter.getString("code");
        vm = new RegisterByWeChatVM(this);
    }

    @OnClick({R.id.register_back, R.id.cdb_get_btn, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_back:
                finish();
                break;
            case R.id.cdb_get_btn://获取短信验证码
                // A failed phone check skips the request; this method itself shows no message for
                // it.
                if (ConventionalHelper.isPhoneNum(this, getPhoneNum())) {
                    vm.getVerify();
                }
                break;
            case R.id.login_btn://绑定并登录
                // Checks run in order, phone first, then code length, and the first failure ends
                // the tap.
                if (!ConventionalHelper.isPhoneNum(this, getPhoneNum())) {
                    return;
                }
                // Length is measured after trim, so " 123456 " passes while "12345" shows the
                // toast; only the count is checked, not whether the characters are digits.
                if (getCode().length() != 6) {
                    showToastShort("请输入6位数的验证码");
                    return;
                }
                // The referral code is not checked here, so an empty one is allowed through.
                vm.registerByWeChat(wechatCode);
                break;
        }
    }

    @Override
    public String getPhoneNum() {
        // All three getters trim surrounding whitespace, so spaces typed around a value never
        // affect the checks above.
        return phoneNumEdit.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return verificationCodeEdit.getText().toString().trim();
    }

    @Override
    public String getRecommendCode() {
        return referralCodeEdit.getText().toString().trim();
    }

    @Override
    public void setJPushAlias(String alias) {
        // A null or empty alias is skipped, so JPush is only called with a real value; the
        // callback only logs the result code.
        if (!EmptyUtils.isEmpty(alias)) {
            JPushInterface.setAliasAndTags(getApplicationContext(), alias, null,
                    (code, a, tags) -> Log.i("RegisterByWeChat:", "Set alias result " + code));
        }
    }

    @Override
    public void toActivity(Object... objects) {
        // Result code 1 tells LoginActivity that the user is logged in.
        setResult(1);
        // Closes only after the result is set, so the caller receives code 1 in its result
        // handler.
        finish();
    }

    @Override
    public void showLoading() {
        // The loading state maps directly onto the activity's dialog helpers.
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // This screen has no list, so the list accessors of the inherited contract return null and
        // callers get no adapter, view or data from here.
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
