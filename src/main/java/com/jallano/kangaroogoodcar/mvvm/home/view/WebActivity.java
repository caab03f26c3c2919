/*
 * Hosts a web page in an AgentWeb view and connects it to native screens. initView reads routing
 * extras (url, share, authCode, OIL, location, userId), chooses whether to append the stored token
 * to the URL, starts the load, sets a token cookie and registers AndroidInterface under the script
 * name "android". Page scripts call the bridge, which either opens a screen directly or stores a
 * payload in shareUrl and requests storage permissions. permissionSucceed then dispatches by
 * request code to the image share, mini-program share or save-to-gallery path. File-chooser
 * callbacks wait in fields until onActivityResult delivers the picked image, and lifecycle and key
 * events are forwarded to AgentWeb.
 */
package com.jallano.kangaroogoodcar.mvvm.home.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.custom.dialog.BottomShareAppDialog;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.account_security.view.CertificationActivity;
import com.jallano.kangaroogoodcar.mvvm.balance.view.AccountSettingActivity;
import com.jallano.kangaroogoodcar.mvvm.balance.view.BalanceActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew;
import com.jallano.kangaroogoodcar.utils.DateUtil;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils;
import com.jallano.kangaroogoodcar.utils.ShareUtils;
import com.jallano.kangaroogoodcar.utils.UMUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内嵌网页
 */
public class WebActivity extends MyBaseActivity implements MyBaseBiz {
    /**
     * Shown only when the "share" extra is non-empty, in which case close_text is hidden instead;
     * clicking it starts the share-dialog permission flow.
     */
    @BindView(R.id.img_share)
    ImageView img_share;
    public class AndroidInterface {
        private AgentWeb agent;
        private Context context;
        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        /**
         * Stores the payload, read later by shareImage as a base64 data string, and asks for
         * storage permissions with request code 9527; the share itself happens in
         * permissionSucceed. A second call before the grant overwrites the first payload.
         */
        @JavascriptInterface
        public void shareImageToWechatAction(String json) {
            shareUrl = json;
            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 9527);
        }

        /**
         * Payload is JSON with "link", "title" and "img" keys, parsed by shareMini once the
         * permission is granted.
         */
        @JavascriptInterface
        public void shareLinkToWechatAction(String json) {
            shareUrl = json;
            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constant.COMMON_PERMISSION_CODE_2);
        }

        /**
         * Expects {"title": ...}; bad JSON or a missing key only logs the stack trace and leaves
         * the title unchanged. The title is set through runOnUiThread because bridge calls arrive
         * off the main thread.
         */
        @JavascriptInterface
        public void changeTitleAction(final String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                final String title = jsonObject.getString("title");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTitle(title);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /**
         * Forwards the raw JSON to navigationStationLocal, which does the parsing and map-app
         * launch.
         */
        @JavascriptInterface
        public void navigationStation(String msg) {

            WebActivity.this.navigationStationLocal(msg);

        }

        /**
         * Expects JSON with "name", "typeID" and "goodsID"; getString throws on any missing key,
         * so all three must be present even when unused, otherwise nothing opens. For example
         * {"name":"com.jallano.kangaroogoodcar.x.GoodsDetailActivity","typeID":"","goodsID":"42"}
         * opens that screen with extra id "42". A classify screen needs a non-empty typeID and a
         * detail screen a non-empty goodsID; any other name opens with no extras. Names rejected
         * by resolveScreen are logged and ignored.
         */
        @JavascriptInterface
        public void openViewControllerAction(String msg) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                String url = jsonObject.getString("name");
                String goodsTypeId = jsonObject.getString("typeID");
                String goodsId = jsonObject.getString("goodsID");
                if (url == null) {
                    return;
                }
                if (url.contains("GoodsClassifyActivity")) {
                    if (goodsTypeId != null && goodsTypeId.length() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("typeID", goodsTypeId);
                        try {
                            PRouter.getInstance().withBundle(bundle).navigation(WebActivity.this, resolveScreen(url));
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (url.contains("GoodsDetailActivity")) {
                    if (goodsId != null && goodsId.length() > 0) {
                        try {
                            PRouter.getInstance().withString("id", goodsId).navigation(WebActivity.this, resolveScreen(url));
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        PRouter.getInstance().navigation(WebActivity.this, resolveScreen(url));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs only when isLogged() is true: records the coupon-list analytics event, opens
         * CouponActivity with "index" set to type, then closes this page.
         */
        @JavascriptInterface
        public void toCouponList(int type) {
            if (isLogged()) {
                UMUtils.INSTANCE.onEventObject(getActivity(), "coupon_list", "优惠券列表");
                PRouter.getInstance().withInt("index", type).navigation(getActivity(), CouponActivity.class);
                WebActivity.this.finish();
            }
        }

        @JavascriptInterface
        public void openLoginAction() {
            if (!isLogged()) {
                return;
            }
            PRouter.getInstance().navigation(WebActivity.this, LoginActivity.class);
        }

        /**
         * Opens the certification screen only when isLogged() returns true.
         */
        @JavascriptInterface
        public void openCertificationAction() {
            if (isLogged()) {
                PRouter.getInstance().navigation(WebActivity.this, CertificationActivity.class);
            }
        }

        /**
         * Closes the page unconditionally, whatever the web history holds.
         */
        @JavascriptInterface
        public void finishActivityAction() {
            WebActivity.this.finish();
        }
        /**
         * Only {"page":0} closes the page; any other number, a missing key or bad JSON does
         * nothing.
         */
        @JavascriptInterface
        public void backPageAction(String params) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                int page = jsonObject.getInt("page");
                if (page == 0) {
                    WebActivity.this.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /**
         * Opens account settings with "isChoose" false, and only when isLogged() returns true.
         */
        @JavascriptInterface
        public void openCardActivity() {
            if (isLogged())
                PRouter.getInstance().withBoolean("isChoose", false).navigation(WebActivity.this, AccountSettingActivity.class);
        }

        /**
         * Opens the balance screen only when isLogged() returns true.
         */
        @JavascriptInterface
        public void openBalanceActivity() {
            if (isLogged())
                PRouter.getInstance().navigation(WebActivity.this.getActivity(), BalanceActivity.class);
        }



        /**
         * An empty or null originalId is ignored. Otherwise a WeChat open-SDK request launches the
         * release build of the mini program identified by originalId at the given path.
         */
        @JavascriptInterface
        public void openWeChat(String originalId,String path) {
            if (TextUtils.isEmpty(originalId)) {
                return;
            }

            IWXAPI api = WXAPIFactory.createWXAPI(WebActivity.this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = originalId;
            req.path = path;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }

        /**
         * Stores a base64 image payload and requests storage permissions; saveImageToLocal runs
         * after the grant.
         */
        @JavascriptInterface
        public void saveLocal(String params) {
            shareUrl = params;
            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constant.COMMON_PERMISSION_CODE_3);
        }

        /**
         * params is used as the station id; empty input is ignored.
         */
        @JavascriptInterface
        public void toStationDetails(String params) {
            if (EmptyUtils.isEmpty(params)) {
                return;
            }
            WebActivity.this.toStation(params);
        }

    }
    /**
     * Accepts only names under the app's own package that load as Activity subclasses.
     * Class.forName is called with initialize false, so a rejected class's static initialisers do
     * not run. For example "java.lang.Runtime" fails the prefix check and
     * "com.jallano.kangaroogoodcar.utils.DateUtil" loads but is not an Activity; both are reported
     * as ClassNotFoundException so callers need a single catch.
     */
    private Class<?> resolveScreen(String name) throws ClassNotFoundException {
        if (!name.startsWith("com.jallano.kangaroogoodcar.")) {
            throw new ClassNotFoundException(name);
        }
        Class<?> cls = Class.forName(name, false, getClassLoader());
        if (!Activity.class.isAssignableFrom(cls)) {
            throw new ClassNotFoundException(name);
        }
        return cls;
    }

    /**
     * Builds a StationItemModel carrying only the gas id and passes it, serialised under "data",
     * to OilActivityNew.
     */
    private void toStation(String params) {
        StationItemModel itemBean = new StationItemModel();
        itemBean.setGasId(params);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", itemBean);
        PRouter.getInstance().withBundle(bundle).navigation(getActivity(), OilActivityNew.class);
    }
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Request codes tell the two chooser results apart in onActivityResult; each pending callback
     * stays in its field until a result arrives.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Single-Uri callback used by the legacy openFileChooser path.
     */
    private ValueCallback<Uri> mUploadMessage;
    private static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 3;
    /**
     * Uri[] callback handed over by onShowFileChooser.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    @BindView(R.id.title_text)
    TextView textView;
    @BindView(R.id.close_text)
    TextView close_text;
    /**
     * Created in initView; onPause, onResume, onDestroy, onKeyDown and the back button all
     * dereference it, so initView must run first.
     */
    private AgentWeb agentWeb;
    private WebChromeClient webChromeClient;
    private WebViewClient webViewClient;
    private String url ;
    private MapNavigationUtils mMapNavigationUtils;
    /**
     * Shared between bridge calls and permissionSucceed; holds the most recent payload, either a
     * base64 data string or a JSON string, depending on which bridge method set it.
     */
    private String shareUrl;
    /**
     * Built lazily on the first showShareDiaolg call and reused afterwards, together with
     * mShareImgList.
     */
    private ArrayList<CharSequence> mShareList;
    private ArrayList<Integer> mShareImgList;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        // The page address comes from the "url" routing extra; the same value is reused as the
        // link in showShareDiaolg.
        url = PRouter.getString("url");
        mMapNavigationUtils = new MapNavigationUtils();
        if (EmptyUtils.isEmpty(PRouter.getString("share"))) {
            img_share.setVisibility(View.GONE);
            close_text.setVisibility(View.VISIBLE);
        } else {
            img_share.setVisibility(View.VISIBLE);
            close_text.setVisibility(View.GONE);
        }
        // onReceivedTitle copies each page title into textView, which showShareDiaolg later uses
        // as the share title.
        webChromeClient= new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                textView.setText(title);
            }

            // These overloads are not overrides: older WebView releases call openFileChooser by
            // name. All three funnel into openFileChooserImpl.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                openFileChooserImpl(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg,"");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,String capture) {
                openFileChooser(uploadMsg, acceptType);
            }

            // Returning true takes ownership of filePathCallback, so onReceiveValue must be called
            // on it exactly once; onActivityResult does that, including on cancel.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }

            // Both chooser paths accept images only and start the system chooser for a result.
            private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "选择图片"), FILECHOOSER_RESULTCODE);
            }

            private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
                mUploadMessageForAndroid5 = uploadMsg;
                Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                fileIntent.setType("image/*");
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择图片");
                startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
            }
        };
        webViewClient=new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("BasePermissionsActivity", "onPageStarted: " + url);
            }

            // After every finished page load, including later in-page navigations, passes the
            // "location" extra to the page's getLatitLongitude function and the "userId" extra to
            // getUserId, each only when non-empty.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!EmptyUtils.isEmpty(PRouter.getString("location"))) {
                    agentWeb.getJsAccessEntrace().quickCallJs("getLatitLongitude", PRouter.getString("location"));
                }
                Log.e("BasePermissionsActivity", "onPageFinished: " + PRouter.getString("userId") );
                if (!TextUtils.isEmpty(PRouter.getString("userId")))
                    agentWeb.getJsAccessEntrace().quickCallJs("getUserId", PRouter.getString("userId"));
            }

        };
        // Three load modes. With authCode above 0, or with a non-empty OIL extra, url loads as
        // given. Otherwise the stored token is appended, so url "u" and token "t" load
        // "u?token=t&type=app".
        if (PRouter.getInt("authCode") > 0) {
            agentWeb=    AgentWeb.with(this)
                    .setAgentWebParent(layout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(getResources().getColor(R.color.color_24A3E5))
                    .setWebChromeClient(webChromeClient)
                    .setWebViewClient(webViewClient)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .createAgentWeb()
                    .ready()
                    .go(url);
        } else {
            if(EmptyUtils.isEmpty(PRouter.getString("OIL"))) {
                agentWeb=    AgentWeb.with(this)
                        .setAgentWebParent(layout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator(getResources().getColor(R.color.color_24A3E5))
                        .setWebChromeClient(webChromeClient)
                        .setWebViewClient(webViewClient)
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .createAgentWeb()
                        .ready()
                        .go(url + "?token=" + SPUtils.getInstance().getString("token", "") + "&type=app");
            } else {
                agentWeb=    AgentWeb.with(this)
                        .setAgentWebParent(layout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator(getResources().getColor(R.color.color_24A3E5))
                        .setWebChromeClient(webChromeClient)
                        .setWebViewClient(webViewClient)
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .createAgentWeb()
                        .ready()
                        .go(url);
            }
        }
        // Also sends the stored token as a cookie, using CookieSyncManager to flush it.
        syncCookie(this, "");
        // Page scripts reach the bridge as window.android.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(agentWeb, this));
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public void toActivity(Object... objects) {

    }

    /**
     * A cancelled pick or missing data yields null on the legacy path and an empty array on the
     * newer one. Clearing each callback afterwards lets the next chooser request store a fresh
     * one; a result with no pending callback is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,final Intent intent) {
        if(requestCode==FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }else if (requestCode==FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5)
                return;
            Uri result = (intent == null || resultCode != RESULT_OK) ? null: intent.getData();
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * back_img steps back through web history first and closes the page only when there is no
     * history left. The share button requests storage permissions; the dialog opens in
     * permissionSucceed.
     */
    @OnClick({R.id.close_text,R.id.back_img,R.id.img_share})
    public void onClick(View view) {
        if (view.getId() == R.id.close_text) {
            finish();
        } else if (view.getId() == R.id.back_img) {
            if (!agentWeb.back()) {
                finish();
            }
        } else if(view.getId() == R.id.img_share) {
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constant.COMMON_PERMISSION_CODE);
        }
    }

    /**
     * Each case matches the code used by one requester: the share button,
     * shareImageToWechatAction, shareLinkToWechatAction and saveLocal. Other codes are ignored.
     */
    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        switch (requestCode) {
            case Constant.COMMON_PERMISSION_CODE:
                showShareDiaolg();
                break;
            case 9527:
                shareImage();
                break;
            case Constant.COMMON_PERMISSION_CODE_2:
                shareMini();
                break;
            case Constant.COMMON_PERMISSION_CODE_3:
                saveImageToLocal();
                break;

        }
    }

    /**
     * Decodes shareUrl and saves it under a name from DateUtil.getDate(); the toast appears only
     * when saving reports success.
     */
    private void saveImageToLocal() {
        if (EmptyUtils.isEmpty(shareUrl)) {
            return;
        }
        Bitmap image = base64ToBitmap(shareUrl);
        if (FileUtils.saveBitmap(getActivity(), image, DateUtil.getDate())) {
            showToastShort("已保存图片到相册");
        }
    }
    /**
     * Needs "gasName", "longitude" and "latitude" in the JSON, and a "location" extra in
     * "longitude,latitude" order, which is swapped into LatLng(lat, lon): "104.06,30.67" gives
     * LatLng(30.67, 104.06). Any non-JSON exception, including a location without a comma or with
     * non-numeric parts, shows the same no-navigation-app toast. This runs on the bridge thread.
     */
    private void navigationStationLocal(String jsonStr) {
        if (EmptyUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String address = jsonObject.getString("gasName");
            String longitude = jsonObject.getString("longitude");
            String latitude = jsonObject.getString("latitude");
            String str = PRouter.getString("location");
            if (EmptyUtils.isEmpty(str)) {
                return;
            }
            String[] splitLatLon = str.split(",");
            Log.e("BasePermissionsActivity", "navigationStationLocal: " + splitLatLon[1] + "+++++" + splitLatLon[0] );
            mMapNavigationUtils.checkMapAppsIsExist(getActivity(), new LatLng(Double.valueOf(splitLatLon[1]), Double.valueOf(splitLatLon[0])), longitude, latitude, address);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            ToastUtils.showShort("检测到您本地未安装导航软件，请安装后再试！");
        }
    }
    /**
     * Glide's submit(200, 200).get() blocks until the image is loaded, so the download runs on a
     * new thread and the share is posted back to the UI thread. The shared link gets
     * OperatorHelper's recommend value appended. Parse, load and share failures are only logged.
     */
    private void shareMini() {
        try {
            if (EmptyUtils.isEmpty(shareUrl)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(shareUrl);
            final String link = jsonObject.getString("link");
            final String teitleStr = jsonObject.getString("title");
            final String imgStr = jsonObject.getString("img");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(imgStr).submit(200, 200).get();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ShareUtils.shareMini(getActivity(), teitleStr, link + OperatorHelper.getInstance().getRecommend(), bitmap, SHARE_MEDIA.WEIXIN, new ShareUtils.ShareCallBack() {
                                    @Override
                                    public void onShareSuccess() {

                                    }

                                    @Override
                                    public void onShareFail() {

                                    }
                                });
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread from permissionSucceed; the decoded bitmap is shared to WeChat with
     * a fixed caption.
     */
    private void shareImage() {
        if (EmptyUtils.isEmpty(shareUrl)) {
            return;
        }
        Bitmap bitmap = this.base64ToBitmap(shareUrl);
        ShareUtils.shareImg(getActivity(), "示例应用", bitmap, SHARE_MEDIA.WEIXIN, new ShareUtils.ShareCallBack() {
            @Override
            public void onShareSuccess() {

            }

            @Override
            public void onShareFail() {

            }
        });
    }


    /**
     * The cookie value is the stored token, or an empty value when none is saved.
     * CookieSyncManager is created before use and synced afterwards so the cookie is flushed.
     */
    private void syncCookie(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, "token" + "=" + SPUtils.getInstance().getString("token",""));
        CookieSyncManager.getInstance().sync();


    }
    /**
     * Expects "prefix,data" as in a data URL; only the text after the first comma is decoded.
     * Input without a comma throws inside the try and returns null, and bytes that are not an
     * image make decodeByteArray return null.
     */
    private Bitmap base64ToBitmap(String imgUrl) {
        try {
            String[] split = imgUrl.split(",");
            //按照 ， 截取，去掉 data:image/gif;base64, 这类前缀
            final byte[] bytes = Base64.decode(split[1], Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Labels come from array_share and icons are added in a fixed order. A click matches the label
     * text: "微信" shares to a chat and "朋友圈" to the timeline, both using url, the current title in
     * textView and the "imgUrl" extra; other labels do nothing.
     */
    private void showShareDiaolg() {
        if (EmptyUtils.isEmpty(mShareList)) {
            mShareList = new ArrayList<>();
            mShareImgList = new ArrayList<>();
            for (String str : this.getResources().getStringArray(R.array.array_share)) {
                mShareList.add(str);
            }
            mShareImgList.add(R.drawable.ic_wechat);
            mShareImgList.add(R.drawable.ic_circle_of_friends);
        }
        BottomShareAppDialog.newInstance(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String str = adapter.getItem(position).toString();
                if (str.equals("微信")) {
                    ShareUtils.shareWeb(WebActivity.this, url,
                            textView.getText().toString(),
                            url,
                            PRouter.getString("imgUrl"),
                            R.mipmap.ic_launcher,
                            SHARE_MEDIA.WEIXIN,
                            WebActivity.this,
                            null
                    );
                } else if (str.equals("朋友圈")) {
                    ShareUtils.shareWeb(WebActivity.this, url,
                            textView.getText().toString(),
                            url,
                            PRouter.getString("imgUrl"),
                            R.mipmap.ic_launcher,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            WebActivity.this,
                            null
                    );
                }
            }
        }, mShareList, mShareImgList, "取消").show(getSupportFragmentManager().beginTransaction());
    }

    /**
     * Forwards the pause to AgentWeb before the base class handles it.
     */
    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    /**
     * Forwards the resume to AgentWeb before the base class handles it.
     */
    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    /**
     * Lets AgentWeb release the web view before the base class finishes destruction.
     */
    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * AgentWeb consumes the key first, for example back while web history exists; otherwise
     * default handling closes the page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
