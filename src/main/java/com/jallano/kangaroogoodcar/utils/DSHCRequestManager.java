/*
 * Issues GET requests through OkGo and turns each JSON string body into a ResponseEntity envelope
 * with Gson, checking its success flag before passing a converted payload to the caller's
 * listener. Each request method follows the same path: return early on a null callback, send the
 * request, then in onSuccess parse the body and either convert the data or report a code. In
 * onError it reports -1. The public helpers below do the parsing and the JSON round-trip
 * conversion, and each one builds a new Gson per call, so no parser state is shared between
 * requests.
 */
package com.jallano.kangaroogoodcar.utils;

import android.text.TextUtils;

import com.jallano.kangaroogoodcar.home.DSHCServer;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.home.entity.ResponsePageEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.model.OnCommonListener;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求层数据统一处理 基于Google Gson json转换，封装get请求
 */
public class DSHCRequestManager {

    private static DSHCRequestManager instance;
    private final static String TAG = DSHCRequestManager.class.getSimpleName();

    /**
     * Lazily creates the single shared instance on first call and hands back that same object
     * afterwards.
     */
    public static DSHCRequestManager getInstance() {
        if (instance == null) {
            synchronized (DSHCRequestManager.class) {
                instance = new DSHCRequestManager();
            }
        }
        return instance;
    }

    /**
     * 获取配置
     *
     */
    public void getConfig(OnCommonCallBack callBack) {
        // With no callback there is nowhere to deliver a result, so no request is sent.
        if (callBack == null) return;
        String url = UrlConstant.BASE_URL + "/v1/app/config/getConfig";
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callBack.onError(-1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                ResponseEntity responseEntity = getResponse(response.body());
                if (responseEntity == null || !responseEntity.isSuccess()) {
                    // A parsed envelope reports its own code, but an empty body has no envelope,
                    // so -1 stands in for both that case and transport errors.
                    callBack.onError(responseEntity == null ? -1 : responseEntity.getCode());
                    return;
                }
                ConfigModel data = (ConfigModel) getEntity(responseEntity.getData(), ConfigModel.class);
                callBack.onSuccess(data);
            }
        });
    }

    public void getUserInfo(OnCommonCallBack callBack) {
        if (callBack == null) return;
        OkGo.<String>get(DSHCServer.USER_INFO).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseEntity entity = stringToResponse(response.body());
                if (entity == null || !entity.isSuccess()) {
                    // Unlike getConfig, any failure here reports -1, even when the envelope
                    // carries a server code.
                    callBack.onError(-1);
                    return;
                }
                UserInfoModel model = ofString(entity.getData(), UserInfoModel.class);
                callBack.onSuccess(model);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callBack.onError(-1);
            }
        });
    }

    public void getVerifyCode(String phone, int type, OnCommonListener callBack) {
        if (callBack == null) return;
        // The phone and numeric type go as query parameters.
        OkGo.<String>get(DSHCServer.VERIFY_CODE).params("mobile", phone).params("type", type).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseEntity entity = stringToResponse(response.body());
                // The envelope's code is passed on whether or not it signals success, so the
                // listener must judge the result from the code itself.
                if (entity == null) {
                    callBack.onCall(-1);
                } else {
                    callBack.onCall(entity.getCode());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callBack.onCall(-1);
            }
        });
    }

    public void getProtocol(int type, OnCommonCallBack callBack) {
        if (callBack == null) return;
        OkGo.<String>get(DSHCServer.APP_PROTOCOL)
                .params("type", type).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseEntity entity = stringToResponse(response.body());
                // The raw data is handed over as is, with no conversion to a model type.
                if (entity != null && entity.isSuccess()) {
                    callBack.onSuccess(entity.getData());
                } else {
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

    public void getMessage(int page, int messageType, OnCommonCallBack callBack) {
        // Page size is fixed at 10 and pageStatus at 1, so only the page number and message type
        // vary per call.
        OkGo.<String>get(DSHCServer.HOME_MESSAGE)
                .params("type", messageType)
                .params("pageStatus", 1)
                .params("page", page)
                .params("size", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity entity = stringToResponse(response.body());
                        if (entity == null) {
                            callBack.onError(-1);
                            return;
                        }
                        // A failed envelope reports the server's code, while a missing envelope
                        // reports -1.
                        if (!entity.isSuccess()) {
                            callBack.onError(entity.getCode());
                        } else {
                            ResponsePageEntity data = ofString(entity.getData(), ResponsePageEntity.class);
                            callBack.onSuccess(data);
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
     * 解析返回的列表字符串
     *
     * @param data 返回数据
     * @param type 需要解析数据类型
     * @return 解析后数据
     */
    public List<?> getData(String data, Class type) {
        // Unlike the other helpers, this reads the raw JSON with org.json and requires the
        // top-level code to be exactly 200. For example, {"code":200,"data":[{...},{...}]} yields
        // a list of two objects of the given type.
        try {
            JSONObject jsonData = new JSONObject(data);
            // A missing or non-numeric code, or a data field that is not an array, throws
            // JSONException, which the catch below turns into null.
            int code = jsonData.getInt("code");
            if (code != 200) {
                return null;
            }
            JSONArray array = jsonData.getJSONArray("data");
            // An empty array also returns null rather than an empty list, so callers cannot tell
            // "no items" from an error.
            if (array.length() == 0) {
                return null;
            } else {
                List list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    // Each element is re-serialized to text and parsed on its own, so the list
                    // holds objects of the requested class.
                    list.add(new Gson().fromJson(object.toString(), type));
                }
                return list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 获取 ResponseEntity
     *
     * @param data 需要解析的数据
     * @return 实体
     */
    public ResponseEntity getResponse(String data) {
        // Only a null or empty string yields null; any other text goes to Gson, which throws on
        // malformed JSON instead of returning null.
        return TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, ResponseEntity.class);
    }

    /**
     * 从ResponseEntity 中解析
     *
     * @param s    请求返回数据
     * @param type 需要解析的实体
     * @return 解析后的实体
     */
    public Object getEntity(String s, Class type) {
        // Parses s as a full envelope first, then serializes its data back to JSON and parses that
        // into the target class. Null comes back when s is empty or the envelope is not
        // successful.
        ResponseEntity entity = stringToResponse(s);
        if (entity == null || !entity.isSuccess()) return null;
        return new Gson().fromJson(toString(entity.getData()), type);
    }

    /**
     * 对象转为指定实体，空对象返回null
     *
     * @param data 需要转换的对象
     * @param type 需要解析的实体
     * @return 解析后的实体
     */
    public Object getEntity(Object data, Class type) {
        if (EmptyUtils.isEmpty(data)) return null;
        // The round trip through JSON text lets generic parsed data, such as a map, be rebuilt as
        // an instance of the target class.
        return new Gson().fromJson(toString(data), type);
    }

    /**
     * 实体转字符串
     *
     * @param data 需要转换的实体
     * @return 实体字符串
     */
    public String toString(Object data) {
        if (data == null) return null;
        return new Gson().toJson(data);
    }

    /**
     * 初步解析
     *
     * @param s 需要解析的字符串
     * @return ResponseEntity
     */
    public ResponseEntity stringToResponse(String s) {
        // Same behaviour as getResponse: blank input gives null and other text is parsed as an
        // envelope.
        return TextUtils.isEmpty(s) ? null : new Gson().fromJson(s, ResponseEntity.class);
    }

    public <T> T ofString(String data, Class<T> type) {
        return TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, type);
    }

    /**
     * 对象转为指定类型
     *
     * @param data 需要转换的对象
     * @param type 目标类型
     * @return 转换后的对象
     */
    public <T> T ofString(Object data, Class<T> type) {
        // Serializes data with toString and parses the result into the target type, so it converts
        // between shapes that share JSON field names.
        return data == null ? null : new Gson().fromJson(toString(data), type);
    }

    public void onCancelRequest(Object tag) {
        // Cancels every OkGo request registered under this tag; a null tag does nothing.
        if (tag == null) return;
        OkGo.getInstance().cancelTag(tag);
    }
}
