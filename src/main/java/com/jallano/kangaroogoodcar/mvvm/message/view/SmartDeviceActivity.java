/*
 * Shows a pull-to-refresh list of message records; rows react to no taps, since no item click
 * listener is set. initView creates dataList and the adapter before it builds a MessageListVM with
 * this activity and requests data, so setMessages has a list to append to. Through IMessageList
 * the activity gives holders such as that view model the refresh layout, recycler view, adapter,
 * data list and the type value 1. A swipe down sets the page back to 1 and requests again.
 */
package com.jallano.kangaroogoodcar.mvvm.message.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.mvvm.message.biz.IMessageList;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;
import com.jallano.kangaroogoodcar.mvvm.message.vm.MessageListVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SmartDeviceActivity extends MyBaseActivity
        implements
        SwipeRefreshLayout.OnRefreshListener,
        IMessageList{

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MessageListVM vm;
    private BaseDataBindingAdapter adapter;
    /**
     * The same list object is given to the adapter and grows with each setMessages call.
     */
    private ArrayList<MessageModel> dataList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_smart_device;
    }

    @Override
    public void toActivity(Object... pageMessage) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("\u667a\u80fd\u786c\u4ef6");
        initRecyclerView();
        refreshLayout.setOnRefreshListener(this);
        vm = new MessageListVM(this);
        vm.requestData();
    }

    private void initRecyclerView(){
        dataList = new ArrayList<>();
        adapter = new BaseDataBindingAdapter(R.layout.adapter_smart_device_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 before requesting.
        vm.page = 1;
        vm.requestData();
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setMessages(ArrayList<MessageModel> messages) {
        // Appends to the shared list, then hands only the new batch to RecyclerViewUtils.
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

}
