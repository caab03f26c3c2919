/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent both pass the delivering intent to an
 * IWXAPI built with the app id, and the SDK then calls onResp. A mini-program launch result passes
 * its returned message to PRouter under "mini_pay_code". A login authorization result passes a
 * Bundle whose "errCode" is 1, 0 or -1 and, on success, also holds the "code". Both kinds finish
 * the activity, while other response types leave it open.
 */
package com.jallano.kangaroogoodcar.wxapi;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 *
 * 微信登录页面
 */

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so ScreenUtils can change the orientation before the base
        // activity sets up. It applies only on Android 8.0, to windows that ScreenUtils reports as
        // translucent or floating.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ScreenUtils.isTranslucentOrFloating(this)) {
            ScreenUtils.fixOrientation(); // 8.0意外 自动方向切换错误
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        api = WXAPIFactory.createWXAPI(this, Constant.WE_CHART_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same condition as in onCreate: for such windows, orientation requests are dropped
        // instead of being passed to the framework.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ScreenUtils.isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent runs when this instance is reused, so the new intent replaces the stored one
        // and is handed to the SDK again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {//微信小程序
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProgramResp.extMsg; //小程序返回的数据
            Log.e("=====", "222222==onResp: ====" + errCode);
            Log.e("=====", "222222==onResp: ====" + extraData);
            PRouter.getInstance().withString("mini_pay_code", extraData);
            finish();
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Bundle bundle = new Bundle();
            // Maps SDK outcomes to result codes: ERR_OK becomes 1, ERR_USER_CANCEL becomes 0 and
            // ERR_AUTH_DENIED becomes -1. Any other code finishes without passing a Bundle to
            // PRouter.
            int resultCode = -1;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    resultCode = 1;
                    //用户同意
                    bundle.putInt("errCode", resultCode);
                    if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                        // The cast relies on the response type being COMMAND_SENDAUTH. The
                        // authorization code it carries is stored under "code".
                        SendAuth.Resp authResp = (SendAuth.Resp) resp;
                        bundle.putString("code", authResp.code);
                    }
                    PRouter.getInstance().withBundle( bundle);

                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //用户取消
                    resultCode = 0;
                    bundle.putInt("errCode", resultCode);
                    PRouter.getInstance().withBundle(bundle);
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //用户拒绝授权
                    resultCode = -1;
                    bundle.putInt("errCode", resultCode);
                    PRouter.getInstance().withBundle( bundle);
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }
    }
