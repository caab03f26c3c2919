/*
 * Shows logistics messages in a pull-to-refresh list and opens the order detail for a tapped item.
 * initView builds the adapter over dataList, registers this screen as refresh listener, then
 * creates a MessageListVM with itself as the IMessageList and asks for the first page. Results
 * arrive through setMessages, which appends to dataList; onRefresh sets the view model's page back
 * to 1 and requests again. The view model reads getType, getRefreshLayout and the list accessors
 * back from this screen.
 */
package com.jallano.kangaroogoodcar.mvvm.message.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.mvvm.message.biz.IMessageList;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;
import com.jallano.kangaroogoodcar.mvvm.message.vm.MessageListVM;
import com.jallano.kangaroogoodcar.mvvm.order.view.OrderDetailActivity;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流通知
 */
public class LogisticsMessageActivity extends MyBaseActivity implements IMessageList, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private MessageListVM vm;
    private BaseDataBindingAdapter adapter;
    /**
     * Rows in the order the list shows them; onItemClick indexes it by adapter position.
     */
    private ArrayList<MessageModel> dataList;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_logistics_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("物流信息");
        // Must run before the view model is created and requests data, because setMessages appends
        // to dataList and would fail while it is still null.
        initRecyclerView();
        refreshLayout.setOnRefreshListener(this);
        vm = new MessageListVM(this);
        vm.requestData();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new BaseDataBindingAdapter(R.layout.adapter_smart_device_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the next request start again from the first page instead of
        // continuing after the last loaded one.
        vm.page = 1;
        vm.requestData();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setMessages(ArrayList<MessageModel> messages) {
        // Appends rather than replaces, so positions of earlier rows stay valid for onItemClick.
        dataList.addAll(messages);
        RecyclerViewUtils.loadAdapterData(this, messages);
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

    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getType() {

        // Returns 3, distinct from the 2 that NoticeActivity reports, so the view model can tell
        // the two lists apart.
        return 3;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped message's target is passed as the "orderId" extra, e.g. target "A17" opens
        // OrderDetailActivity with orderId "A17".
        PRouter.getInstance().withString("orderId",dataList.get(position).getTarget()).navigation(this, OrderDetailActivity.class);
    }
}
