/*
 * Shows one shop order and runs its actions. initView reads orderId from the router, sets up the
 * goods list and six buttons, and creates OrderDetailVM. onResume asks the view model for the
 * detail each time the screen returns, and setOrderDetailModel stores the result, binds it and
 * loads its goods. Taps wait for a loaded detail. They then confirm in a dialog before calling the
 * view model with orderId, call it directly, start payment through PayUtil, or open
 * LogisticsActivity with the waybill number.
 */
package com.jallano.kangaroogoodcar.mvvm.order.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.databinding.ActivityOrderDetailBinding;
import com.jallano.kangaroogoodcar.mvvm.order.adapter.OrderListAdapter;
import com.jallano.kangaroogoodcar.mvvm.order.biz.IOrderDetail;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderDetailModel;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderListGoodsModel;
import com.jallano.kangaroogoodcar.mvvm.order.vm.OrderDetailVM;
import com.jallano.kangaroogoodcar.utils.PayUtil;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单详情（orderId）：状态、收货地址、商品和金额；按状态可取消、支付、提醒发货、查看物流、确认收货、删除。
 */
public class OrderDetailActivity extends MyBaseActivity implements IOrderDetail, View.OnClickListener {
    private ActivityOrderDetailBinding dataBinding;
    private OrderDetailVM vm;
    private String orderId;
    /**
     * Null until the first detail arrives; onClick treats null as not loaded, and each reload
     * replaces it.
     */
    private OrderDetailModel model;
    /**
     * Backs the goods adapter and is also returned by getDataList.
     */
    private ArrayList<OrderListGoodsModel> dataList;
    private OrderListAdapter.GoodsAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("订单详情");
        dataBinding = (ActivityOrderDetailBinding) getViewDataBinding();
        // Fixed for the life of the screen; every action sends it and getOrderId returns it.
        orderId = PRouter.getString("orderId");
        dataList = new ArrayList<>();
        adapter = new OrderListAdapter.GoodsAdapter(dataList);
        RecyclerViewUtils.initGeneralRecyclerView(dataBinding.recyclerView, adapter);
        // All six buttons share this activity as listener and are told apart by view id in
        // onClick.
        dataBinding.cancelBtn.setOnClickListener(this);
        dataBinding.payBtn.setOnClickListener(this);
        dataBinding.remindDeliveryBtn.setOnClickListener(this);
        dataBinding.checkTheLogisticsBtn.setOnClickListener(this);
        dataBinding.confirmTheGoodsBtn.setOnClickListener(this);
        dataBinding.orderDeleteBtn.setOnClickListener(this);
        // No request is sent here; the first detail load comes from onResume.
        vm = new OrderDetailVM(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, e.g. from the payment screen.
        vm.requestData();
    }

    @Override
    public void onClick(View v) {
        // The buttons act only once the detail has been loaded.
        if (model == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.cancel_btn:   //取消订单
                // The cancel request runs only in the dialog's listener, so it waits for the
                // user's answer; receipt and delete below work the same way.
                AlertUtils.showAlert(this, "取消订单", "是否确认取消订单？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vm.cancelOrder(orderId);
                    }
                });
                break;
            case R.id.pay_btn:  //立即支付
                // Unlike cancel, receipt and delete, payment starts with no dialog and uses the
                // type from the loaded detail.
                PayUtil.pay(orderId, model.getType(), this);
                break;
            case R.id.remind_delivery_btn:  //提醒发货
                vm.remindShipment(orderId);
                break;
            case R.id.check_the_logistics_btn:  //查看物流
                // isEmpty is called directly, so getInvoiceNo must return a non-null string; an
                // empty one shows a toast instead of opening the logistics screen.
                if (model.getInvoiceNo().isEmpty()) {
                    ToastUtils.showShort("暂无物流信息！");
                } else {
                    // LogisticsActivity reads this value with PRouter.getString under the same
                    // key, so both sides must use "invoiceNo".
                    PRouter.getInstance().withString("invoiceNo", model.getInvoiceNo())
                            .navigation(this, LogisticsActivity.class);
                }
                break;
            case R.id.confirm_the_goods_btn:    //确认收货
                AlertUtils.showAlert(this, "确认收货", "是否确认收货？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vm.confirmReceipt(orderId);
                    }
                });
                break;
            case R.id.order_delete_btn: //删除订单
                AlertUtils.showAlert(this, "删除订单", "是否确认删除订单？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vm.deleteOrder(orderId);
                    }
                });
                break;
        }
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderDetailModel(OrderDetailModel orderDetailModel) {
        model = orderDetailModel;
        // Each reload binds the new object, so the status, address and amounts follow the latest
        // response.
        dataBinding.setBaseModel(model);
        dataBinding.executePendingBindings();
        dataBinding.remarksText.setText(model.getDescription());
        // Hands the new goods and this screen to the shared list helper, so a reload refreshes the
        // goods list too.
        RecyclerViewUtils.loadAdapterData(this, model.getGoodsModels());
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
