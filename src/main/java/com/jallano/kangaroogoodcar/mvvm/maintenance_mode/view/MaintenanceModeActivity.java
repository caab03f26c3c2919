/*
 * Screen listing the user's bound cars in one of two modes, picked from the router bundle. In
 * maintenance mode each row's switch sets that car's repair state through the view model; in
 * choose mode tapping a row returns the car to the caller. It implements IMaintenanceMode, so the
 * adapter and MaintenanceModeVM reach its refresh layout, loading dialog, adapter and list through
 * one object. The first load and pull-to-refresh both go through vm.requestData.
 */
package com.jallano.kangaroogoodcar.mvvm.maintenance_mode.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.adapter.MaintenanceModeAdapter;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.biz.IMaintenanceMode;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.model.MaintenanceModeModel;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.vm.MaintenanceModeVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceModeActivity extends MyBaseActivity implements SwipeRefreshLayout.OnRefreshListener, IMaintenanceMode, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Boolean isChoose = false; // 是否为选择模式

    private MaintenanceModeVM vm;
    private MaintenanceModeAdapter adapter;
    private ArrayList<MaintenanceModeModel> dataList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_maintenance_mode;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = PRouter.getBundle();
        if (bundle != null) {
            // A missing bundle or key keeps the default false, which means maintenance mode.
            isChoose = bundle.getBoolean("isChoose", false);
        }
        setTitle(isChoose ? "车辆选择" : "维修模式");
        // The recycler view and adapter are set up before the view model is created and sends its
        // first request.
        initRecyclerView();
        refreshLayout.setOnRefreshListener(this);
        vm = new MaintenanceModeVM(this);
        vm.requestData();
    }

    @Override
    public void toActivity(Object... objects) {

    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new MaintenanceModeAdapter(R.layout.adapter_maintenance_mode_item, dataList, this, isChoose);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        // Rows are clickable only in choose mode; in maintenance mode only the switches react.
        if (isChoose) adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        vm.requestData();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setMaintenanceMode(MaintenanceModeModel item, Boolean isChecked) {
        // Checked maps to status 1 and unchecked to 0, matching the adapter's repair == 1 test.
        vm.repairCar(item.getCarId(), isChecked ? 1 : 0);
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
        Intent intent = new Intent();
        intent.putExtra("carId", dataList.get(position).getCarId());
        // The name joins brand and plate with a dash, so brand "B" with plate "A123" gives
        // "B-A123".
        intent.putExtra("carName", dataList.get(position).getBrandName() + "-" + dataList.get(position).getNumber());
        // The calling screen must check for result code Constant.RESULT_OK_CODE.
        setResult(Constant.RESULT_OK_CODE, intent);
        // Closing here delivers the result set above to the screen that opened this one.
        finish();
    }
}
