/*
 * Shows transfer records in a RecyclerView inside a SwipeRefreshLayout. initView first builds
 * dataList and an adapter that holds that same list, then fills the list with four records and
 * notifies the adapter. That order matters, since initTestData writes to dataList and calls
 * adapter, and both are null before initRecyclerView runs. Pulling to refresh only ends the
 * refresh indicator.
 */
package com.jallano.kangaroogoodcar.mvvm.transfer_accounts.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.transfer_accounts.adapter.TransferRecordAdapter;
import com.jallano.kangaroogoodcar.mvvm.transfer_accounts.model.TransferRecordModel;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;

/**
 * 转账记录
 */
public class TransferRecordActivity extends MyBaseActivity implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TransferRecordAdapter adapter;
    private ArrayList<TransferRecordModel> dataList;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_transfer_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("转账记录");
        initRecyclerView();
        initTestData();
        refreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new TransferRecordAdapter(R.layout.adapter_transfer_record_item,dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView,adapter);
        adapter.setOnItemClickListener(this);
    }

    private void initTestData() {
        for (int i = 0; i < 4; i++) {
            TransferRecordModel transferRecordModel = new TransferRecordModel();
            // Only the first of the four records is outgoing, so the list shows -1000 once and
            // +1000 three times.
            transferRecordModel.setOut(i==0);
            transferRecordModel.setAccount("13800001111");
            transferRecordModel.setTime("2018-09-12 14:30:25");
            transferRecordModel.setMoney(1000);
            dataList.add(transferRecordModel);
        }
        // Needed because the records were added straight to the shared list, and the adapter is
        // not told of that otherwise.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // Hides the spinner right away; without this call the indicator would keep spinning after
        // the pull.
        refreshLayout.setRefreshing(false);
    }
}
