/*
 * Fetches order data from the server through OkGo GET requests and hands each result to an
 * OnCommonCallBack: a paged order list and three kinds of order detail. Each request runs
 * asynchronously. Its onSuccess parses the string body and then calls either callBack.onSuccess
 * with a typed object or callBack.onError with a code, while every transport failure reports -1.
 * Three of the four requests share deliverData, which passes on the server's own code when a reply
 * reports failure; the oil detail reads its own nested layout instead. One shared instance comes
 * from getInstance and holds no per-request state.
 */
package com.jallano.kangaroogoodcar.order;

import com.jallano.kangaroogoodcar.home.DSHCServer;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.home.entity.ResponsePageEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.order.entity.OrderElectronicEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderOilEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderWashCarEntity;
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderManagerKit {

    private static final String TAG = "OrderManagerKit";
    /**
     * Created on the first getInstance call and reused after that; the class keeps no other
     * mutable state.
     */
    private static OrderManagerKit instance;

    /**
     * Builds the object only while the field is still null, so later calls return the same
     * instance.
     */
    public static OrderManagerKit getInstance() {
        if (instance == null) {
            synchronized (OrderManagerKit.class) {
                instance = new OrderManagerKit();
            }
        }
        return instance;
    }

    /**
     * 订单列表
     */
    public void getOrderList(int status, int page, OnCommonCallBack callBack) {
        // A status of -1 is sent as an empty string; for example, status -1 and page 2 send
        // status= with page=2 and size=10, and any other status goes as its decimal text. Page
        // size is fixed at 10.
        OkGo.<String>get(DSHCServer.ORDER_LIST)
                .params("status", status == -1 ? "" : String.valueOf(status))
                .params("page", page)
                .params("size", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The page is read from the data field.
                        deliverData(response.body(), ResponsePageEntity.class, callBack);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network and HTTP failures all become -1, the same code deliverData uses
                        // for a reply it cannot parse, so the callback cannot tell these cases
                        // apart.
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 油品订单详情
     */
    public void getOilDetail(String orderId, OnCommonCallBack callBack) {
        OkGo.<String>get(DSHCServer.ORDER_OIL_DETAIL)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Unlike deliverData, this path never checks isSuccess and never passes on
                        // a server code, so every failure below ends as -1.
                        ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                        if (entity == null) {
                            callBack.onError(-1);
                            return;
                        }
                        try {
                            // The data field is turned back into JSON text and the order is read
                            // from its nested info object; a missing info entry, or one that is
                            // not an object, throws JSONException and is caught below.
                            JSONObject jsonObject = new JSONObject(DSHCRequestManager.getInstance().toString(entity.getData()));
                            OrderOilEntity orderEntity = DSHCRequestManager.getInstance().ofString(jsonObject.getJSONObject("info").toString(), OrderOilEntity.class);
                            // A null from ofString is reported the same way as a parse failure.
                            if (orderEntity == null) {
                                callBack.onError(-1);
                                return;
                            }
                            callBack.onSuccess(orderEntity);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callBack.onError(-1);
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
     * 洗车订单详情
     */
    public void getWashCarDetail(String orderId, OnCommonCallBack callBack) {
        OkGo.<String>get(DSHCServer.ORDER_WASH_DETAIL)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Here the data field maps straight onto OrderWashCarEntity, with no
                        // nested info object as in the oil detail.
                        deliverData(response.body(), OrderWashCarEntity.class, callBack);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * 电子订单详情
     */
    public void getElectronicDetail(String orderId, OnCommonCallBack callBack) {
        OkGo.<String>get(DSHCServer.ORDER_ELECTRONIC_DETAIL)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        deliverData(response.body(), OrderElectronicEntity.class, callBack);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

    /**
     * Hands the reply's data field, parsed as this type, to the callback. A body that cannot be
     * turned into a ResponseEntity, or data that cannot be parsed, gives -1. A parsed reply that
     * reports failure passes the server's own code on, so callers can tell it apart from the local -1.
     */
    private static <T> void deliverData(String body, Class<T> type, OnCommonCallBack callBack) {
        ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(body);
        if (entity == null) {
            callBack.onError(-1);
            return;
        }
        if (!entity.isSuccess()) {
            callBack.onError(entity.getCode());
            return;
        }
        // The target class makes one helper serve the list and two detail calls; for example,
        // ResponsePageEntity is used for the list and OrderElectronicEntity for the electronic
        // detail.
        T data = DSHCRequestManager.getInstance().ofString(entity.getData(), type);
        if (data == null) {
            callBack.onError(-1);
            return;
        }
        callBack.onSuccess(data);
    }

}
