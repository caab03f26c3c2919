/*
 * Backs the ticket-purchase screen: placing the ticket order, cancelling an order, loading config
 * and the user's coupons, and checking for a new-user coupon. Each method sends one OkGo request
 * and reports the parsed result to the IPlaceOrder interface given to the constructor. The order
 * call pairs showLoading with closeLoading, and getConfig drives the multi-state view.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_wash.biz.IPlaceOrder;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CouponCheckModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

/**
 * 购买无限洗车下单
 */
public class PlaceOrderVM {

    public int pageIndex = 0;
    private IPlaceOrder iPlaceOrder;

    public PlaceOrderVM(IPlaceOrder iPlaceOrder) {
        this.iPlaceOrder = iPlaceOrder;
    }

    /**
     * 购买无限洗车
     */
    public void carWashTicketOrder(HttpParams httpParams) {
        iPlaceOrder.showLoading();
        PostRequest<String> request = OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/cdd/getCarWashTicket")
                .tag(this)
                .params(httpParams);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The dialog is closed before parsing, so a malformed body cannot leave it
                    // open.
                    iPlaceOrder.closeLoading();
                    PayModel payModel = ConventionalHelper.getResultData(response.body(),
                            PayModel.class, iPlaceOrder.getActivity());
                    // Only a non-empty payment model reaches the screen; otherwise the order
                    // attempt ends without further feedback.
                    if (!EmptyUtils.isEmpty(payModel)) {
                        iPlaceOrder.sePayTypeModel(payModel);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Closing here too means the dialog goes away on both success and network failure.
                iPlaceOrder.closeLoading();
            }

        });
    }

    /**
     * 取消订单
     *
     * @param orderId 订单id
     */
    public void cancelOrder(String orderId) {
        // The request carries no tag and its success handler is empty, so the reply never reaches
        // the screen.
        PostRequest<String> request = OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/cdd/cancelCddTicketOrder")
                .params("id", orderId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    /**
     * 获取基本配置
     */
    public void getConfig() {
        // The view enters the loading state before the request, and on success switches to content
        // before the body is parsed.
        MultiStateUtils.toLoading(iPlaceOrder.getMultiStateView());
        GetRequest<String> request = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/config/getConfig")
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    MultiStateUtils.toContent(iPlaceOrder.getMultiStateView());
                    ConfigModel configModel = ConventionalHelper.getResultData(response.body(), ConfigModel.class, iPlaceOrder.getActivity());
                    // The parsed config goes to the screen without an empty check.
                    iPlaceOrder.setConfigModel(configModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //可用的优惠券列表
    public void couponCheck() {
        // This is a single request with fixed values: page 1, size 50, and constant used and isUse
        // filters. No further page is requested.
        GetRequest<String> request = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/coupon/getUserCouponList")
                .tag(this)
                .params("page", 1)
                .params("size", 50)
                .params("used", 2)
                .params("isUse",1);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    List<CouponModel> couponModelList = ConventionalHelper.getResultData(response.body(), CouponModel.class, true, iPlaceOrder.getActivity());
                    // The list is handed over as parsed, with no empty check.
                    iPlaceOrder.setCouponList(couponModelList);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * 检测是否有可用的新人劵
     */
    public void checkCoupon() {
        // The request is sent untagged with a fixed type value, and only the isUse field of the
        // reply is used.
        GetRequest<String> request = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/checkNewCoupon")
                .params("type", 2);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    CouponCheckModel couponCheckModel = ConventionalHelper.getResultData(response.body(), CouponCheckModel.class, iPlaceOrder.getActivity());
                    // An isUse of 1 gives true and any other value gives false. A null model
                    // throws inside the try, so checkCoupon is then not called at all.
                    iPlaceOrder.checkCoupon(couponCheckModel.getIsUse()==1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
