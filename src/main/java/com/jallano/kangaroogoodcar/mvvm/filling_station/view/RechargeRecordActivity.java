/*
 * Shows the recharge history in a pull-to-refresh list. RechargeRecordVM is given this activity
 * and reaches the list, adapter, refresh layout and loading dialog through the IRechargeRecord
 * getters. A refresh resets the view model's page to 1 before requesting again.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.filling_station.adapter.RechargeRecordAdapter;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeRecordModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.vm.RechargeRecordVM;
import com.jallano.kangaroogoodcar.mvvm.home.biz.IRechargeRecord;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends MyBaseActivity implements SwipeRefreshLayout.OnRefreshListener,IRechargeRecord{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Shares dataList with the adapter, so changes to the list appear after a notify.
     */
    private RechargeRecordAdapter adapter;
    private ArrayList<RechargeRecordModel> dataList;
    private RechargeRecordVM vm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("充值记录");
        refreshLayout.setOnRefreshListener(this);
        initRecyclerView();
        vm = new RechargeRecordVM(this);
        vm.requestData();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new RechargeRecordAdapter(R.layout.adapter_recharge_record_item,dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView,adapter);
    }

    /**
     * 生成测试数据
     */
    private void initTestData(){
        // Adds six entries with the same title, card number, price and time. The status i%3 runs
        // 0, 1, 2, 0, 1, 2.
        for (int i = 0; i < 6; i++) {
            RechargeRecordModel model =new RechargeRecordModel();
            model.setTitle("中石油加油卡充值");
            model.setStatus(i%3);
            model.setCardNum("4521 4251 5425 4251");
            model.setPrice("1000");
            model.setTime("2018-12-25 14:25");
            dataList.add(model);
        }
        adapter.notifyDataSetChanged();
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
    public void onRefresh() {
        vm.page = 1;
        vm.requestData();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public Activity getActivity() {
        return this;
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
    public void toActivity(Object... data) {

    }
}
