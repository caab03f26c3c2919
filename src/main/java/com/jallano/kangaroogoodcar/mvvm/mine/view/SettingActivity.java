/*
 * Runs the account settings screen, sending each tap to a page, a dialog or an action through the
 * one onClick switch. Account security data is fetched through the view model on every resume and
 * comes back through setAccountSecurityModel, which binds it to the layout and enables the
 * certification entry. An update found by the presenter opens AlertActivity tagged
 * "SettingActivity"; a matching EventMessage then asks for storage permission, and the grant
 * reaches permissionSucceed, which shows the update popup. Logout wipes the stored session but
 * keeps the saved username.
 */
package com.jallano.kangaroogoodcar.mvvm.mine.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.event.EventMessage;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.account_security.biz.IAccountSecurity;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.AccountSecurityModel;
import com.jallano.kangaroogoodcar.mvvm.account_security.view.AccountSecurityActivity;
import com.jallano.kangaroogoodcar.mvvm.account_security.view.CertificationActivity;
import com.jallano.kangaroogoodcar.mvvm.account_security.vm.AccountSecurityVM;
import com.jallano.kangaroogoodcar.mvvm.home.view.HomeFragmentNew;
import com.jallano.kangaroogoodcar.mvvm.update.biz.IUpdateBiz;
import com.jallano.kangaroogoodcar.mvvm.update.model.NotifyModel;
import com.jallano.kangaroogoodcar.mvvm.update.model.UpdateModel;
import com.jallano.kangaroogoodcar.mvvm.update.presenter.UpdatePresenter;
import com.jallano.kangaroogoodcar.mvvm.update.view.AlertActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.UMUtils;
import com.lzy.okgo.OkGo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户设置
 */

public class SettingActivity extends MyBaseActivity implements IUpdateBiz, IAccountSecurity {
    /**
     * The view binding class fills this in and wires its click to onClick; initView sets its
     * visibility.
     */
    @BindView(R.id.out_log_btn)
    Button outLoginBtn;

    /**
     * Set in initView and used only by setAccountSecurityModel, so that callback must not run
     * before initView.
     */
    private ViewDataBinding dataBinding;
    public UpdatePresenter updatePresenter;
    private AccountSecurityVM vm;
    /**
     * Stays null until the view model first delivers data, so a certification tap before then does
     * nothing.
     */
    private AccountSecurityModel model;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        dataBinding = getViewDataBinding();
        // Registered so onEvent can receive the EventMessage that continues the update flow.
        EventBusUtils.register(this);
        vm = new AccountSecurityVM(this);
        updatePresenter = new UpdatePresenter(this);
        // An empty operator id hides the logout button; any non-empty id shows it.
        outLoginBtn.setVisibility(OperatorHelper.getInstance().getId().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick({
            R.id.about_us_view,
            R.id.account_security_view,
            R.id.certification_view,
            R.id.feedback_view,
            R.id.out_log_btn,
            R.id.rl_check_version,
            R.id.rl_phone,
            R.id.setting_back
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_us_view:
                PRouter.getInstance().navigation(this, AboutActivity.class);
                break;
            case R.id.account_security_view:
                // Navigates only when isLogged() returns true.
                if (isLogged()) {
                    PRouter.getInstance().navigation(this, AccountSecurityActivity.class);
                }
                break;
            case R.id.certification_view:
                // Auth status 2 opens nothing; any other value is passed on as the "status" extra,
                // so auth 0 opens CertificationActivity with status 0.
                if (model != null && model.getAuth() != 2) {
                    PRouter.getInstance().withInt("status", model.getAuth()).navigation(this, CertificationActivity.class);
                }
                break;
            case R.id.feedback_view:
                PRouter.getInstance().navigation(this, FeedbackActivity.class);
                break;
            case R.id.out_log_btn:
                AlertUtils.showAlert(this, "系统提示", "是否确定退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        outLog();
                    }
                });
                break;
            case R.id.rl_check_version:
                // The presenter was built with this activity as its IUpdateBiz, so what it finds
                // comes back through dialogAlert.
                updatePresenter.requestNewVersion(false);
                break;
            case R.id.rl_phone:
                AlertUtils.showAlert(getActivity(), "联系客服", "是否确认联系客服？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The call needs two steps: the user confirms, and CALL_PHONE is then
                        // granted; permissionSucceed matches request code 9527.
                        requestPermission(new String[]{Manifest.permission.CALL_PHONE}, 9527);
                    }
                });
                break;
            case R.id.setting_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the account security or certification page
        // reloads the model.
        vm.requestData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void dialogAlert(UpdateModel updateModel) {
        // Before the alert opens, shared preferences get "haveNewVersion" set to 1 and, further
        // down, "firstUse" set to false.
        SPUtils.getInstance().put("haveNewVersion",1);
        Intent intent = new Intent(this, com.jallano.kangaroogoodcar.mvvm.update.view.AlertActivity.class);
        //必须更新时追加提示
        String remark = updateModel.getMustUpdate() ? "\n当前为重要更新版本，强烈建议更新！" : "";
        Bundle bundle = new Bundle();
        bundle.putString("title", "版本更新");
        bundle.putString("content", "更新内容："+updateModel.getRemark()+remark);
        bundle.putBoolean("isMustUpdate", updateModel.getMustUpdate());
        // onEvent compares this tag with the event's from field, so the two strings must stay
        // equal.
        intent.putExtra("from", "SettingActivity");
        SPUtils.getInstance().put("firstUse", false);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
        // Swaps the default transition for the bottom slide-in animations on the activity just
        // started.
        overridePendingTransition(R.anim.pop_enter_anim_from_bottom, R.anim.pop_exit_anim_from_bottom);
    }

    @Override
    public void  dialogAdAlter(NotifyModel notifyModel){

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public List getDataList() {
        return null;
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
    public void toActivity(Object... args) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        // Only a code of 0 tagged "SettingActivity" starts the storage permission request, so
        // events meant for other screens are ignored.
        if (msg.getCode() == 0
                && msg.getFrom().equals("SettingActivity")) {
            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE}, Constant.UPDATE_APP);
        }
    }

    @Override
    public void permissionSucceed(int requestCode) {
        // The base class handles the grant first; the request code then picks the update popup or
        // the hotline call.
        super.permissionSucceed(requestCode);
        if (requestCode == Constant.UPDATE_APP) {
            updatePresenter.showPopupWindow();
        } else if (requestCode == 9527) {
            // 9527 is the request code the contact-service dialog uses.
            callHotLine("4000000000");
        }
    }

    @Override
    public void setAccountSecurityModel(AccountSecurityModel model) {
        this.model = model;
        // executePendingBindings pushes the new model into the views at once instead of waiting
        // for the next frame.
        dataBinding.setVariable(BR.baseModel, this.model);
        dataBinding.executePendingBindings();
    }

    private void outLog() {
        // Read before clear() wipes every key, then written back at the end so the username
        // survives logout.
        String username = SPUtils.getInstance().getString("username", "");
        //还原登录状态
        EventBusUtils.post(new MessageEvent<String>(HomeFragmentNew.class.getSimpleName(), ""));

        //清空 用户标识
        OperatorHelper.getInstance().setId("");
        SPUtils.getInstance().put("token", "");
        // Removing the header stops later OkGo requests from sending the old token.
        OkGo.getInstance().getCommonHeaders().remove("token");
        //清空 登录数据
        JPushInterface.deleteAlias(getApplicationContext(), 1);
        // clear() removes every stored key, so firstUse, userInfo and username must be written
        // again after it.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("firstUse", false);
        SPUtils.getInstance().put("userInfo", "");
        SPUtils.getInstance().put("username", username);
        ConventionalHelper.refreshHome(getIntent());
        UMUtils.INSTANCE.onProfileSignOff();
        isLogged();
        finish();
    }
}
