/*
 * Receives WeChat Pay results. onCreate and onNewIntent pass the delivering intent to an IWXAPI
 * built with the app id, and the SDK calls onResp. For a pay response the error code is stored and
 * a toast is shown. Codes 0, -1 and -2 are passed to PRouter in a Bundle under "payResult", and
 * the activity then finishes. showAlter is a separate dialog helper that falls back to a toast
 * when overlay drawing is not allowed.
 */
package com.jallano.kangaroogoodcar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.main.Constant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
    /**
     * Holds the latest payment error code. It starts at -2, the value the switch treats as a
     * cancelled trade, until a pay response replaces it.
     */
    private int errCode = -2;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        
    	api = WXAPIFactory.createWXAPI(this, Constant.WE_CHART_APP_ID);
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			errCode = resp.errCode;
			Log.e("=====", "111111111==onResp: ===="+errCode);
			LogUtils.d("WeChart:errCode:"+resp.errCode);
			// Only 0, -1 and -2 are handled. Any other code shows no toast, sends nothing and
			// leaves the activity open.
			switch (resp.errCode) {
				case 0:
					ToastUtils.showShort("支付成功！");
					Bundle bundle = new Bundle();
					bundle.putInt("payResult", 0);
					PRouter.getInstance().withBundle(bundle);
					finish();
					break;

				case -1:
					ToastUtils.showShort( "支付失败！");
					bundle = new Bundle();
					bundle.putInt("payResult", -1);
					PRouter.getInstance().withBundle(bundle);
					finish();
					break;

				case  -2:
					ToastUtils.showShort("交易取消！");
					bundle = new Bundle();
					bundle.putInt("payResult", -2);
					PRouter.getInstance().withBundle(bundle);
					finish();
					break;
			}

		}
	}
	public void showAlter(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(msg);
		AlertDialog alertDialog = builder.create();
		//设置dialog在桌面显示
		alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		//android 6.0
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if(!Settings.canDrawOverlays(WXPayEntryActivity.this)){
				ToastUtils.showShort(msg);
			}else{
				if(!alertDialog.isShowing()){
					alertDialog.show();
				}
			}
		}else{
			if(!alertDialog.isShowing()){
				alertDialog.show();
			}
		}

	}

}
