/*
 * Loads one car-wash order by the interface's order id and can cancel it, reporting through
 * IWashOrderDetails. requestData ends the refresh and shows content before parsing, then passes a
 * non-empty OrderModel to seOrderModel. cancelOrder wraps its request in showLoading and
 * closeLoading and notifies the screen only when the server confirms.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.vm;

import com.blankj.utilcode.util.ToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_wash.biz.IWashOrderDetails;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * 洗车订单详情
 */
public class WashOrderDetailsVM {

    private IWashOrderDetails iWashOrderDetails;

    public WashOrderDetailsVM(IWashOrderDetails iWashOrderDetails) {
        this.iWashOrderDetails = iWashOrderDetails;
    }

    /**
     * 获取洗车订单详情
     */
    public void requestData() {
        // This request is sent without a tag, unlike the cancel request below.
        GetRequest<String> request = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getOrderInfo")
                .params("orderId", iWashOrderDetails.getOrderId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The refresh end and the content state are set before parsing, so both happen
                    // even if the body cannot be parsed.
                    iWashOrderDetails.getRefreshLayout().finishRefresh();
                    MultiStateUtils.toContent(iWashOrderDetails.getMultiStateView());
                    OrderModel orderModel =
                            ConventionalHelper.getResultData(response.body(), OrderModel.class,
                                    iWashOrderDetails.getActivity());
                    if (!EmptyUtils.isEmpty(orderModel)) {
                        iWashOrderDetails.seOrderModel(orderModel);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On failure only the refresh stops; the multi-state view keeps whatever state it
                // had.
                iWashOrderDetails.getRefreshLayout().finishRefresh();
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        iWashOrderDetails.showLoading();
        PostRequest<String> request = OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/cdd/cancelCddTicketOrder")
                .tag(this)
                .params("id", iWashOrderDetails.getOrderId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Closing the dialog first keeps it from staying up if parsing throws.
                    iWashOrderDetails.closeLoading();
                    // The Boolean result is unboxed into a primitive, so a null result throws, is
                    // caught below and shows no toast.
                    boolean result = ConventionalHelper.getResultData(response.body(), Boolean.class, true,
                            iWashOrderDetails.getActivity());
                    // Only true shows the toast and calls the screen's cancelOrder; false leaves
                    // the order as it is displayed.
                    if (result) {
                        ToastUtils.showShort("取消订单成功！");
                        iWashOrderDetails.cancelOrder();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure closes the dialog, and the screen's cancelOrder is not called.
                iWashOrderDetails.closeLoading();
            }
        });
    }
}
