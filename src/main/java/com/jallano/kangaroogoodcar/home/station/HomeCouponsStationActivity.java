/*
 * Shows one fuel station's coupon page: the station passed in the launching intent is displayed,
 * its coupon amounts are loaded, and the device location is fetched so the station detail can be
 * requested with it. The location result drives loadStation, whose response fills the page and
 * picks a dialog: a too-far dialog offering navigation, or a coupon-validity notice. When the
 * detail sets no pay distance, getConfig fetches a fallback limit before that choice is made. The
 * next-step button only works once the detail has loaded and an amount is picked; it then either
 * shows the too-far dialog again or opens the confirm screen.
 */
package com.jallano.kangaroogoodcar.home.station;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationDetailEntity;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;
import com.jallano.kangaroogoodcar.home.view.HomeCouponsMoneyView;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.ImagePagerActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.GlideEngine;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.SharedPreferenceUtils;
import com.jallano.kangaroogoodcar.voucher.entity.ElectronicVoucherMoneyEntity;
import com.kennyc.view.MultiStateView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both listener interfaces so the activity can register itself for its own view clicks
 * and for the location result.
 */
public class HomeCouponsStationActivity extends MyBaseActivity implements View.OnClickListener , LocationUtils.MyLocationListener {

    private String TAG = "HomeCouponsStationActivity";
    /**
     * Intent extra key for the serialized HomeStationEntity. Without it, initView stops after
     * wiring the click listeners and nothing loads.
     */
    public static final String HOME_COUPONS_KEY = "coupons_data";
    private HomeCouponsMoneyView moneyView;
    private ImageView backImageView,logoImageView, navImageView;
    private MultiStateView multiStateView;
    private TextView nameTextView,addressTexTView,button,explainTextView,activityText,bTextView,timeTextView;
    private HomeStationEntity mEntity;
    /**
     * Stays null until the station detail request succeeds, so the button and logo clicks return
     * early before then.
     */
    private HomeStationDetailEntity mDetailEntity;
    private AMapLocation mLocation;
    private LinearLayout bottomBackground;
    /**
     * Set only from an accepted location result; while it is null, the address, nav and
     * dialog-confirm navigation do nothing.
     */
    private LatLng myLatLng;
    private MapNavigationUtils mapNavigationUtils;
    /**
     * Both dialogs are built on first use and reused on later calls.
     */
    private AlertDialog mAlertDialog, mAvailableDialog;

    /**
     * Mirrors the stored "isCouponNotify" preference, which defaults to true, and is flipped by
     * the notice's toggle.
     */
    private boolean isNotify;
    /**
     * Fallback distance limit from the server config, used when the detail's own pay distance is
     * 0. It stays 0 until getConfig parses a value.
     */
    private int payDistance;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has its own back button, so the base title bar is hidden.
        getRlTitleBar().setVisibility(View.GONE);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_coupons_station_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        backImageView = (ImageView)findViewById(R.id.home_coupons_status_back);
        multiStateView = (MultiStateView)findViewById(R.id.home_coupons_multi);
        nameTextView = (TextView)findViewById(R.id.home_coupons_name);
        addressTexTView = (TextView)findViewById(R.id.home_coupons_address);
        logoImageView = (ImageView)findViewById(R.id.home_coupons_logo);
        moneyView = (HomeCouponsMoneyView)findViewById(R.id.home_coupons_money);
        button = (TextView)findViewById(R.id.home_coupons_button);
        explainTextView = (TextView)findViewById(R.id.home_coupons_explain);
        navImageView = (ImageView)findViewById(R.id.home_coupons_nav);
        bottomBackground = (LinearLayout)findViewById(R.id.home_coupons_bottom);
        activityText = findViewById(R.id.coupon_activity);
        bTextView = findViewById(R.id.home_coupons_b);
        timeTextView = findViewById(R.id.home_coupons_time);

        backImageView.setOnClickListener(this);
        button.setOnClickListener(this);
        logoImageView.setOnClickListener(this);
        addressTexTView.setOnClickListener(this);
        navImageView.setOnClickListener(this);

        mEntity = (HomeStationEntity)getIntent().getSerializableExtra(HOME_COUPONS_KEY);
        // With no station, the remaining setup is skipped, so the page shows no data and no
        // location request is made.
        if(mEntity == null){
            return;
        }
        explainTextView.setOnClickListener(v -> {
            // The remarks text comes from the station detail, and tapping it only offers a call
            // when it contains the hotline number.
            if(!explainTextView.getText().toString().contains("400-555-0100")){
                return;
            }
            AlertUtils.showAlert(this, "联系客服", "是否确认联系客服？", (dialog, which) -> {
                //联系客服
                requestPermission(new String[]{Manifest.permission.CALL_PHONE},1021);
            });
        });

        nameTextView.setText(mEntity.getGasName());
        // With distance 2.3 and an address, this reads "距您2.3km | " followed by the address.
        addressTexTView.setText("距您" + mEntity.getDistance() + "km | " + mEntity.getGasAddress());
        GlideEngine.loaderCircle(this, mEntity.getGasLogoSmall(), logoImageView);
        // Gas types 1 to 3 get fixed brand labels; any other value is shown as "民营".
        switch (mEntity.getGasType()){
            case 1:
                bTextView.setText("中国石油");
                break;
            case 2:
                bTextView.setText("中国石化");
                break;
            case 3:
                bTextView.setText("壳牌");
                break;
            default:
                bTextView.setText("民营");
                break;
        }
        // Coupon amounts are requested without waiting for location. A null list leaves the money
        // view unchanged, and errors are ignored.
        HomeRequestManager.getInstance().getCouponsTicket(mEntity.getGasId(), new OnCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                List<ElectronicVoucherMoneyEntity> list = (List<ElectronicVoucherMoneyEntity>) object;
                if(list == null){
                    return;
                }
                moneyView.setDataSource(list);
            }

            @Override
            public void onError(int errorCode) {
            }
        });

        // Loading stays visible until the location and detail chain switches it to content, empty
        // or error.
        MultiStateUtils.toLoading(multiStateView);
        if(checkLocationPermission(this)){
            LocationUtils.getInstance().getLocation(this);
        }else{
            // Any request code other than 1021 is treated as the location request in the
            // permission callbacks.
            requestPermission(new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION},9527);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_coupons_status_back) {
            finish();
        }else if(v.getId() == R.id.home_coupons_address
                ||v.getId() == R.id.home_coupons_nav){
            if(myLatLng == null || mEntity == null){
                return;
            }
            if(mapNavigationUtils == null){
                mapNavigationUtils = new MapNavigationUtils();
            }
            // Passes the station's longitude before its latitude, both as strings, together with
            // the current position.
            mapNavigationUtils.checkMapAppsIsExist(this, myLatLng, String.valueOf(mEntity.getGasAddressLongitude()), String.valueOf(mEntity.getGasAddressLatitude()),
                    mEntity.getGasName());
        }else if (v.getId() == R.id.home_coupons_button) {
            //下一步
            if(mEntity == null || mDetailEntity == null || mDetailEntity.getInfo() == null)
                return;
            ElectronicVoucherMoneyEntity entity = moneyView.getEntity();
            if(entity == null){
                ToastUtils.showShort("请选择金额");
                return;
            }

            // The distance is multiplied by 1000 and compared with the pay distance, or with the
            // config fallback when that is 0. With a distance of 1.5 and a pay distance of 1000,
            // 1500 > 1000 shows the too-far dialog. A negative pay distance skips the check
            // entirely. Before the config loads, the fallback is 0, so any distance above zero
            // shows the dialog.
            if (mDetailEntity.getInfo().getPayDistance() >= 0 && mDetailEntity.getInfo().getDistance() * 1000 > (mDetailEntity.getInfo().getPayDistance() > 0? mDetailEntity.getInfo().getPayDistance() : payDistance)) {
                initWindow();
                return;
            }

            Intent intent = new Intent(this, HomeCouponsConfirmActivity.class);
            // The confirm screen receives the chosen amount and the station under these two keys.
            intent.putExtra("coupons_money", entity);
            intent.putExtra("coupons_station", mEntity);
            startActivity(intent);

        } else if (v.getId() == R.id.home_coupons_logo) {
            if (mDetailEntity == null)
                return;
            // Only the large logo is shown in the pager, as a one-image list starting at index 0.
            if (TextUtils.isEmpty(mDetailEntity.getInfo().getGasLogoBig()))
                return;
            List<String> list = new ArrayList<>();
            list.add(mDetailEntity.getInfo().getGasLogoBig());
            ImagePagerActivity.startBrowserImageActivity(this, 0, list);
        }
    }

    @Override
    public void permissionFailing(int requestCode) {
        super.permissionFailing(requestCode);
        // A refused call permission leaves the page as it is; a refused location permission shows
        // the error state.
        if(requestCode == 1021){
            return;
        }
        MultiStateUtils.toError(multiStateView);
    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        if(requestCode == 1021){
            // Once call permission is granted, the hotline is dialled directly.
            callHotLine("4005550100");
            return;
        }
        LocationUtils.getInstance().getLocation(this);
    }


    /**
     * 拨打热线
     */
    @Override
    public void callHotLine(String number) {
        Intent intent = new Intent();
        // ACTION_CALL places the call without the dialer step, which is why CALL_PHONE is
        // requested first.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);

    }

    @Override
    public void result(AMapLocation location) {
        // Only error codes 0 and 4 are accepted as a usable fix; any other code shows the empty
        // state.
        if(location.getErrorCode() == 0
                || location.getErrorCode() == 4){
            this.mLocation = location;
            myLatLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
            // loadStation reads mLocation, so it must be stored first.
            loadStation();
        }else {
            MultiStateUtils.toEmpty(multiStateView);
        }
    }

    private void initWindow() {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this, R.style.dialogStyle).create();
            // The custom layout is set after show() so it replaces the content the dialog installs
            // when first shown.
            mAlertDialog.show();
            mAlertDialog.setContentView(R.layout.oil_window);
            Window window = mAlertDialog.getWindow();
            if (window != null) {
                // Stretches the dialog to full width while keeping its height to its content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            TextView cancel = mAlertDialog.findViewById(R.id.oil_distance_window_cancel);
            TextView confirm = mAlertDialog.findViewById(R.id.oil_distance_window_confirm);
            cancel.setOnClickListener(v -> mAlertDialog.dismiss());
            // Confirm runs the same navigation as the address and nav clicks, after dismissing the
            // dialog.
            confirm.setOnClickListener(v -> {
                mAlertDialog.dismiss();
                if (myLatLng == null || mEntity == null) {
                    return;
                }
                if (mapNavigationUtils == null) {
                    mapNavigationUtils = new MapNavigationUtils();
                }
                mapNavigationUtils.checkMapAppsIsExist(this, myLatLng, String.valueOf(mEntity.getGasAddressLongitude()), String.valueOf(mEntity.getGasAddressLatitude()),
                        mEntity.getGasName());
            });
        } else {
            mAlertDialog.show();
        }
    }

    private void availableWindow() {
        // The preference is re-read on each call, so a notice switched off earlier is never shown
        // again.
        isNotify = SharedPreferenceUtils.getInstance().getBoolean(this, HomeCouponsStationActivity.class.getSimpleName(), "isCouponNotify", true);
        if (!isNotify) {
            return;
        }
        if (mAvailableDialog == null) {
            mAvailableDialog = new AlertDialog.Builder(this, R.style.dialogStyle).create();
            mAvailableDialog.show();
            mAvailableDialog.setContentView(R.layout.station_available_window);
            TextView mBtn = mAvailableDialog.findViewById(R.id.station_available_btn);
            TextView hint = mAvailableDialog.findViewById(R.id.available_hint);
            mBtn.setOnClickListener(view -> mAvailableDialog.dismiss());
            // The hint text is fixed here rather than taken from the station detail.
            hint.setText("中石油电子券有效期为30天，请务必在有效期内使用，感谢您的谅解。");
        } else {
            mAvailableDialog.show();
        }

        // The toggle is rebound on every call, so its handler always updates the current dialog's
        // icon.
        LinearLayout mNotify = mAvailableDialog.findViewById(R.id.station_available_notify);
        ImageView mIv = mAvailableDialog.findViewById(R.id.station_available_notify_iv);
        // The "un" icon means the notice stays on; "sel" means it has been switched off.
        mIv.setImageResource(isNotify ? R.drawable.station_available_un : R.drawable.station_available_sel);
        mNotify.setOnClickListener(v -> {
            isNotify = !isNotify;
            // Each toggle is saved at once, and the next call to availableWindow reads it.
            SharedPreferenceUtils.getInstance().putBoolean(this, HomeCouponsStationActivity.class.getSimpleName(), "isCouponNotify", isNotify);
            mIv.setImageResource(isNotify ? R.drawable.station_available_un : R.drawable.station_available_sel);
        });
    }


    /**
     * 加载加油站详情
     */
    private void loadStation(){
        if(mLocation == null)
            return;
        // The request sends the station id, then longitude, then latitude.
        HomeRequestManager.getInstance().getStationDetail(mEntity.getGasId(), mLocation.getLongitude(),
                mLocation.getLatitude(),new OnCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                mDetailEntity = (HomeStationDetailEntity) object;
                if(mDetailEntity == null){
                    MultiStateUtils.toEmpty(multiStateView);
                    return;
                }
                // Activity label example: partaker 2 with type 1 gives "老用户半价". A partaker other
                // than 1 or 2 gives no prefix, and any type other than 1 gives "折扣".
                activityText.setVisibility(mDetailEntity.getActivity() == null ? View.GONE : View.VISIBLE);
                if(mDetailEntity.getActivity() != null){
                    String act = "";
                    if(mDetailEntity.getActivity().getPartaker() == 1){
                        act = "新用户";
                    } else if (mDetailEntity.getActivity().getPartaker() == 2) {
                        act = "老用户";
                    } else {
                        act = "";
                    }
                    if(mDetailEntity.getActivity().getType() == 1){
                        activityText.setText(act + "半价");
                    } else {
                        activityText.setText(act + "折扣");
                    }
                }
                // Only platform 1 overrides the time text; other platforms keep the layout's text.
                if(mDetailEntity.getInfo().getPlatform() == 1){
                    timeTextView.setText("营业时间：00:00-24:00 | 站内开票");
                }

                // 未配置支付距离时从服务端配置读取
                if (mDetailEntity.getInfo().getPayDistance() == 0){
                    // Here the dialog choice is deferred until the config response arrives in
                    // getConfig.
                    getConfig();
                } else if (mDetailEntity.getInfo().getPayDistance() >= 0 && mDetailEntity.getInfo().getDistance() * 1000 > mDetailEntity.getInfo().getPayDistance()){
                    initWindow();
                } else {
                    availableWindow();
                }
                // The bottom bar is revealed only after a detail has loaded.
                bottomBackground.setVisibility(View.VISIBLE);
                explainTextView.setText(mDetailEntity.getInfo().getRemarks());
                MultiStateUtils.toContent(multiStateView);
            }

            @Override
            public void onError(int errorCode) {
                MultiStateUtils.toError(multiStateView);
                // Error code 1003 sends the user to the login screen and closes this page; other
                // codes only show the error state.
                if(errorCode == 1003){
                    PRouter.getInstance().navigation(HomeCouponsStationActivity.this, LoginActivity.class);
                    finish();
                }
            }
        });
    }


    public void getConfig() {
        // Only a success callback is given, so a failed request shows no dialog and leaves
        // payDistance unchanged.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/config/getConfig").execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ConfigModel configModel = ConventionalHelper.getResultData(response.body(), ConfigModel.class, HomeCouponsStationActivity.this);
                    if (configModel != null && configModel.getPayDistance() != null){
                        // A value that is not numeric throws here and ends in the catch below.
                        payDistance = Integer.parseInt(configModel.getPayDistance().getValue());
                    }

                    // Same test as in loadStation but against the config limit. If the config has
                    // no pay distance, the previous value of the field is used.
                    if (mDetailEntity.getInfo().getPayDistance() >= 0 && mDetailEntity.getInfo().getDistance() * 1000 > payDistance){
                        initWindow();
                    } else {
                        availableWindow();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // After any exception in parsing or showing a dialog, this value is stored and
                    // later button checks use it, and no dialog is shown this time.
                    payDistance = 9999999;
                }
            }

        });
    }
}
