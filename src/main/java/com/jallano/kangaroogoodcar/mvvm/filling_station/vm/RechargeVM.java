/*
 * Backs the oil-card recharge screen through the IRecharge view. requestData() loads the recharge
 * options and scopes them to a card when an oilCardId is stored in SPUtils preferences. It then
 * switches the multi-state view to content and passes the parsed RechargeModel to setData().
 * recharge() posts the chosen type, card and charge option through the shared RequestParams map
 * and returns the created order through setOrder(). Exceptions inside the callbacks are printed
 * and swallowed.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.vm;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.common.http.RequestParams;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeOrderModel;
import com.jallano.kangaroogoodcar.mvvm.home.biz.IRecharge;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class RechargeVM {

    private IRecharge iRecharge;

    public RechargeVM(IRecharge iRecharge) {
        this.iRecharge = iRecharge;
    }

    public void requestData() {
        // An empty stored oilCardId selects the request without parameters, and a stored id is
        // sent as oilCardId. Both branches use the same endpoint and the same success handling.
        if (SPUtils.getInstance().getString("oilCardId").isEmpty()) {
            OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/oilCard/getChargeList")
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Content is shown before parsing, so the view leaves its previous
                                // state even if parsing then fails.
                                MultiStateUtils.toContent(iRecharge.getMultiStateView());
                                RechargeModel rechargeModel =
                                        ConventionalHelper.getResultData(response.body(),
                                                RechargeModel.class, iRecharge.getActivity());

                                iRecharge.setData(rechargeModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });
        } else {
            OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/oilCard/getChargeList")
                    .tag(this)
                    .params("oilCardId", SPUtils.getInstance().getString("oilCardId"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // As in the other branch, the content state is set before the body
                                // is parsed.
                                MultiStateUtils.toContent(iRecharge.getMultiStateView());
                                RechargeModel rechargeModel =
                                        ConventionalHelper.getResultData(response.body(),
                                                RechargeModel.class, iRecharge.getActivity());


                                iRecharge.setData(rechargeModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });
        }

    }

    /**
     * Params go into the static RequestParams.paramMap. The three values are added after
     * getInstance() and before the post reads the whole map, so that order must hold.
     * closeLoading() runs when the response succeeds or fails, and the parsed order is passed to
     * setOrder().
     */
    public void recharge() {
        // The loading indicator opens before the params are built, and both callbacks close it.
        iRecharge.showLoading();

        RequestParams.getInstance();
        RequestParams.addParam("typeId", iRecharge.getTypeId());
        RequestParams.addParam("oilCardId", iRecharge.getOilCardId());
        RequestParams.addParam("oilCardChargeId", iRecharge.getOilCardChargeId());
        // The log line reads the three view getters again and logs them at error level.
        LogUtils.error("油卡充值参数：" + iRecharge.getTypeId() + "==" + iRecharge.getOilCardId() + "==" + iRecharge.getOilCardChargeId
                ());
        // params(RequestParams.paramMap) sends every entry the map holds at the moment the post is
        // built.
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/oilCard/charge")
                .params(RequestParams.paramMap)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Closing comes first, so a parse exception still dismisses the
                            // indicator.
                            iRecharge.closeLoading();
                            RechargeOrderModel model =
                                    ConventionalHelper.getResultData(response.body(),
                                            RechargeOrderModel.class, iRecharge.getActivity());
                            // If parsing throws, setOrder() is skipped and no order reaches the
                            // view.
                            iRecharge.setOrder(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iRecharge.closeLoading();
                    }
                });
    }
}
