/*
 * Shows the account security screen and binds its layout through data binding. Each time the
 * screen resumes, it asks AccountSecurityVM for the account's security status. The result arrives
 * through setAccountSecurityModel, which stores it and pushes it into the layout. Clicks on the
 * login-password and payment-password rows open VerificationCodeActivity with type 0 or 1. The
 * payment row also passes whether a payment password exists, along with the operator's phone
 * number.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.mvvm.account_security.biz.IAccountSecurity;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.AccountSecurityModel;
import com.jallano.kangaroogoodcar.mvvm.account_security.vm.AccountSecurityVM;
import com.jallano.kangaroogoodcar.mvvm.login.view.VerificationCodeActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;

import java.util.List;

public class AccountSecurityActivity extends MyBaseActivity implements IAccountSecurity {
    /**
     * The login-password row acts only while this view shows some text. The model is not consulted
     * for that row.
     */
    @BindView(R.id.tv_password)
    TextView tv_password;

    private ViewDataBinding dataBinding;
    private AccountSecurityVM vm;
    private AccountSecurityModel model;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        dataBinding = getViewDataBinding();
        // The VM receives this activity as its IAccountSecurity callback. It is created here so
        // that onResume can call it.
        vm = new AccountSecurityVM(this);
    }

    /**
     * This screen shows no list, so the list hooks return null and toActivity does nothing.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return null;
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
    public void toActivity(Object... pageNames) {

    }

    @OnClick({R.id.setting_account_back, R.id.login_psd_view, R.id.pay_psd_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_account_back:
                finish();
                break;
            case R.id.login_psd_view:
                if (!EmptyUtils.isEmpty(tv_password.getText().toString())){
                    PRouter.getInstance()
                            .withInt("type", 0)
                            .navigation(getActivity(), VerificationCodeActivity.class);
                }
                break;
            case R.id.pay_psd_view:
                // Needs the loaded model because isSetting is derived from its payment password flag (0 = not set).
                if (model == null) {return;}
                // isSetting comes from the model's payment flag. For example, paymentPwd 0 sends
                // false and 1 sends true. The phone number is read from OperatorHelper, not from
                // the model.
                PRouter.getInstance()
                        .withInt("type", 1)
                        .withBoolean("isSetting",model.getPaymentPwd() != 0)
                        .withString("phone", OperatorHelper.getInstance().getPhoneNumber())
                        .navigation(getActivity(), VerificationCodeActivity.class);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setAccountSecurityModel(AccountSecurityModel accountSecurityModel) {
        model = accountSecurityModel;
        // executePendingBindings applies the new model to the views right away instead of on the
        // next frame.
        dataBinding.setVariable(BR.baseModel,model);
        dataBinding.executePendingBindings();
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
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so the flags and labels are reloaded each time the screen
        // comes back into view, including after VerificationCodeActivity closes.
        vm.requestData();
    }
}
