/*
 * Loads one gas station order's details and cancels that order for the IOilOrderDetails view.
 * requestData fetches the detail by the view's id and either hands the model to the view or
 * switches its multi-state view to empty. cancelOrder posts a given order id with a loading state
 * around it and reports success through cancelOrderSuccess plus a toast. Both requests are tagged
 * with this view model.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IOilOrderDetails;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OrderCommentModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class OilOrderDetailsVM {

    private IOilOrderDetails iOilOrderDetails;

    public OilOrderDetailsVM(IOilOrderDetails iOilOrderDetails) {
        this.iOilOrderDetails = iOilOrderDetails;
    }

    /**
     * Fetches by the view's getId() value; there is no onError override, so a failed request
     * leaves the multi-state view in whatever state it already had.
     */
    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/getGasStationUserOrderDetail")
                .tag(this)
                .params("orderId", iOilOrderDetails.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Content is shown first and replaced by the empty state below, so a
                            // reply that parses to an empty model ends on the empty view; if
                            // parsing throws, the view stays on content.
                            MultiStateUtils.toContent(iOilOrderDetails.getMultiStateView());
                            OilOrderDetailsModel oilOrderDetailsModel = ConventionalHelper.getResultData(response.body(), OilOrderDetailsModel.class, iOilOrderDetails.getActivity());
                            if (EmptyUtils.isEmpty(oilOrderDetailsModel)){
                                MultiStateUtils.toEmpty(iOilOrderDetails.getMultiStateView());
                            }else{
                                iOilOrderDetails.setOilOrderDetailsModel(oilOrderDetailsModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void cancelOrder(String orderId) {
        iOilOrderDetails.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/newGasStation/cancelOrder")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Loading is closed before parsing so it ends as soon as any reply
                            // arrives.
                            iOilOrderDetails.closeLoading();
                            OrderCommentModel orderCommentModel = ConventionalHelper.getResultData(response.body(), OrderCommentModel.class, iOilOrderDetails.getActivity());
                            // Success means the reply carries a non-empty orderId; an empty one
                            // ends with no toast at all, while any exception from parsing or
                            // reading the model falls to the catch and shows the failure toast.
                            if (!EmptyUtils.isEmpty(orderCommentModel.getOrderId())) {
                                iOilOrderDetails.cancelOrderSuccess();
                                CustomToastUtils.shorts(iOilOrderDetails.getActivity(), "取消订单成功");
                            }
                        } catch (Exception e) {
                            CustomToastUtils.shorts(iOilOrderDetails.getActivity(), "取消订单失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures end loading and show the same failure toast as
                        // a parse error.
                        iOilOrderDetails.closeLoading();
                        CustomToastUtils.shorts(iOilOrderDetails.getActivity(), "取消订单失败");
                    }
                });
    }
}
