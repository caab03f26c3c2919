/*
 * Shows a pull-to-refresh list of message records and opens an order detail screen for the row
 * tapped. initView builds the list and adapter before it creates a MessageListVM with this
 * activity and asks it for data, so setMessages has a list to append to. The IMessageList methods
 * give holders of this activity, such as that view model, the refresh layout, recycler view,
 * adapter, data list and the type value 5. A swipe down sets the view model's page back to 1 and
 * requests again.
 */
package com.jallano.kangaroogoodcar.mvvm.message.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilOrderDetailsActivity;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class OiOrderMessageActivity extends MyBaseActivity
        implements
        SwipeRefreshLayout.OnRefreshListener,
        IMessageList,
        BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MessageListVM vm;
    private BaseDataBindingAdapter adapter;
    /**
     * The same list object is handed to the adapter, setMessages appends to it, and item clicks
     * read it at the tapped position.
     */
    private ArrayList<MessageModel> dataList;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_oil_order_message;
    }

    @Override
    public void toActivity(Object... pageMessage) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("\u8ba2\u5355\u4fe1\u606f");
        // Must run before the view model is built, because dataList, which setMessages appends to,
        // is created here.
        initRecyclerView();
        refreshLayout.setOnRefreshListener(this);
        vm = new MessageListVM(this);
        vm.requestData();
    }

    private void initRecyclerView(){
        dataList = new ArrayList<>();
        adapter = new BaseDataBindingAdapter(R.layout.adapter_oil_order_message_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 before requesting, rather than going on from the current page.
        vm.page = 1;
        vm.requestData();
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setMessages(ArrayList<MessageModel> messages) {
        // Appends the new batch to the list shared with the adapter, then passes only that batch
        // to RecyclerViewUtils.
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row whose target EmptyUtils reports as empty does nothing on tap.
        if (EmptyUtils.isEmpty(dataList.get(position).getTarget()))
            return;

        Intent intent = new Intent(OiOrderMessageActivity.this, OilOrderDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The target string becomes the int order id, e.g. "42" gives 42. A value that is not a
        // decimal int makes parseInt throw NumberFormatException.
        bundle.putInt("orderId",Integer.parseInt(dataList.get(position).getTarget()));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
