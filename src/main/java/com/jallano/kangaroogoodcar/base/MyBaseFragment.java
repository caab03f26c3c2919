/*
 * Base for the app's fragments. initBindInject attaches ButterKnife and data binding to the root
 * view. init creates the loading dialog before running the subclass's initView, then styles the
 * dialog. Resume and pause report page start and end to UMUtils under className, and onDestroy
 * unbinds views and unregisters from the event bus.
 */
package com.jallano.kangaroogoodcar.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cdbhe.plib.base.BaseFragment;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;
import com.jallano.kangaroogoodcar.utils.UMUtils;

public abstract class MyBaseFragment extends BaseFragment {

    public LoadingDialog mLoadingDialog;
    /**
     * Lowest API level at which setPadding applies the status bar inset.
     */
    private int MIN_API = 19;
    private Unbinder unbinder;
    private ViewDataBinding binding;
    /**
     * Page name sent to UMUtils on resume and pause; unless a subclass assigns its own value,
     * every fragment reports this same name.
     */
    public String className = "MyBaseFragment";

    public boolean isLogged(){
        // With no operator id, the hosting activity opens the login screen and false tells the
        // caller to stop.
        if(OperatorHelper.getInstance().getId().isEmpty()){
            PRouter.getInstance().navigation(getActivity(), LoginActivity.class);
            return false;
        }
        return true;
    }
    @Override
    public int getLayoutResId() {
        return getContentViewResId();
    }

    public abstract int getContentViewResId();

    @Override
    public void initBindInject(Object object, View rootView) {
        // The Unbinder kept here is released in onDestroy; binding keeps the data-binding object
        // that getDataBinding returns.
        unbinder = ButterKnife.bind(object, rootView);
        binding = DataBindingUtil.bind(rootView);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The dialog is created before initView, so subclasses can call showDialog from initView.
        initMLoadingDialog();
        initView(savedInstanceState);
        /**
         * 菊花加载器配置参数
         */
        setDialogIndicator("BallSpinFadeLoaderIndicator", "#ff0000");
    }


    public abstract void initView(Bundle savedInstanceState);

    /**
     * 为状态栏高度留出顶部内边距
     */
    public void setPadding(View targetView) {
        if (Build.VERSION.SDK_INT >= MIN_API) {
            targetView.setPadding(0, ScreenUtils.getStatusHeight(mContext), 0, 0);
        }
    }

    /**
     * 初始化载入框
     */
    public void initMLoadingDialog() {
        mLoadingDialog = new LoadingDialog();
        // The dialog is built on the hosting activity, so the fragment must be attached when init
        // runs.
        mLoadingDialog.createLoadingDialog(getActivity());
    }

    /**
     * 出现载入框
     */
    @Override
    public void showDialog() {
        mLoadingDialog.showDialog();
    }

    /**
     * 关闭载入框
     */
    @Override
    public void closeDialog() {
        mLoadingDialog.closeDialog();
    }

    public void showToastShort(String msg){
        CustomToastUtils.shorts(getActivity(),msg);
    }


    /**
     * 设置自动dialog的参数
     *
     * @param indicatorName 参照 LoadingDialog 里的类实现
     * @param colorHex      ‘#’符号绝对不能省略，这里只支持十六进制的颜色
     */
    @Override
    public void setDialogIndicator(String indicatorName, String colorHex) {
        mLoadingDialog.setDialogIndicator(indicatorName, colorHex);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public ViewDataBinding getDataBinding() {
        return binding;
    }

    public void callHotLine(String contactPhone){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // ACTION_CALL places the call directly, so the CALL_PHONE permission must be granted at
        // runtime or startActivity throws SecurityException.
        intent.setData(Uri.parse("tel:" + contactPhone));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause form a pair under the same className.
        UMUtils.INSTANCE.onPageStart(className);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.INSTANCE.onPageEnd(className);
    }


}
