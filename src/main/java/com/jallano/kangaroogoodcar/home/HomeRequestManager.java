/*
 * Wraps the app's backend calls in OkGo's asynchronous GET and POST requests, reached through one
 * lazily created instance. Each request method builds a URL from endpoint constants or
 * UrlConstant.BASE_URL plus a path, and adds query or form parameters. Its StringCallback usually
 * decodes the body into a ResponseEntity through stringToResponse, then hands the caller a decoded
 * object, a list or the raw body on success, and a small integer code on error. Network failures
 * reach the caller as -1 in most methods; checkCouponUse reports them as 0 instead. The helpers
 * getData, getEntity, toString and ofString move between JSON text, envelope data and entity
 * classes. onCancelRequest drops in-flight requests by the tag that getHomeStation or getHomeCar
 * attach.
 */
package com.jallano.kangaroogoodcar.home;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.home.entity.HomeBannerEntity;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.home.entity.ResponsePageEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.model.OnCommonListener;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationDetailEntity;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationWindowEntity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedPackgeListModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CouponCheckModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.voucher.entity.ElectronicVoucherDetailEntity;
import com.jallano.kangaroogoodcar.voucher.entity.ElectronicVoucherMoneyEntity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeRequestManager {
    private static final String TAG = "DSHCRequestManager";
    /**
     * Shared instance, filled on the first getInstance call; nothing in this class resets it, so
     * later calls reuse the same object.
     */
    private static HomeRequestManager instance;


    /**
     * Returns the shared instance, constructing it under a lock on the class object when the field
     * is still null.
     */
    public static HomeRequestManager getInstance() {
        if (instance == null) {
            synchronized (HomeRequestManager.class) {
                instance = new HomeRequestManager();
            }
        }
        return instance;
    }

    /**
     * 获取logo
     *
     * @param callBack
     */
    public void getServiceLogo(OnCommonCallBack callBack) {
        // A null callback returns before any request is built, so nothing is sent.
        if (callBack == null) return;
        OkGo.<String>get(DSHCServer.HOME_NAVIGATION_LIST).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });
    }

    /**
     * 首页通知
     *
     * @param callBack
     */
    public void getNotify(OnCommonCallBack callBack) {
        if (callBack == null) return;
        OkGo.<String>get(DSHCServer.HOME_NOTIFY).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // An empty body makes stringToResponse return null, so it lands on onError(-1)
                // just like an envelope that reports failure; on success the whole envelope, not
                // just its data, is handed over.
                ResponseEntity ent = stringToResponse(response.body());
                if (ent != null && ent.isSuccess())
                    callBack.onSuccess(ent);
                else
                    callBack.onError(-1);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network or HTTP failures are reported only as -1, without the server's own code.
                callBack.onError(-1);
            }
        });
    }

    /**
     * 首页
     *
     * @param callBack
     */
    public void getHome(OnCommonCallBack callBack) {
        if (callBack == null) return;
        OkGo.<String>get(DSHCServer.HOME_NAVIGATION).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed twice: first as a ResponseEntity only to check the success
                // flag, then as a raw JSONObject to reach the nested data.advert array.
                ResponseEntity ent = stringToResponse(response.body());
                if (ent != null && ent.isSuccess()) {
                    try {

                        // The list is built fresh per response; an advert array with no elements
                        // still reaches onSuccess, as an empty list rather than an error.
                        List<HomeBannerEntity> entities = new ArrayList<>();

                        JSONObject dataObject = new JSONObject(response.body());
                        // A missing data object or advert key makes org.json throw JSONException,
                        // which the catch below turns into onError(-1).
                        JSONArray array = dataObject.getJSONObject("data").getJSONArray("advert");
                        for (int i = 0; i < array.length(); i++) {
                            // Each array element is turned back into text and decoded by the
                            // String overload of ofString; elements that decode to null are
                            // skipped rather than failing the whole list.
                            HomeBannerEntity entity = (HomeBannerEntity) ofString(array.get(i).toString(), HomeBannerEntity.class);
                            if (entity != null) entities.add(entity);
                        }

                        callBack.onSuccess(entities);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        callBack.onError(-1);
                    }
                } else callBack.onError(-1);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callBack.onError(-1);
            }
        });
    }

    /**
     * 搜索
     *
     * @param callBack
     */
    public void mapSearch(String searchTxt, double longitude, double latitude, OnCommonCallBack callBack) {

        // Searches stations by name with fixed limits (distance 20000, limit 2000) around the
        // given coordinates; the result is the envelope's data serialized back to a JSON string.
        OkGo.<String>get(DSHCServer.MAP_SEARCH)

                .params("gasName", searchTxt)
                .params("distance", 20000)
                .params("limit", 2000)
                .params("longitude", longitude)
                .params("latitude", latitude)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // HomeRequestManager.this is needed below because inside the anonymous
                        // callback a bare toString would resolve to the callback's own
                        // Object.toString() and never reach the one-argument helper. On failure,
                        // the server's code is forwarded when the envelope parsed, and -1 when the
                        // body was empty.
                        ResponseEntity ent = stringToResponse(response.body());
                        if (ent != null && ent.isSuccess())
                            callBack.onSuccess(HomeRequestManager.this.toString(ent.getData()));
                        else
                            callBack.onError(ent == null ? -1 : ent.getCode());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 油卡--列表
     *
     * @param tag
     * @param oilNo
     * @param page
     * @param callBack
     */
    public void getHomeStation(Object tag, String oilNo, double longitude, double latitude, int page, String cityCode, OnCommonCallBack callBack) {

        // The tag lets onCancelRequest abort this request later, for example when the screen that
        // issued it goes away. The token header comes from SPUtils storage and falls back to an
        // empty string when no token is stored. Pages hold 20 items, and the caller receives the
        // raw body to parse itself.
        OkGo.<String>get(DSHCServer.HOME_OIL)
                .tag(tag)
                .headers("token", SPUtils.getInstance().getString("token", ""))
                .params("oilNo", oilNo)
                .params("longitude", longitude)
                .params("latitude", latitude)
                .params("cityCode", cityCode)
                .params("page", page)
                .params("size", 20)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity ent = stringToResponse(response.body());
                        // Success is decided from the parsed envelope, but the untouched body
                        // string is what gets passed on.
                        if (ent != null && ent.isSuccess())
                            callBack.onSuccess(response.body());
                        else
                            callBack.onError(-1);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 获取附近的加油站信息
     *
     * @param longitude
     * @param latitude
     * @param callBack
     */
    public void getStationByAddress(double longitude, double latitude, OnCommonCallBack callBack) {
        if (callBack == null) return;

        // Hits the same endpoint as mapSearch but sends neither gasName nor limit, so only the
        // 20000 distance and the coordinates filter the result.
        OkGo.<String>get(DSHCServer.MAP_SEARCH)

                .params("distance", 20000)
                .params("longitude", longitude)
                .params("latitude", latitude)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity ent = stringToResponse(response.body());
                        if (ent != null && ent.isSuccess())
                            callBack.onSuccess(HomeRequestManager.this.toString(ent.getData()));
                        else
                            callBack.onError(ent == null ? -1 : ent.getCode());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 洗车--列表
     *
     * @param tag
     * @param keyword
     * @param pageIndex
     * @param callBack
     */
    public void getHomeCar(Object tag, String provinceId, String cityId, String keyword, String districtId, int orderType, int pageIndex, double ucoordx, double ucoordy, OnCommonCallBack callBack) {
        if (callBack == null) return;

        // Sent as a POST, so the values travel as form parameters rather than in the query string.
        // ucoordx and ucoordy carry the caller's coordinates, and the tag again allows
        // cancellation through onCancelRequest.
        OkGo.<String>post(DSHCServer.HOME_CAT)
                .tag(tag)
                .params("provinceId", provinceId)
                .params("cityId", cityId)
                .params("keyword", keyword)
                .params("districtId", districtId)
                .params("ucoordx", ucoordx)
                .params("ucoordy", ucoordy)
                .params("pageIndex", pageIndex)
                .params("orderType", orderType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity ent = stringToResponse(response.body());
                        // The data part is converted into a ResponsePageEntity; a null data part
                        // yields a null result passed to onSuccess, not an error.
                        if (ent != null && ent.isSuccess())
                            callBack.onSuccess(ofString(ent.getData(), ResponsePageEntity.class));
                        else
                            callBack.onError(-1);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 洗车--详情
     *
     * @param code
     * @param callBack
     */
    public void getHomeCarMoney(String code, OnCommonCallBack callBack) {
        if (callBack == null) return;

        OkGo.<String>get(DSHCServer.HOME_CAR_MONEY)
                .params("code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity ent = stringToResponse(response.body());
                        if (ent != null && ent.isSuccess()) {
                            // A successful envelope is still treated as an error when its data is
                            // null or prints as "[]". An empty list payload therefore reaches
                            // onError(-1), and only a non-empty payload passes the raw body on.
                            if (ent.getData() != null && !TextUtils.equals(ent.getData().toString(), "[]"))
                                callBack.onSuccess(response.body());
                            else
                                callBack.onError(-1);
                        } else
                            callBack.onError(-1);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 洗车--详情
     *
     * @param code
     * @param callBack
     */
    public void getWashCarTicket(String code, OnCommonCallBack callBack) {
        if (callBack == null) return;

        OkGo.<String>get(DSHCServer.HOME_CAR_PACKET)
                .params("code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity ent = stringToResponse(response.body());
                        // Same pattern as the other raw-body calls: the envelope decides success,
                        // and the caller parses the body string itself.
                        if (ent != null && ent.isSuccess())
                            callBack.onSuccess(response.body());
                        else
                            callBack.onError(-1);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 油--列表
     *
     * @param oilName
     * @param page
     * @param callBack
     */
    public void getStation(String oilName, String oilNo, int gasType, int page, double longitude, double latitude, String defaultCityCode, int check, OnCommonCallBack callBack) {
        if (callBack == null) return;
        // A gasType of zero or below is sent as an empty string (0 becomes "", 2 becomes "2").
        // cityCode is sent only when oilName is empty, so a named search carries an empty cityCode
        // instead of the default. Pages hold 10 items.
        OkGo.<String>get(DSHCServer.HOME_OIL)
                .params("oilName", oilName)
                .params("oilNo", oilNo)
                .params("longitude", longitude)
                .params("latitude", latitude)
                .params("gasType", gasType <= 0 ? "" : String.valueOf(gasType))
                .params("check", check)
                .params("cityCode", TextUtils.isEmpty(oilName) ? defaultCityCode : "")
                .params("page", page)
                .params("size", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity ent = stringToResponse(response.body());
                        // getData returns null when the data array is empty, so onSuccess can
                        // receive null here rather than an empty list.
                        if (ent != null && ent.isSuccess())
                            callBack.onSuccess(getData(response.body(), HomeStationEntity.class));
                        else
                            callBack.onError(-1);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 油--详情
     *
     * @param gasId
     * @param callBack
     */
    public void getStationDetail(String gasId, double longitude, double latitude, OnCommonCallBack callBack) {
        if (callBack == null) return;
        OkGo.<String>get(DSHCServer.HOME_OIL_DETAIL)
                .params("gasId", gasId)
                .params("longitude", longitude)
                .params("latitude", latitude)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity ent = stringToResponse(response.body());
                        // The data part is decoded into HomeStationDetailEntity; on failure the
                        // server's code is forwarded, or -1 when no envelope could be read.
                        if (ent != null && ent.isSuccess())
                            callBack.onSuccess(ofString(ent.getData(), HomeStationDetailEntity.class));
                        else
                            callBack.onError(ent == null ? -1 : ent.getCode());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 获取加油详情
     *
     * @param orderId
     * @param callBack
     */
    public void getOilOrderDetail(String orderId, OnCommonCallBack callBack) {
        if (callBack == null) return;
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/getGasStationUserOrderDetail")
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The error codes separate the cases: 1 when the body was empty, 2 when
                        // the envelope held no decodable data. The envelope's success flag is not
                        // consulted, so any envelope with decodable data reaches onSuccess.
                        ResponseEntity responseEntity = stringToResponse(response.body());
                        if (responseEntity == null) {
                            callBack.onError(1);
                        } else {
                            OilOrderDetailsModel detailsModel = (OilOrderDetailsModel) ofString(responseEntity.getData(), OilOrderDetailsModel.class);
                            if (detailsModel == null) {
                                callBack.onError(2);
                            } else {
                                callBack.onSuccess(detailsModel);
                            }
                        }
                    }
                });
    }

    /**
     * 获取电子券详情
     *
     * @param orderId
     * @param callBack
     */
    public void getElectronicOrderDetail(String orderId, OnCommonCallBack callBack) {
        if (callBack == null) return;
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/coupon/getOrderDetail")
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Mirrors getOilOrderDetail with ElectronicVoucherDetailEntity: 1 for an
                        // empty body, 2 for missing data, -1 for a network failure.
                        ResponseEntity responseEntity = stringToResponse(response.body());
                        if (responseEntity == null) {
                            callBack.onError(1);
                        } else {
                            ElectronicVoucherDetailEntity detailEntity = (ElectronicVoucherDetailEntity) ofString(responseEntity.getData(), ElectronicVoucherDetailEntity.class);
                            if (detailEntity == null) {
                                callBack.onError(2);
                            } else {
                                callBack.onSuccess(detailEntity);
                            }
                        }
                    }
                });
    }

    /**
     * 取消加油订单
     *
     * @param orderId
     * @param onCall
     */
    public void cancelOilOrder(String orderId, OnCommonListener onCall) {
        if (onCall == null) return;
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/newGasStation/cancelGasOrder")
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onCall.onCall(-1);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The listener receives the server's own code, so the caller compares it
                        // to the success value. 0 stands for an empty body and -1 for a network
                        // failure.
                        ResponseEntity responseEntity = stringToResponse(response.body());
                        if (responseEntity == null) {
                            onCall.onCall(0);
                        } else {
                            onCall.onCall(responseEntity.getCode());
                        }
                    }
                });
    }

    /**
     * 取消电子券订单
     *
     * @param orderId
     * @param onCall
     */
    public void cancelCouponOrder(String orderId, OnCommonListener onCall) {
        if (onCall == null) return;
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/coupon/cancelOrder")
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onCall.onCall(-1);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Same reporting as cancelOilOrder: server code, 0 for an empty body, -1
                        // for a network failure.
                        ResponseEntity responseEntity = stringToResponse(response.body());
                        if (responseEntity == null) {
                            onCall.onCall(0);
                        } else {
                            onCall.onCall(responseEntity.getCode());
                        }
                    }
                });
    }

    /**
     * 获取活动优惠券
     *
     * @param gasId
     * @param callBack
     */
    public void getCouponsTicket(String gasId, OnCommonCallBack callBack) {
        if (callBack == null) return;
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/coupon/getElectronicConfig")
                .params("gasId", gasId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Reads the body with org.json directly instead of through
                            // ResponseEntity; success here means a numeric code of exactly 200.
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getInt("code") == 200) {
                                List<ElectronicVoucherMoneyEntity> tempList = new ArrayList<>();
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // An empty data array, a non-200 code and malformed JSON all map
                                // to onError(0); only network failures use -1.
                                if (jsonArray.length() != 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // A new Gson instance is created for each element;
                                        // elements that decode to null are left out of the list.
                                        ElectronicVoucherMoneyEntity entity = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), ElectronicVoucherMoneyEntity.class);
                                        if (entity != null) tempList.add(entity);
                                    }
                                    // The list is sorted by ElectronicVoucherMoneyEntity's own
                                    // natural ordering before it is delivered, so callers receive
                                    // it already ordered.
                                    Collections.sort(tempList);
                                    callBack.onSuccess(tempList);
                                } else {
                                    callBack.onError(0);
                                }
                            } else {
                                callBack.onError(0);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            callBack.onError(0);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }


    /**
     * 油--油号
     *
     * @param callBack
     */
    public void getOilNo(OnCommonCallBack callBack) {
        if (callBack == null) return;
        OkGo.<String>get(DSHCServer.HOME_OIL_CLASSIFY)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity ent = stringToResponse(response.body());
                        if (ent != null && ent.isSuccess())
                            callBack.onSuccess(getData(response.body(), HomeStationWindowEntity.class));
                        else
                            callBack.onError(-1);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 洗车--城市
     *
     * @param code
     */
    public void getArea(String code, OnCommonCallBack callBack) {
        // An empty or null code returns silently, before any request is sent and without calling
        // the callback.
        if (TextUtils.isEmpty(code) || callBack == null) return;
        OkGo.<String>get(DSHCServer.HOME_CAR_CITY)
                .params("code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity ent = stringToResponse(response.body());
                        if (ent != null && ent.isSuccess())
                            callBack.onSuccess(response.body());
                        else
                            callBack.onError(-1);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 获取基本配置
     *
     * @param callBack
     */
    public void getConfig(final Context context, OnCommonCallBack callBack) {
        if (callBack == null) return;
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/config/getConfig")
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Decoding is delegated to ConventionalHelper.getResultData with the
                            // given Context. A null result is reported as 1, any exception thrown
                            // during decoding as 2, and a network failure as -1.
                            ConfigModel entity = ConventionalHelper.getResultData(response.body(), ConfigModel.class, context);
                            if (entity != null) {
                                callBack.onSuccess(entity);
                            } else {
                                callBack.onError(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onError(2);
                        }
                    }
                });
    }

    /**
     * 新客户权益领取检查
     *
     * @param type
     */
    public void checkCouponUse(final Context context, int type, OnCommonListener commonListener) {
        if (commonListener == null) return;
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/checkNewCoupon")
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        commonListener.onCall(0);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The listener receives the model's isUse value, or 0 when nothing could
                        // be decoded. Network failures also report 0, so a caller cannot tell them
                        // apart from a real 0.
                        CouponCheckModel responseEntity = ConventionalHelper.getResultData(response.body(), CouponCheckModel.class, context);
                        commonListener.onCall(responseEntity == null ? 0 : responseEntity.getIsUse());
                    }
                });
    }

    /**
     * 获取用户红包列表
     *
     * @param isUse    true/false
     * @param callBack
     */
    public void getRedPacketList(boolean isUse, OnCommonCallBack callBack) {
        if (callBack == null) return;
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/getUserRedPacketList")
                .params("isUse", isUse ? 1 : 2)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity responseEntity = stringToResponse(response.body());
                        if (responseEntity == null) {
                            callBack.onError(-1);
                        } else {
                            // Only the list inside RedPackgeListModel is handed to the caller. An
                            // empty body and undecodable data both report -1, the same as a
                            // network failure.
                            RedPackgeListModel redPackgeListModel = (RedPackgeListModel) ofString(responseEntity.getData(), RedPackgeListModel.class);
                            if (redPackgeListModel == null) {
                                callBack.onError(-1);
                            } else {
                                callBack.onSuccess(redPackgeListModel.getList());
                            }
                        }
                    }
                });
    }

    /**
     * 获得固定数据
     *
     * @param cls
     * @return
     */
    public List getData(String result, Class cls) {
        try {
            JSONObject dataObject = new JSONObject(result);
            if (dataObject.getInt("code") != 200) return null;
            JSONArray array = dataObject.getJSONArray("data");
            if (array.length() == 0) return null;
            List<Object> entities = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                String string = array.getJSONObject(i).toString();
                // Each element's text gets literal substring replacements before Gson sees it, and
                // their order matters. If the general ".." to "." step ran first, "96..666" would
                // become "96.666" instead of "96.666666". String.replace works left to right
                // without overlap, so "..." becomes ".." and a run of three dots is not fully
                // collapsed.
                if (string.contains("116.277212,39.998559"))
                    string = string.replace("116.277212,39.998559", "39.998559");
                if (string.contains("96..666"))
                    string = string.replace("96..666", "96.666666");
                if (string.contains(".."))
                    string = string.replace("..", ".");
                // Because cls is a raw Class, the list is typed List<Object> and callers cast its
                // elements to the class they passed.
                entities.add(new Gson().fromJson(string, cls));
            }
            return entities;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param result JSON格式数据
     * @param cls    目标
     * @return
     */
    public Object getEntity(String result, Class cls) {
        // Returns an instance of cls only when the envelope parsed and reported success; the data
        // part is turned back into JSON text and decoded again into cls, otherwise null.
        ResponseEntity ent = stringToResponse(result);
        if (ent != null && ent.isSuccess())
            return new Gson().fromJson(toString(ent.getData()), cls);
        return null;
    }


    /**
     * 转成字符串
     *
     * @param object
     * @return
     */
    public String toString(Object object) {
        // Overloads the name toString with a one-argument helper; null input gives null, and
        // anything else is serialized by Gson, which is how the envelope's data becomes text
        // again.
        if (object == null) return null;
        return new Gson().toJson(object);
    }

    /**
     * 转成对象
     *
     * @param result
     * @return
     */
    public ResponseEntity stringToResponse(String result) {
        // Null or empty text gives null; text that is not valid JSON makes Gson throw rather than
        // return null.
        if (TextUtils.isEmpty(result)) return null;
        return new Gson().fromJson(result, ResponseEntity.class);
    }

    /**
     * 转成对象
     *
     * @param result
     * @return
     */
    public Object ofString(String result, Class cls) {
        // This overload is picked when the argument's static type is String; the text is decoded
        // as-is into cls, and null or empty text gives null.
        if (TextUtils.isEmpty(result)) return null;
        return new Gson().fromJson(result, cls);
    }

    /**
     * 转成对象
     *
     * @param result
     * @return
     */
    public Object ofString(Object result, Class cls) {
        // Picked for non-String arguments such as envelope data: the value is serialized with
        // toString and decoded again into cls. This round trip converts a generic decoded tree
        // into the requested class.
        if (result == null) return null;
        return new Gson().fromJson(toString(result), cls);
    }

    public void onCancelRequest(Object tag) {
        // A null tag is ignored; otherwise every pending OkGo request carrying this tag is
        // cancelled, which covers the requests from getHomeStation and getHomeCar.
        if (tag == null) return;
        OkGo.getInstance().cancelTag(tag);
    }

    public int dip2px(Context context, float dpValue) {
        // Converts dp to pixels using the screen density; adding 0.5 before the int cast rounds
        // positive results to the nearest pixel, for example 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5F);
    }
}
