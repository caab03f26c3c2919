/* Stand-in for UMeng's UMShareAPI (com.umeng.socialize), not served by the registry. Shares go to the served WeChat
 * SDK: the request is handed to IWXAPI.sendReq (see ShareAction); when WeChat does not take it (not installed, as
 * always here) the listener gets onError. A taken request waits for WeChat's answer, which reaches the app's
 * WXCallbackActivity and then handleWXIntent: ERR_OK gives onResult, ERR_USER_CANCEL onCancel, anything else
 * onError. getPlatformInfo needs WeChat and its user-info server, neither of which is here: it answers onError.
 * onActivityResult has nothing to do, as WeChat answers through WXCallbackActivity. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI implements IWXAPIEventHandler {
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private SHARE_MEDIA pendingPlatform;
    private UMShareListener pendingListener;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE,
                new IllegalStateException(platform + " user info is not available: no WeChat app or server here"));
    }

    void send(Activity activity, SHARE_MEDIA platform, SendMessageToWX.Req req, UMShareListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, PlatformConfig.weixinAppId);
        api.registerApp(PlatformConfig.weixinAppId);
        if (!api.sendReq(req)) {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException(api.isWXAppInstalled()
                        ? "WeChat did not take the share request" : "WeChat is not installed"));
            }
            return;
        }
        synchronized (this) {
            pendingPlatform = platform;
            pendingListener = listener;
        }
    }

    /** Called by WXCallbackActivity with each intent WeChat sends back. */
    public void handleWXIntent(Context context, Intent intent) {
        WXAPIFactory.createWXAPI(context, PlatformConfig.weixinAppId).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendMessageToWX.Resp)) {
            return;
        }
        SHARE_MEDIA platform;
        UMShareListener listener;
        synchronized (this) {
            platform = pendingPlatform;
            listener = pendingListener;
            pendingPlatform = null;
            pendingListener = null;
        }
        if (listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onResult(platform);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel(platform);
        } else {
            listener.onError(platform, new IllegalStateException("WeChat answered " + resp.errCode + ": " + resp.errStr));
        }
    }
}
