/*
 * Loads one order's detail and runs four actions on that order: cancel, remind shipment, confirm
 * receipt and delete. The IOrderDetail view supplies the order id and activity, opens and closes
 * the loading indicator, and receives the parsed OrderDetailModel. Each action opens the
 * indicator, posts orderId, and closes the indicator in both callbacks. On a true result, cancel,
 * remind and confirm call requestData again, while delete finishes the activity. Every request is
 * tagged with this VM so OkGo can cancel them all by that tag.
 */
package com.jallano.kangaroogoodcar.mvvm.order.vm;

import com.blankj.utilcode.util.ToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.order.biz.IOrderDetail;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderDetailModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class OrderDetailVM {

    private IOrderDetail iOrderDetail;

    public OrderDetailVM(IOrderDetail iOrderDetail) {
        this.iOrderDetail = iOrderDetail;
    }

    /**
     * Reads the order id from the view each time it runs. Unlike the actions, it never opens the
     * indicator, yet it still calls closeLoading on both outcomes.
     */
    public void requestData() {
        //订单详情
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/shop/getOrderInfo")
                .tag(this)
                .params("orderId", iOrderDetail.getOrderId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Closed before parsing so that a throwing getResultData still
                            // dismisses the indicator.
                            iOrderDetail.closeLoading();
                            OrderDetailModel orderDetailModel = ConventionalHelper.getResultData(response.body(), OrderDetailModel.class, iOrderDetail.getActivity());
                            iOrderDetail.setOrderDetailModel(orderDetailModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iOrderDetail.closeLoading();
                    }
                });
    }

    /**
     * Takes the order id as a parameter rather than reading getOrderId, so the caller decides
     * which order is cancelled.
     */
    public void cancelOrder(String orderId) {
        iOrderDetail.showLoading();
        //取消订单
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/cancelOrder")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iOrderDetail.closeLoading();
                            // If getResultData yields null, unboxing it in the if throws
                            // NullPointerException. The catch swallows it, so neither the toast
                            // nor the reload happens.
                            Boolean aBoolean = ConventionalHelper.getResultData(response.body(), Boolean.class, true, iOrderDetail.getActivity());
                            if (aBoolean) {
                                ToastUtils.showShort("取消订单成功！");
                                // Refetches the detail so the screen shows the order after
                                // cancellation. The reload reads getOrderId, not the orderId
                                // argument.
                                requestData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iOrderDetail.closeLoading();
                    }
                });
    }

    /**
     * Same flow as cancelOrder with a different endpoint and message: open the indicator, post,
     * close it, and reload the detail on true.
     */
    public void remindShipment(String orderId) {
        iOrderDetail.showLoading();
        //提醒发货
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/remindShipment")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iOrderDetail.closeLoading();
                            Boolean aBoolean = ConventionalHelper.getResultData(response.body(), Boolean.class, true, iOrderDetail.getActivity());
                            if (aBoolean) {
                                ToastUtils.showShort("已提醒卖家发货！");
                                requestData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iOrderDetail.closeLoading();
                    }
                });
    }

    /**
     * Follows the cancelOrder flow against the confirmReceipt endpoint. A true result reloads the
     * detail.
     */
    public void confirmReceipt(String orderId) {
        iOrderDetail.showLoading();
        //确认收货
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/confirmReceipt")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iOrderDetail.closeLoading();
                            Boolean aBoolean = ConventionalHelper.getResultData(response.body(), Boolean.class, true, iOrderDetail.getActivity());
                            if (aBoolean) {
                                ToastUtils.showShort("已确认收货！");
                                requestData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iOrderDetail.closeLoading();
                    }
                });
    }

    /**
     * Differs from the other actions only on success: instead of reloading the detail, it finishes
     * the activity returned by getActivity, leaving the screen.
     */
    public void deleteOrder(String orderId) {
        iOrderDetail.showLoading();
        //删除订单
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/deleteOrder")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iOrderDetail.closeLoading();
                            Boolean aBoolean = ConventionalHelper.getResultData(response.body(), Boolean.class, true, iOrderDetail.getActivity());
                            if (aBoolean) {
                                ToastUtils.showShort("删除订单成功！");
                                iOrderDetail.getActivity().finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iOrderDetail.closeLoading();
                    }
                });
    }
}
