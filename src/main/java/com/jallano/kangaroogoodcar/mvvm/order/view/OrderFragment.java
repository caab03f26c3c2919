/*
 * Shows one page of the user's orders in a pull-to-refresh list and sends each row's buttons to
 * order actions. OrderFragmentVM is built in initView with this fragment as its IOrderFragment,
 * and it reads the list, adapter, refresh layout and status back through the getters here. Both
 * onRefresh and onResume reset the view model's page to 1 before requesting data, so every reload
 * starts from the first page. onItemChildClick records the tapped row in index before any action,
 * and cancelOrder and deleteOrder later remove that row when the view model reports success.
 */
package com.jallano.kangaroogoodcar.mvvm.order.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.mvvm.order.adapter.OrderListAdapter;
import com.jallano.kangaroogoodcar.mvvm.order.biz.IOrderFragment;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderListModel;
import com.jallano.kangaroogoodcar.mvvm.order.vm.OrderFragmentVM;
import com.jallano.kangaroogoodcar.utils.PayUtil;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends MyBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        IOrderFragment, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Handed to the view model through getStatus. This class never assigns it, but it is public,
     * so the code that creates the fragment can set it.
     */
    public int status = 0;

    private OrderFragmentVM vm;
    private OrderListAdapter adapter;
    private ArrayList<OrderListModel> dataList;

    /**
     * Position of the last row whose child view was tapped. cancelOrder and deleteOrder remove the
     * row at this position, so it must still point at the order that was acted on when they are
     * called.
     */
    private int index = 0;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        className = OrderFragment.class.getSimpleName();
        initRecyclerView();
        refreshLayout.setOnRefreshListener(this);
        // Created after the list and the refresh listener are set up, because the view model works
        // on the list, adapter and refresh layout that this fragment exposes.
        vm = new OrderFragmentVM(this);
    }

    @Override
    public void toActivity(Object... values) {

    }

    private void initRecyclerView() {
        // The adapter is given this same list, so adding or removing items here and then calling a
        // notify method changes what the list shows.
        dataList = new ArrayList<>();
        adapter = new OrderListAdapter(R.layout.adapter_order_list_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Setting page to 1 makes the request load the first page again rather than the next one.
        vm.page = 1;
        vm.requestData();
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void cancelOrder(Boolean isCancel) {
        // Only a true result removes the row; on false the list stays unchanged.
        if(isCancel) {
            dataList.remove(index);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteOrder(Boolean isDelete) {
        if(isDelete) {
            dataList.remove(index);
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Saved before any dialog appears, because the removal after a cancel or delete happens in
        // a later callback that has no position of its own.
        index = position;
        switch (view.getId()) {
            case R.id.cancel_btn:   //取消订单
                // Cancel, confirm receipt, delete, pay and remind shipment all ask for
                // confirmation first and act only when the dialog's button is pressed; viewing
                // logistics and opening the details act at once.
                AlertUtils.showAlert(getActivity(), "取消订单", "是否确认取消订单？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vm.cancelOrder(dataList.get(position).getOrderId());
                    }
                });
                break;
            case R.id.check_the_logistics_btn:  //查看物流
                // An empty invoice number means there is nothing to track, so a toast is shown
                // instead of opening LogisticsActivity.
                if(dataList.get(position).getInvoiceNo().isEmpty()) {
                    ToastUtils.showShort("暂无物流信息！");
                } else {
                    PRouter.getInstance().withString("invoiceNo", dataList.get(position).getInvoiceNo())
                            .navigation(getActivity(), LogisticsActivity.class);
                }
                break;
            case R.id.confirm_the_goods_btn:    //确认收货
                AlertUtils.showAlert(getActivity(), "确认收货", "是否确认收货？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vm.confirmReceipt(dataList.get(position).getOrderId());
                    }
                });
                break;
            case R.id.content:  //进入订单详情
                PRouter.getInstance().withString("orderId", dataList.get(position).getOrderId())
                        .navigation(getActivity(), OrderDetailActivity.class);
                break;
            case R.id.order_delete_btn: //订单删除
                AlertUtils.showAlert(getActivity(), "删除订单", "是否确认删除订单？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vm.deleteOrder(dataList.get(position).getOrderId());
                    }
                });
                break;
            case R.id.pay_btn:  //立即支付
                AlertUtils.showAlert(getActivity(), "支付", "是否确认立即支付？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PayUtil.pay(dataList.get(position).getOrderId(), 1, getActivity());
                    }
                });
                break;
            case R.id.remind_delivery_btn:  //提醒发货
                AlertUtils.showAlert(getActivity(), "提醒发货", "立即提醒卖家发货？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vm.remindShipment(dataList.get(position).getOrderId());
                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again from page 1 whenever the fragment returns to the foreground,
        // not only on pull-to-refresh.
        vm.page = 1;
        vm.requestData();
    }
}
