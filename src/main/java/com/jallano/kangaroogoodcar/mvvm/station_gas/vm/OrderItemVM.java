/*
 * Drives the payment detail of one gas station order for the IPayOrderItem view, using the view's
 * order id except where a cancel method is given one. requestData loads the payment detail,
 * getPaySuccessShare and paySuccessShareNotify fetch the share image and report a completed share,
 * and payDshcZero posts a payment under a loading state. The two cancel methods post a given order
 * id and, on any successful HTTP reply, broadcast an event keyed by OrderItemFragment's simple
 * class name with a null payload; they do not read the body.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IPayOrderItem;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OrderShareImageModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OrderShareSuccessModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayOrderItemModel;
import com.jallano.kangaroogoodcar.order.fragment.OrderItemFragment;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class OrderItemVM {

    private IPayOrderItem iPayOrderItem;

    public OrderItemVM(IPayOrderItem iPayOrderItem) {
        this.iPayOrderItem = iPayOrderItem;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/payDetail")
                .tag(this)
                .params("orderId", iPayOrderItem.getOrderId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The view switches to content before parsing, so it leaves the
                            // loading state even when parsing throws; with no onError override, a
                            // failed request leaves it unchanged.
                            MultiStateUtils.toContent(iPayOrderItem.getMultiStateView());
                            PayOrderItemModel payOrderItemModel = ConventionalHelper.getResultData(response.body(), PayOrderItemModel.class, iPayOrderItem.getActivity());
                            iPayOrderItem.setPayOrderItemModel(payOrderItemModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks for the share image of the order and passes the parsed model to setOrderShareImageModel
     * as it comes.
     */
    public void getPaySuccessShare() {
        iPayOrderItem.showLoading();
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/paySuccessShare")
                .tag(this)
                .params("orderId", iPayOrderItem.getOrderId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Loading closes before parsing, so it ends even if parsing throws;
                            // onError closes it too.
                            iPayOrderItem.closeLoading();
                            OrderShareImageModel orderShareImageModel = ConventionalHelper.getResultData(response.body(), OrderShareImageModel.class, iPayOrderItem.getActivity());
                            iPayOrderItem.setOrderShareImageModel(orderShareImageModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iPayOrderItem.closeLoading();
                    }
                });
    }

    /**
     * Runs without a loading state and has no error handler, so a failure shows nothing to the
     * user.
     */
    public void paySuccessShareNotify() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/paySuccessShareNotify")
                .tag(this)
                .params("orderId", iPayOrderItem.getOrderId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            OrderShareSuccessModel orderShareSuccessModel = ConventionalHelper.getResultData(response.body(), OrderShareSuccessModel.class, iPayOrderItem.getActivity());
                            iPayOrderItem.setShareStatusSuccess(orderShareSuccessModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts the view's order id with a fixed type of 7; setPayDshcSuccess is called only when the
     * reply's orderId is non-empty, and an empty one or a thrown exception just leaves the screen
     * as it was once loading closes.
     */
    public void payDshcZero() {
        iPayOrderItem.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/payment/dshcPayZero")
                .tag(this)
                .params("orderId", iPayOrderItem.getOrderId())
                .params("type", 7)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iPayOrderItem.closeLoading();
                            OrderShareSuccessModel orderShareSuccessModel = ConventionalHelper.getResultData(response.body(), OrderShareSuccessModel.class, iPayOrderItem.getActivity());
                            if (!EmptyUtils.isEmpty(orderShareSuccessModel.getOrderId())) {
                                iPayOrderItem.setPayDshcSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iPayOrderItem.closeLoading();
                    }
                });
    }

    /**
     * The body is not parsed: any reply OkGo reports as a success fires the event, and failures
     * are ignored.
     */
    public void cancelOilOrder(String orderId) {
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/newGasStation/cancelGasOrder")
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EventBusUtils.post(new MessageEvent(OrderItemFragment.class.getSimpleName(), null));
                    }
                });
    }

    /**
     * Same flow as cancelOilOrder but against the coupon cancel endpoint; both post the same event
     * with a null payload, so a listener cannot tell from the event which kind was cancelled.
     */
    public void cancelCouponOrder(String orderId) {
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/coupon/cancelOrder")
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EventBusUtils.post(new MessageEvent(OrderItemFragment.class.getSimpleName(), null));
                    }
                });
    }
}
