/*
 * Message centre home screen: shows a summary per category with red dots and routes each category
 * row to its own list screen. initView clears the pending push count and app badge, creates a
 * MessageVM with this screen as its IMessage and requests data; onResume requests the data and
 * message count again. The view model hands the result to setMessage, which binds it to the layout
 * and toggles the five dots. vm is shared by initView and onResume, so initView must have run
 * before onResume.
 */
package com.jallano.kangaroogoodcar.mvvm.message.view;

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
import com.jallano.kangaroogoodcar.mvvm.message.biz.IMessage;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageHomeModel;
import com.jallano.kangaroogoodcar.mvvm.message.vm.MessageVM;
import com.jallano.kangaroogoodcar.service.PushMessageReceiver;
import com.jallano.kangaroogoodcar.utils.AppShortCutUtil;

import java.util.List;

/**
 * 消息中心
 */
public class MessageActivity extends MyBaseActivity implements IMessage {

    private MessageVM vm;
    private MessageHomeModel homeModel;
    /**
     * Layout binding obtained in initView; setMessage pushes the home model into it.
     */
    private ViewDataBinding dataBinding;

    /**
     * Red dots map to categories as 1 device, 2 system, 3 logistics, 4 shop, 5 gas order, as set
     * in setMessage.
     */
    @BindView(R.id.tv_red_circle1)
    TextView tv_red_circle1;
    @BindView(R.id.tv_red_circle2)
    TextView tv_red_circle2;
    @BindView(R.id.tv_red_circle3)
    TextView tv_red_circle3;
    @BindView(R.id.tv_red_circle4)
    TextView tv_red_circle4;
    @BindView(R.id.tv_red_circle5)
    TextView tv_red_circle5;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("消息");
        dataBinding = getViewDataBinding();
        // Reset only when something is pending; when it is, the count and the launcher badge are
        // both set to 0, e.g. count 4 becomes 0 and the badge is cleared.
        if (PushMessageReceiver.count != 0) {
            PushMessageReceiver.count = 0;
            AppShortCutUtil.setCount(PushMessageReceiver.count, getActivity());
        }
        // Created after the badge reset, so the first request runs with the count already cleared.
        vm = new MessageVM(this);
        vm.requestData();
    }

    @OnClick({R.id.smart_device_view, R.id.order_view
            , R.id.notice_view, R.id.logistics_notice_view
            , R.id.shop_view})
    public void onClick(View view) {
        // Each category row opens its list screen; a new row needs its id both in the @OnClick
        // list and in MessageActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.smart_device_view:
                PRouter.getInstance().navigation(this, SmartDeviceActivity.class);
                break;
            case R.id.order_view:
                PRouter.getInstance().navigation(this, OiOrderMessageActivity.class);
                break;
            case R.id.notice_view:
                PRouter.getInstance().navigation(this, NoticeActivity.class);
                break;
            case R.id.logistics_notice_view:
                PRouter.getInstance().navigation(this, LogisticsMessageActivity.class);
                break;
            case R.id.shop_view:
                PRouter.getInstance().navigation(this, ShopMessageActivity.class);
                break;
        }
    }

    @Override
    public void setMessage(MessageHomeModel homeModel) {
        this.homeModel = homeModel;
        // The layout reads the model through the baseModel variable; executePendingBindings
        // applies it at once, not on the next frame.
        dataBinding.setVariable(BR.baseModel, this.homeModel);
        dataBinding.executePendingBindings();
        // A dot is visible when isShowPreview is false and hidden when it is true; every one of
        // the five sub-models is dereferenced, so each must be non-null.
        tv_red_circle1.setVisibility(this.homeModel.getDevice().isShowPreview() ? View.GONE : View.VISIBLE);
        tv_red_circle2.setVisibility(this.homeModel.getSystem().isShowPreview() ? View.GONE : View.VISIBLE);
        tv_red_circle3.setVisibility(this.homeModel.getLogistics().isShowPreview() ? View.GONE : View.VISIBLE);
        tv_red_circle4.setVisibility(this.homeModel.getShop().isShowPreview() ? View.GONE : View.VISIBLE);
        tv_red_circle5.setVisibility(this.homeModel.getGasOrder().isShowPreview() ? View.GONE : View.VISIBLE);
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
        // Re-requested on every resume so counts and dots reflect messages read on the list
        // screens.
        vm.requestData();
        vm.requestMessageNum();
    }

    @Override
    public void toActivity(Object... objects) {

    }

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
    public Activity getActivity() {
        return this;
    }
}
