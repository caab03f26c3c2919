/*
 * Shows a shipment's track list for a waybill number taken from the router. initView builds an
 * adapter over its own dataList, creates LogisticsVM and starts the request under a loading
 * dialog. setLogisticsDataModel then binds the courier header and passes the traces, with this
 * screen, to RecyclerViewUtils.loadAdapterData. getInvoiceNo, getDataList, getAdapter and
 * getRecyclerView are the ILogistics side that the view model and list helper can call back.
 */
package com.jallano.kangaroogoodcar.mvvm.order.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.databinding.ActivityLogisticsBinding;
import com.jallano.kangaroogoodcar.mvvm.order.biz.ILogistics;
import com.jallano.kangaroogoodcar.mvvm.order.model.LogisticsDataModel;
import com.jallano.kangaroogoodcar.mvvm.order.model.LogisticsFlowModel;
import com.jallano.kangaroogoodcar.mvvm.order.vm.LogisticsVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看物流：按运单号（invoiceNo）显示快递信息和物流轨迹。
 */
public class LogisticsActivity extends MyBaseActivity implements ILogistics {
    private ActivityLogisticsBinding dataBinding;
    private LogisticsVM vm;
    private String invoiceNo;
    /**
     * Given to the adapter and also returned by getDataList, so filling this list changes what the
     * adapter shows.
     */
    private ArrayList<LogisticsFlowModel> dataList;
    private BaseQuickAdapter<LogisticsFlowModel, BaseViewHolder> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("物流详情");
        dataBinding = (ActivityLogisticsBinding) getViewDataBinding();
        invoiceNo = PRouter.getString("invoiceNo");
        dataList = new ArrayList<>();
        // Each row shows one track entry, its address and time, in the list's order.
        adapter = new BaseQuickAdapter<LogisticsFlowModel, BaseViewHolder>(R.layout.adapter_logistics_flow_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, LogisticsFlowModel item) {
                helper.setText(R.id.address_text, item.getAddress());
                helper.setText(R.id.time_text, item.getTime());
            }
        };
        RecyclerViewUtils.initGeneralRecyclerView(dataBinding.recyclerView, adapter);
        // Created after invoiceNo and the adapter are ready, and the dialog opens before the
        // request is sent.
        vm = new LogisticsVM(this);
        showLoading();
        vm.getLogistics();
    }

    @Override
    public void setLogisticsDataModel(LogisticsDataModel dataModel) {
        // getInfo and getData never return null, so an empty response still binds an empty header
        // instead of throwing.
        dataBinding.setBaseModel(dataModel.getInfo());
        // Applies the header binding right away rather than on the next frame.
        dataBinding.executePendingBindings();
        RecyclerViewUtils.loadAdapterData(this, dataModel.getData().getTraces());
    }

    @Override
    public String getInvoiceNo() {
        return invoiceNo;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return dataBinding.recyclerView;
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void toActivity(Object... args) {
    }
}
