/*
 * Drives the gas station detail screen behind IStationDetails. Each public method sends one HTTP
 * request and reports the parsed result back through a matching view method. requestData loads the
 * detail for the StationItemModel the view already holds and switches the multi-state view between
 * content, empty and error. The other methods fetch coupon eligibility, app config, the user's
 * coupons, a direct-discount price and an activity flag, and create an order or a payment-code
 * URL. The three POST methods that take HttpParams show a loading indicator first and close it on
 * success and on error.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import android.text.TextUtils;

import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationDetails;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CZBPriceModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CouponCheckModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayUrlModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StationDetailsVM {
    private IStationDetails iStationDetails;

    public StationDetailsVM(IStationDetails iStationDetails) {
        this.iStationDetails = iStationDetails;
    }

    public void requestData() {
        // Without a station item there is no gasId to ask for, so the screen goes straight to the
        // empty state and no request is sent.
        if (EmptyUtils.isEmpty(iStationDetails.getStationItemModel())){
            MultiStateUtils.toEmpty(iStationDetails.getMultiStateView());
            return;
        }
        OkGo.<String>get(UrlConstant.BASE_URL +
                "/v1/app/newGasStation/getGasStationDetail").tag(this)
                .params("gasId", iStationDetails.getStationItemModel().getGasId())
                .params("longitude", iStationDetails.getStationItemModel().getGasAddressLongitudeNew())
                .params("latitude", iStationDetails.getStationItemModel().getGasAddressLatitudeNew())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // This response is parsed through HomeRequestManager rather than
                        // ConventionalHelper. A null entity or one that is not isSuccess leads to
                        // the empty state, as does a data payload that yields no
                        // StationDetailsModel.
                        ResponseEntity responseEntity = HomeRequestManager.getInstance().stringToResponse(response.body());
                        if (responseEntity != null && responseEntity.isSuccess()) {
                            StationDetailsModel stationDetailsModel= (StationDetailsModel) HomeRequestManager.getInstance().ofString(responseEntity.getData(),StationDetailsModel.class);
                            if (stationDetailsModel==null){
                                MultiStateUtils.toEmpty(iStationDetails.getMultiStateView());
                            }else {
                                // The details are handed to the view before it switches to
                                // content, so the content layout is already filled when it
                                // appears.
                                iStationDetails.setStationDetails(stationDetailsModel);
                                MultiStateUtils.toContent(iStationDetails.getMultiStateView());
                            }
                        } else {
                            MultiStateUtils.toEmpty(iStationDetails.getMultiStateView());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or HTTP failure shows the error state, which is kept apart
                        // from the empty state used for missing data.
                        MultiStateUtils.toError(iStationDetails.getMultiStateView());
                    }
                });

    }

    //获取是否可用优惠券
    public void checkCoupon() {
        // No onError is overridden, so a failed request calls no view method and the view's coupon
        // state stays as it was.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/checkNewCoupon")
                .params("type",1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            CouponCheckModel couponCheckModel =  ConventionalHelper.getResultData(response.body(),CouponCheckModel.class,iStationDetails.getActivity());
                            // Only isUse equal to 1 enables coupons; 0 or any other value reports
                            // false. If parsing throws or yields no model, the exception is caught
                            // and checkCoupon is not called at all.
                            if (couponCheckModel.getIsUse() == 1 ){
                                iStationDetails.checkCoupon(true);
                            }else {
                                iStationDetails.checkCoupon(false);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取配置
    public void getConfig(){
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/config/getConfig").tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ConfigModel resultData = ConventionalHelper.getResultData(response.body(), ConfigModel.class, iStationDetails.getActivity());
                            // The parsed config is passed on even when it is null. A failure only
                            // prints a stack trace and leaves the view without a new config.
                            iStationDetails.setConfigModel(resultData);

                        } catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

    }

    //直接加油生成订单
    public void fillOilOrder(HttpParams httpParams) {
        // The indicator shown here is closed in both onSuccess and onError.
        iStationDetails.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/newGasStation/createOrder2").tag(this)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iStationDetails.closeLoading();
                            PayModel resultData = ConventionalHelper.getResultData(response.body(), PayModel.class, iStationDetails.getActivity());
                            // An empty result is dropped without notice, so the view gets neither
                            // a payment model nor a failure call.
                            if (!EmptyUtils.isEmpty(resultData)) {
                                iStationDetails.sePayTypeModel(resultData);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iStationDetails.closeLoading();
                    }
                });
    }

    //获取支付码地址
    public void fillOilOrder2(HttpParams httpParams) {
        iStationDetails.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/newGasStation/getPayCodeUrl").tag(this)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iStationDetails.closeLoading();
                            PayUrlModel resultData = ConventionalHelper.getResultData(response.body(), PayUrlModel.class, iStationDetails.getActivity());
                            // Unlike fillOilOrder, this result is passed on without an emptiness
                            // check, so the view receives whatever getResultData returns.
                            iStationDetails.setPayUrlModel(resultData);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iStationDetails.closeLoading();
                    }
                });
    }

    //获取优惠券
    public void getCouponList() {
        // Requests a single page of up to 100 coupons with isUse "1" and an empty used value.
        // Coupons past the first 100 are not requested.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/coupon/getUserCouponList")
                .params("page", 1)
                .params("size", 100)
                .params("isUse", "1")
                .params("used", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {

                            List<CouponModel> couponList =  ConventionalHelper.getResultData(response.body(),CouponModel.class,true,iStationDetails.getActivity());
                            iStationDetails.setCouponList(couponList);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

    }

    //获取直降价格
    public void getCzbStraightDownPrice(HttpParams httpParams) {
        // Every path of this request ends in exactly one of seCZBPriceModel or seCZBPriceModelFail
        // after closing the indicator, so the view always gets an answer.
        iStationDetails.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/newGasStation/getCzbStraightDownPrice").tag(this)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iStationDetails.closeLoading();
                            CZBPriceModel resultData = ConventionalHelper.getResultData(response.body(), CZBPriceModel.class, iStationDetails.getActivity());
                            if (!EmptyUtils.isEmpty(resultData)) {
                                iStationDetails.seCZBPriceModel(resultData);
                            } else {
                                iStationDetails.seCZBPriceModelFail();
                            }
                        }catch (Exception e){
                            // A failure inside onSuccess is reported just like a network error:
                            // the indicator is closed and seCZBPriceModelFail is called.
                            iStationDetails.closeLoading();
                            e.printStackTrace();
                            iStationDetails.seCZBPriceModelFail();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iStationDetails.closeLoading();
                        iStationDetails.seCZBPriceModelFail();
                    }
                });
    }

    //检查该加油站是否含有活动
    public void checkActivity(String gasId){
        // No onError is overridden, so a failed request leaves checkActivity uncalled and the view
        // keeps its last value.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/getPriceOilActivity")
                .params("gasId", gasId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Reads the raw JSON directly instead of using ConventionalHelper, so
                            // only the code and data fields are looked at.
                            JSONObject jsonObject = new JSONObject(response.body());
                            int code = jsonObject.getInt("code");
                            if(code == 200){
                                // Android's org.json getString returns the text "null" for a JSON
                                // null, so both checks are needed. A data value of null or ""
                                // gives false, while any object, array or other non-empty string
                                // gives true.
                                if(!TextUtils.isEmpty(jsonObject.getString("data")) && !TextUtils.equals("null",jsonObject.getString("data"))){
                                    iStationDetails.checkActivity(true);
                                }else{
                                    iStationDetails.checkActivity(false);
                                }
                            }else{
                                iStationDetails.checkActivity(false);
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, or that lacks code or data, throws
                            // JSONException and is treated as no activity.
                            e.printStackTrace();
                            iStationDetails.checkActivity(false);
                        }
                    }
                });
    }

}
