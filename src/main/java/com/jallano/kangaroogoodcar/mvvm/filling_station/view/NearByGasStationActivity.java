/*
 * Lists filling stations near the device and hands a chosen station to an installed map app for
 * driving directions. Both start-up and pull to refresh go through a permission request. On
 * success, the activity either fetches a location from LocationUtils or reuses the one it already
 * holds, then sends it to NearByGasStationVM, which reports back through INearByGasStation.
 * Tapping a row stores it in checkedStation and checks which of three map apps are installed. A
 * dialog then offers one button per installed app, and each button builds that app's route URI
 * from myLocation and the station.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.mvvm.filling_station.biz.INearByGasStation;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.GasStationModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.vm.NearByGasStationVM;
import com.jallano.kangaroogoodcar.utils.GPSUtil;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NearByGasStationActivity extends MyBaseActivity implements SwipeRefreshLayout.OnRefreshListener, LocationUtils.MyLocationListener, INearByGasStation, BaseQuickAdapter.OnItemClickListener {

    /**
     * Gaode package name and route URI pieces, concatenated in this order by the Gaode button
     * listener.
     */
    private static final String GAODE_PKG = "com.autonavi.minimap";
    private static final String GAODE_HEAD = "androidamap://route?sourceApplication=com.jallano.kangaroogoodcar";
    private static final String GAODE_SLAT = "&slat=";
    private static final String GAODE_SLON = "&slon=";
    private static final String GAODE_SNAME = "&sname=";
    private static final String GAODE_DLAT = "&dlat=";
    private static final String GAODE_DLON = "&dlon=";
    private static final String GAODE_DNAME = "&dname=";
    private static final String GAODE_MODE = "&dev=0&t=2";


    /**
     * Baidu Maps package and direction URI pieces; origin and destination are each written as
     * "lat,lon".
     */
    private static final String BAIDU_PKG = "com.baidu.BaiduMap";
    private static final String BAIDU_HEAD = "baidumap://map/direction?region=0";
    private static final String BAIDU_ORIGIN = "&origin=";
    private static final String BAIDU_DESTINATION = "&destination=";
    private static final String BAIDU_MODE = "&mode=drive";


    /**
     * Tencent Maps package and route-plan URI pieces; coordinates are written as "lat,lon".
     */
    private static final String TX_PKG = "com.tencent.map";
    private static final String TX_HEAD = "qqmap://map/routeplan?type=drive";
    private static final String TX_FROM = "&from=";
    private static final String TX_TO = "&to=";
    private static final String TX_FROMCOORD = "&fromcoord=";
    private static final String TX_TOCOORD = "&tocoord=";
    private static final String TX_END = "&policy=1&referer=myapp";

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private NearByGasStationVM vm;

    private ArrayList<GasStationModel> dataList;

    private BaseDataBindingAdapter adapter;

    /**
     * Holds the row tapped last. Every dialog button reads it, so it must be set before
     * showMapDialog runs.
     */
    private GasStationModel checkedStation;

    /**
     * Set only by the LocationUtils callback and kept afterwards, so later refreshes reuse it.
     */
    private AMapLocation myLocation;

    /**
     * Kept in a field so the listeners created in showMapDialog can dismiss it.
     */
    private Dialog dialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_near_by_gas_station;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("附近油站");

        initRecyclerView();

        refreshLayout.setOnRefreshListener(this);

        vm = new NearByGasStationVM(this);

        initLocation();
    }

    private void initLocation() {
        // Location and storage permissions are requested together, and the flow continues in
        // permissionSucceed.
        String [] permissionArr = new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // permissionSucceed below does not check this request code.
        requestPermission(permissionArr, 9527);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new BaseDataBindingAdapter(R.layout.adapter_neayby_gas_station_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void toActivity(Object... args) {

    }
    /**
     * 检测已安装的地图应用
     */
    private void checkMapAppsIsExist() {
        boolean isGaoDeMapInstalled = checkMapAppsIsExist(this, GAODE_PKG); //高德地图是否存在
        boolean isBaidumapInstalled = checkMapAppsIsExist(this, BAIDU_PKG); //百度地图是否存在
        boolean isTencentMapInstalled = checkMapAppsIsExist(this, TX_PKG); //腾讯地图是否存在
        // The dialog opens if at least one app is found, and it shows a button only for each app
        // that is installed.
        if (isGaoDeMapInstalled || isBaidumapInstalled || isTencentMapInstalled) {
            showMapDialog(isGaoDeMapInstalled, isBaidumapInstalled, isTencentMapInstalled);
        }
        else {
            ToastUtils.showShort("本地检测到地图应用，请安装地图后再进行该操作!");
        }
    }

    /**
     * 检测应用是否安装
     */
    public boolean checkMapAppsIsExist(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed. The
            // catch turns that, or any other failure, into false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    private void showMapDialog(boolean isGaoDeMapInstalled, boolean isBaidumapInstalled, boolean isTencentMapInstalled) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View actionSheetContainer = LayoutInflater.from(this).inflate(R.layout.include_map_dialog, null);

        RelativeLayout layout = actionSheetContainer.findViewById(R.id.layout);//窗口布局
        Button gaode_btn = actionSheetContainer.findViewById(R.id.gaode_btn);
        Button baidu_btn = actionSheetContainer.findViewById(R.id.baidu_btn);
        Button tencent_btn = actionSheetContainer.findViewById(R.id.tencent_btn);

        gaode_btn.setVisibility(isGaoDeMapInstalled ? View.VISIBLE : View.GONE);
        baidu_btn.setVisibility(isBaidumapInstalled ? View.VISIBLE : View.GONE);
        tencent_btn.setVisibility(isTencentMapInstalled ? View.VISIBLE : View.GONE);

        // One Intent is shared by all three button listeners, and each tap rewrites its data.
        Intent intent = new Intent();

        // Tapping the dialog's outer layout closes it without launching anything.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        gaode_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // For Gaode, only the station coordinates are converted with bd09_To_Gcj02;
                    // the device location goes in as AMap reports it.
                    double[] doubles = GPSUtil.bd09_To_Gcj02(checkedStation.getLat(), checkedStation.getLon());
                    //将功能Scheme以URI的方式传入data
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage(GAODE_PKG);
                    intent.addCategory("android.intent.category.DEFAULT");
                    // Produces for example GAODE_HEAD&slat=<my lat>&slon=<my
                    // lon>&sname=我的位置&dlat=<converted lat>&dlon=<converted lon>&dname=<station
                    // title>, followed by GAODE_MODE.
                    intent.setData(Uri.parse(GAODE_HEAD + GAODE_SLAT + myLocation.getLatitude() + GAODE_SLON + myLocation.getLongitude() + GAODE_SNAME + "我的位置" + GAODE_DLAT + doubles[0] + GAODE_DLON + doubles[1] + GAODE_DNAME + checkedStation.getTitle() + GAODE_MODE));
                    startActivity(intent);
                    // The dialog closes only after startActivity returns. On any exception, for
                    // example myLocation still being null, the error is printed and the dialog
                    // stays open.
                    dialog.dismiss();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        baidu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Baidu is the reverse: the device location is converted with gcj02_To_Bd09,
                    // and the station coordinates are used unchanged.
                    double[] doubles = GPSUtil.gcj02_To_Bd09(myLocation.getLatitude(), myLocation.getLongitude());
                    intent.setData(Uri.parse(BAIDU_HEAD + BAIDU_ORIGIN + doubles[0] + "," + doubles[1] + BAIDU_DESTINATION + checkedStation.getLat() + "," + checkedStation.getLon() + BAIDU_MODE));
                    startActivity(intent);
                    dialog.dismiss();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tencent_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tencent takes the device location unchanged and converts the station with
                    // bd09_To_Gcj02, the same way as Gaode.
                    double[] doubles = GPSUtil.bd09_To_Gcj02(checkedStation.getLat(), checkedStation.getLon());
                    intent.setData(Uri.parse(TX_HEAD + TX_FROM + "我的位置" + TX_FROMCOORD + myLocation.getLatitude() + "," + myLocation.getLongitude() + TX_TO + checkedStation.getTitle() + TX_TOCOORD + doubles[0] + "," + doubles[1]));
                    startActivity(intent);
                    dialog.dismiss();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //获取屏幕宽、高用
        dialog.setContentView(actionSheetContainer);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);//显示的位置
        final WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog takes 90% of the screen width. On a display 1080 pixels wide, (int)(1080 *
        // 0.9) = 972.
        lp.width = (int) (display.getWidth() * 0.9);
        //宽度
        dialogWindow.setAttributes(lp);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Shifts the centred window by 20 along y before it is shown.
        attributes.y = 20;
        dialogWindow.setAttributes(attributes);
        dialog.show();
    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        // With no location yet, LocationUtils is asked for one and result continues the flow. Once
        // a location is stored, every later success requests stations around that same stored
        // position.
        if (myLocation == null) {
            LocationUtils.getInstance().getLocation(this);
        }
        else {
            vm.requestData(myLocation.getLongitude(), myLocation.getLatitude());
        }
    }

    @Override
    public void onRefresh() {
        // A refresh repeats the permission step instead of calling the view model directly, so the
        // reload goes through permissionSucceed.
        initLocation();
    }

    @Override
    public void result(AMapLocation aMapLocation) {
        // Stored for future refreshes and for the route URIs in the map dialog.
        myLocation = aMapLocation;
        vm.requestData(myLocation.getLongitude(), myLocation.getLatitude());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // LocationUtils is a shared instance and is torn down when this activity is destroyed.
        LocationUtils.getInstance().destroy();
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
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Throws if position lies outside dataList; the dialog buttons read checkedStation later,
        // when tapped.
        checkedStation = dataList.get(position);
        checkMapAppsIsExist();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }
}
