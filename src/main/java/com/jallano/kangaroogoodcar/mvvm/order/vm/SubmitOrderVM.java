/*
 * Posts the pending purchase to preBuy and gives the returned SubmitOrderModel to the ISubmitOrder
 * view. submitOrder posts the same purchase plus an address id to buy, then starts payment with
 * the returned order id and pay type. Both methods fill the static RequestParams.paramMap by
 * calling getInstance and then addParam before posting it, so that order of calls must hold for
 * each request. Neither request overrides onError or uses a loading indicator.
 */
package com.jallano.kangaroogoodcar.mvvm.order.vm;

import com.blankj.utilcode.util.ToastUtils;
import com.jallano.kangaroogoodcar.common.http.RequestParams;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.order.biz.ISubmitOrder;
import com.jallano.kangaroogoodcar.mvvm.order.model.PayTypeModel;
import com.jallano.kangaroogoodcar.mvvm.order.model.SubmitOrderModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.PayUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class SubmitOrderVM {

    private ISubmitOrder iSubmitOrder;

    public SubmitOrderVM(ISubmitOrder iSubmitOrder) {
        this.iSubmitOrder = iSubmitOrder;
    }

    public void requestData() {
        //预建立订单
        RequestParams.getInstance();
        // goods is sent as a Gson JSON string. isCoupon, couponIds and descriptions are sent as
        // their toString forms, so each of those getters must return non-null.
        RequestParams.addParam("goods", new Gson().toJson(iSubmitOrder.getPreBuyModel().getGoods()));
        RequestParams.addParam("isCoupon", iSubmitOrder.getPreBuyModel().getIsCoupon().toString());
        RequestParams.addParam("couponIds", iSubmitOrder.getPreBuyModel().getCouponIds().toString());
        RequestParams.addParam("descriptions", iSubmitOrder.getPreBuyModel().getDescriptions().toString());
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/preBuy")
                .tag(this)
                .params(RequestParams.paramMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            SubmitOrderModel submitOrderModel = ConventionalHelper.getResultData(response.body(), SubmitOrderModel.class, iSubmitOrder.getActivity());
                            iSubmitOrder.setSubmitOrderModel(submitOrderModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void submitOrder() {
        // Checked before any parameter is built, so an empty address id shows a toast and sends
        // nothing. getAddress and its id must be non-null, because isEmpty runs outside any try.
        if (iSubmitOrder.getAddress().getId().isEmpty()) {
            ToastUtils.showShort("请添加收货地址！");
            return;
        }
        //建立订单
        RequestParams.getInstance();
        RequestParams.addParam("goods", new Gson().toJson(iSubmitOrder.getPreBuyModel().getGoods()));
        RequestParams.addParam("isCoupon", iSubmitOrder.getPreBuyModel().getIsCoupon().toString());
        RequestParams.addParam("couponIds", iSubmitOrder.getPreBuyModel().getCouponIds().toString());
        RequestParams.addParam("descriptions", iSubmitOrder.getPreBuyModel().getDescriptions().toString());
        // The only parameter buy receives beyond those also sent to preBuy.
        RequestParams.addParam("address", iSubmitOrder.getAddress().getId());
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/buy")
                .tag(this)
                .params(RequestParams.paramMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            PayTypeModel payTypeModel = ConventionalHelper.getResultData(response.body(), PayTypeModel.class, iSubmitOrder.getActivity());
                            // The order id is stored on the view before PayUtil.pay starts payment
                            // with it and the returned type. A null payTypeModel throws here, and
                            // the catch leaves payment unstarted.
                            iSubmitOrder.setOrderId(payTypeModel.getOrderId());
                            PayUtil.pay(payTypeModel.getOrderId(), payTypeModel.getType(),iSubmitOrder.getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
