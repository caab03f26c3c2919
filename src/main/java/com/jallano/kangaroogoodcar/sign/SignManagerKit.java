/*
 * Wraps the oil sign-in endpoints as one shared object reached through getInstance. Each method
 * sends an OkGo request, turns the body into a ResponseEntity with DSHCRequestManager, and reports
 * through the caller's callback. A network failure or unparsable body gives -1 and a rejected
 * response gives the server's code. On success it passes either a converted object or, for the
 * listener-based calls, just the code. Most methods return without sending anything when the
 * callback is null.
 */
package com.jallano.kangaroogoodcar.sign;

import com.jallano.kangaroogoodcar.home.DSHCServer;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.home.entity.ResponsePageEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.model.OnCommonListener;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.sign.entity.Sign;
import com.jallano.kangaroogoodcar.sign.entity.SignShare;
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class SignManagerKit {

    private static SignManagerKit instance;

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static SignManagerKit getInstance(){
        if (instance == null){
            synchronized (SignManagerKit.class){
                instance = new SignManagerKit();
            }
        }
        return instance;
    }

    /**
     * Fetches sign data and converts it to Sign. A successful response that cannot be converted is
     * reported as -1 rather than passed on as null.
     */
    public void getSign(final OnCommonCallBack callBack){
        if (callBack == null){
            return;
        }
        OkGo.<String>get(DSHCServer.HOME_OIL_SIGN).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                if (entity == null){
                    callBack.onError(-1);
                }
                else if (entity.isSuccess()){
                    Sign sign = DSHCRequestManager.getInstance().ofString(entity.getData(), Sign.class);
                    if (sign == null){
                        callBack.onError(-1);
                    }
                    else {
                        callBack.onSuccess(sign);
                    }
                }
                else {
                    callBack.onError(entity.getCode());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callBack.onError(-1);
            }
        });
    }

    public void getSignImage(final OnCommonCallBack onCommonCallBack){
        if (onCommonCallBack == null){
            return;
        }
        OkGo.<String>get(DSHCServer.HOME_OIL_SIGN_IMAGE).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                if (entity == null){
                    onCommonCallBack.onError(-1);
                }
                else if(entity.isSuccess()){
                    // Unlike getSign, this passes the converted SignShare on even when conversion
                    // yields null, so the caller must handle a null object.
                    SignShare signShare = DSHCRequestManager.getInstance().ofString(entity.getData(), SignShare.class);
                    onCommonCallBack.onSuccess(signShare);
                }
                else {
                    onCommonCallBack.onError(entity.getCode());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                onCommonCallBack.onError(-1);
            }
        });
    }
    /**
     * 判断用户今日签到状态
     */
    public void SignShare(final OnCommonListener onCommonListener){
        // Sends the request even without a listener and checks for one only when the reply comes
        // back. A body that cannot be parsed produces no call at all. Any parsed reply passes on
        // its code, whether or not it counts as success.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/oilSign/SignInStatus").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                if(onCommonListener != null && entity != null){
                    onCommonListener.onCall(entity.getCode());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if(onCommonListener != null){
                    onCommonListener.onCall(-1);
                }
            }
        });

    }

    /**
     * Posts the sign-in and hands back the server's code as is, so the caller decides which codes
     * mean success. A network failure or unparsable body gives -1.
     */
    public void sign(final OnCommonListener callBack){
        if (callBack == null){
            return;
        }
        OkGo.<String>post(DSHCServer.HOME_OIL_SIGN_IN).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                if (entity == null){
                    callBack.onCall(-1);
                }
                else {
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

    /**
     * Any unsuccessful response is reported as -1, even one carrying its own code. On success the
     * raw data is passed on without conversion.
     */
    public void getSignStatus(final OnCommonCallBack callBack){
        if (callBack == null){
            return;
        }
        OkGo.<String>get(DSHCServer.HOME_OIL_SIGN_STATUS).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                if (entity == null){
                    callBack.onError(-1);
                }
                else if (!entity.isSuccess()){
                    callBack.onError(-1);
                }
                else {
                    callBack.onSuccess(entity.getData());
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
     * Requests one page of records filtered by type, with type and page sent as query parameters.
     * A failed conversion reaches the callback through onSuccess as a null ResponsePageEntity,
     * which SignInFragment treats as an error.
     */
    public void getSignRecord(int type, int pager, final OnCommonCallBack callBack){
        if (callBack == null){
            return;
        }
        OkGo.<String>get(DSHCServer.HOME_OIL_SIGN_DETAIL).params("type", type).params("page", pager).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                if (entity == null){
                    callBack.onError(-1);
                }
                else if (!entity.isSuccess()){
                    // Server rejections keep their own code here, unlike in getSignStatus.
                    callBack.onError(entity.getCode());
                }
                else {
                    ResponsePageEntity pageEntity = DSHCRequestManager.getInstance().ofString(entity.getData(), ResponsePageEntity.class);
                    callBack.onSuccess(pageEntity);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callBack.onError(-1);
            }
        });
    }
}
