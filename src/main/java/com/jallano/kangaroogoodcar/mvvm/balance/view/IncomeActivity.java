/*
 * Income detail list: initView sets the title, builds the RecyclerView over dataList, registers
 * pull-to-refresh and creates IncomeVM, which is asked for data at start and on every refresh.
 * Results arrive through setIncomeList, which replaces the list contents in place and either shows
 * an empty view or notifies the adapter. getRefreshLayout, getAdapter, getRecyclerView and
 * getDataList hand the VM direct access to these UI objects.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IIncome;
import com.jallano.kangaroogoodcar.mvvm.balance.model.IncomeModel;
import com.jallano.kangaroogoodcar.mvvm.balance.vm.IncomeVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细
 */
public class IncomeActivity extends MyBaseActivity implements SwipeRefreshLayout.OnRefreshListener, IIncome {

    private IncomeVM vm;

    /**
     * The adapter holds this same list object, so it must be changed in place with clear and
     * addAll; reassigning the field would leave the adapter showing the old list.
     */
    private ArrayList<IncomeModel> dataList;

    private BaseDataBindingAdapter adapter;

    @BindView(R.id.list_rv)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_income;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setTitle("收益明细");

        // Runs before the VM exists so dataList and adapter are ready when results reach
        // setIncomeList.
        initRecyclerView();

        refreshLayout.setOnRefreshListener(this);

        vm = new IncomeVM(this);
        vm.requestData();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();

        adapter = new BaseDataBindingAdapter(R.layout.adapter_income_item, dataList);

        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
    }

    @Override
    public void onRefresh() {
        // Reruns the same request; this class never stops the refresh indicator itself, it only
        // exposes it through getRefreshLayout.
        vm.requestData();
    }

    // IIncome
    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setIncomeList(ArrayList<IncomeModel> models) {
        dataList.clear();
        dataList.addAll(models);

        // With no records an empty view saying "暂无收益" is shown and the adapter is not notified in
        // that branch.
        if (dataList.size() == 0) {
            RecyclerViewUtils.changeEmptyView(this, "暂无收益");
        }else {
            adapter.notifyDataSetChanged();
        }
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

    @Override
    public void toActivity(Object... params) {

    }
}
