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

/**
 * Wraps the order endpoints. Each call answers through OnCommonCallBack, with onError(-1) whenever
 * no server error code is available.
 */
public class OrderManagerKit {

    private static final String TAG = "OrderManagerKit";
    private static OrderManagerKit instance;

    /**
     * Creates the shared instance on first use; later calls return that same object.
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
        // A status of -1 is sent as an empty status value rather than "-1". The page is passed
        // through unchanged, and the page size is fixed at 10.
        OkGo.<String>get(DSHCServer.ORDER_LIST)
                .params("status", status == -1 ? "" : String.valueOf(status))
                .params("page", page)
                .params("size", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                        // A body that cannot be turned into a ResponseEntity gives -1.
                        if (entity == null) {
                            callBack.onError(-1);
                            return;
                        }
                        // A parsed reply that reports failure passes the server's own code on, so
                        // callers can tell it apart from the local -1.
                        if (!entity.isSuccess()) {
                            callBack.onError(entity.getCode());
                            return;
                        }
                        // The page is read from the data field; if that cannot be parsed, the
                        // caller gets -1.
                        ResponsePageEntity object = DSHCRequestManager.getInstance().ofString(entity.getData(), ResponsePageEntity.class);
                        if (object == null) {
                            callBack.onError(-1);
                            return;
                        }
                        callBack.onSuccess(object);
                    }

                    // Network and HTTP failures carry no server code, so they are reported as -1
                    // after OkGo's default handling.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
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
                        ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                        if (entity == null) {
                            callBack.onError(-1);
                            return;
                        }
                        try {
                            // The oil detail nests the order under "info". A missing key or
                            // malformed data throws JSONException, which ends in onError(-1).
                            JSONObject jsonObject = new JSONObject(DSHCRequestManager.getInstance().toString(entity.getData()));
                            OrderOilEntity orderEntity = DSHCRequestManager.getInstance().ofString(jsonObject.getJSONObject("info").toString(), OrderOilEntity.class);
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
                        ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                        if (entity == null) {
                            callBack.onError(-1);
                            return;
                        }
                        if (!entity.isSuccess()) {
                            callBack.onError(entity.getCode());
                            return;
                        }
                        // Unlike the oil detail, the wash detail is read straight from the data
                        // field, with no "info" wrapper.
                        OrderWashCarEntity washEntity = DSHCRequestManager.getInstance().ofString(entity.getData(), OrderWashCarEntity.class);
                        if (washEntity == null) {
                            callBack.onError(-1);
                            return;
                        }
                        callBack.onSuccess(washEntity);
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
                        ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                        if (entity == null) {
                            callBack.onError(-1);
                            return;
                        }
                        if (!entity.isSuccess()) {
                            callBack.onError(entity.getCode());
                            return;
                        }
                        // Read straight from the data field, like the wash detail.
                        OrderElectronicEntity electronicEntity = DSHCRequestManager.getInstance().ofString(entity.getData(), OrderElectronicEntity.class);
                        if (electronicEntity == null) {
                            callBack.onError(-1);
                            return;
                        }
                        callBack.onSuccess(electronicEntity);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callBack.onError(-1);
                    }
                });
    }

}
