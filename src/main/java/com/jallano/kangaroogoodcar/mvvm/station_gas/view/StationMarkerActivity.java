/*
 * Shows petrol stations as markers on an AMap map. initView starts the MapView, requests a single
 * low-power location fix that recenters the camera, and asks StationMapListVM for data. Station
 * lists arrive through setStation, and addMarkersToMap turns each station into a custom-icon
 * marker once Glide has loaded its brand logo. Each marker's title holds the station id, which
 * onMarkerClick reads back. The activity subscribes to the event bus so it can close itself when
 * the payment screen posts its tag, and it passes lifecycle calls on to the MapView, as the AMap
 * SDK requires.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.common_enum.GasType;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationDBList;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.StationMapListVM;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.TimerUtils;
import com.jallano.kangaroogoodcar.utils.ViewHolder;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 加油地图模式
 */

public class StationMarkerActivity extends MyBaseActivity implements AMap.OnMarkerClickListener, IStationDBList, AMapLocationListener {


    /**
     * Bound by id in the binding class, so the view must exist in activity_station_marker before
     * initView runs.
     */
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Taken from mapView in init. Every marker, camera and listener call goes through it, so it
     * must be set before any data or location result arrives.
     */
    private AMap aMap;

    StationMapListVM mStationMapListVM;
    /**
     * Kept as fields so onDestroy can stop and release the location client.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_station_marker;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters here. mapView.onCreate receives the saved state before init calls getMap,
        // and aMap must exist before location, view model data or the camera listener can touch
        // it.
        setTitle("地图模式");
        EventBusUtils.register(this);
        mapView.onCreate(savedInstanceState);
        initLocationClient();
        init();

        // The view model receives this activity as its IStationDBList, whose showLoading,
        // closeLoading and setStation are implemented below.
        mStationMapListVM = new StationMapListVM(this);
        mStationMapListVM.requestData();
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LogUtils.error("当前地图的缩放级别为: " + cameraPosition.zoom);
            }
        });
    }

    /**
     * The null check makes repeated calls reuse the same map, and registering the listener here
     * routes marker taps to onMarkerClick.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMarkerClickListener(this);

    }

    /**
     * 在地图上添加marker
     */
    private void addMarkersToMap(List<StationItemModel> list) {
        // A null or empty list returns without touching the map or the dialog.
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        List<MarkerOptions> markerOptionlst = new ArrayList<MarkerOptions>();
        // At most the first 1000 stations are drawn. For example, a list of 1500 sets size to
        // 1000, and the last 500 are ignored.
        int size = list.size();
        //数据量大的时候需要处理
        if (list.size() > 1000) {
            size = 1000;
        }
        for (int i = 0; i < size; i++) {
            StationItemModel stationItem = list.get(i);

            // Stations missing either coordinate are skipped rather than drawn.
            if (EmptyUtils.isEmpty(stationItem.getGasAddressLatitude()) || EmptyUtils.isEmpty(stationItem.getGasAddressLongitude())) {
                continue;
            }
            // Double.valueOf throws NumberFormatException for text that is not a number, and
            // nothing here catches it.
            double latitude = Double.valueOf(EmptyUtils.isEmpty(stationItem.getGasAddressLatitude()) ? "0.0" : stationItem.getGasAddressLatitude());

            double longitude = Double.valueOf(EmptyUtils.isEmpty(stationItem.getGasAddressLongitude()) ? "0.0" : stationItem.getGasAddressLongitude());
            final LatLng latLng = new LatLng(latitude, longitude);

            // A fresh info-window layout is inflated for each station, because each marker icon is
            // a snapshot of its own view; sharing one view would give every marker the last logo
            // and name.
            final View view = ViewHolder.get(LayoutInflater.from(this).inflate(R.layout.dialog_info_window, null), R.id.layout);
            final ImageView img_logo = ViewHolder.get(view, R.id.img_logo);
            final TextView tv_title = ViewHolder.get(view, R.id.tv_name);

            // The brand is matched by comparing the numeric gas type with GasType values. Any
            // other value falls through to the last branch and gets the generic logo.
            if (stationItem.getGasType() == GasType.中石油.getValue()) {
                // The marker is added only when Glide delivers the drawable, so markers appear
                // asynchronously. fromView renders the view, with its logo, into the icon, and the
                // title stores the gas id for onMarkerClick.
                Glide.with(getActivity()).load(R.drawable.icon_logo_shiyou_map_new).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        img_logo.setImageDrawable(resource);
                        MarkerOptions options = new MarkerOptions().title(stationItem.getGasId())
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromView(view)).draggable(true);
                        aMap.addMarker(options);
                    }
                });

            } else if (stationItem.getGasType() == GasType.壳牌.getValue()) {
                // Same flow as the first branch, using the logo for GasType.壳牌.
                Glide.with(getActivity()).load(R.drawable.icon_logo_qiaopai_map_new).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        img_logo.setImageDrawable(resource);
                        MarkerOptions options = new MarkerOptions().title(stationItem.getGasId())
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromView(view)).draggable(true);
                        aMap.addMarker(options);
                    }
                });

            } else if (stationItem.getGasType() == GasType.中石化.getValue()) {

                // Same flow again, using the logo for GasType.中石化.
                Glide.with(getActivity()).load(R.drawable.icon_logo_shihua_map_new).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        img_logo.setImageDrawable(resource);
                        MarkerOptions options = new MarkerOptions().title(stationItem.getGasId())
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromView(view)).draggable(true);
                        aMap.addMarker(options);
                    }
                });

            } else {
                // Fallback for any gas type not matched above.
                Glide.with(getActivity()).load(R.drawable.icon_logo_mingying_map_new).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        img_logo.setImageDrawable(resource);
                        MarkerOptions options = new MarkerOptions().title(stationItem.getGasId())
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromView(view)).draggable(true);
                        aMap.addMarker(options);
                    }
                });

            }
            // The name is written into the same view that the Glide callback renders into the
            // marker icon.
            tv_title.setText(stationItem.getGasName());

        }
        // Hides the loading dialog once every logo request has been issued, not once the markers
        // are actually on the map.
        closeDialog();
    }


    /**
     * Builds a standalone info-window view with the title background, the given text and the given
     * drawable resource id.
     */
    public View getView(String title, final int imgID) {

        LinearLayout mRl;
        final ImageView img_logo;
        final TextView tv_title;
        Activity activity = getActivity();
        View infoWindow = activity.getLayoutInflater().inflate(R.layout.dialog_info_window, null);
        //找到布局的控件
        tv_title = (TextView) infoWindow.findViewById(R.id.tv_name);
        img_logo = (ImageView) infoWindow.findViewById(R.id.img_logo);
        mRl = (LinearLayout) infoWindow.findViewById(R.id.layout);
        mRl.setBackgroundResource(R.drawable.bg_map_title);
        tv_title.setText(title);
        img_logo.setImageResource(imgID);

        return infoWindow;
    }

    /**
     * 将View转换为Bitmap格式
     *
     * @param view 转换的控件
     */
    public static Bitmap getViewBitmap(View view) {
        // Measuring with UNSPECIFIED lets the view take its natural size, and laying it out at 0,0
        // gives the drawing cache content to capture. The returned bitmap is the view's own
        // drawing cache.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Rebuilds a station model from the tapped marker. The id comes from the title set in
        // addMarkersToMap, and the coordinates come from the position stored in TimerUtils, not
        // from the marker.
        StationItemModel stationItemModel = new StationItemModel();
        Bundle bundle = new Bundle();
        stationItemModel.setGasId(marker.getTitle());
        stationItemModel.setGasAddressLongitude(String.valueOf(TimerUtils.mLongitude));
        stationItemModel.setGasAddressLatitude(String.valueOf(TimerUtils.mLatitude));
        bundle.putSerializable("data", stationItemModel);
        // Returning true tells AMap the tap is handled, so its default marker behaviour does not
        // run.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        // Any event tagged with StationPayActivity's simple name closes this map, and other tags
        // are ignored. Delivery on the main thread keeps finish() on the UI thread.
        if (event.isTagWith(StationPayActivity.class.getSimpleName())) {
            finish();
        }
    }

    /**
     * 初始化定位并开始单次定位
     */
    private void initLocationClient() {
        // The location client reports to onLocationChanged through this activity as its listener.
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        // Battery_Saving mode favours low power over satellite accuracy, and once-location makes
        // the client report a single result.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //获取一次定位结果：
        mLocationOption.setOnceLocation(true);
        // Asks for the latest available fix for that single result.
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result or any non-zero error code leaves the camera where it is.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        // Centres on the user's fix at zoom 11, with a 30 degree tilt and a north-up bearing of 0.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 11f,
                30, 0)));

    }

    @Override
    public void showLoading() {
        // Both callbacks map the view model's loading state onto the base class dialog.
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public void setStation(List<StationItemModel> list, boolean isLoadMore) {
        // isLoadMore is ignored. Each call adds markers on top of those already on the map without
        // clearing them.
        addMarkersToMap(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty check guards against a missing binding before the lifecycle call is passed on
        // to the MapView.
        if (EmptyUtils.isEmpty(mapView)) return;
        mapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (EmptyUtils.isEmpty(mapView)) return;
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores map state in outState so that mapView.onCreate in initView can restore it.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes all markers and overlays from the map before the MapView is destroyed.
        aMap.clear();
        if (EmptyUtils.isEmpty(mapView)) return;

        mapView.onDestroy();

        // Releases the location client and drops both references, so no further callbacks reach
        // this activity.
        if (mLocationClient != null) {
            LogUtils.error("定位回调停止");
            mLocationClient.onDestroy();
            mLocationClient.stopLocation();
            mLocationClient = null;
            mLocationOption = null;
        }

    }

    @Override
    public Activity getActivity() {
        // Supplies this activity as the context for the view model, Glide and the location client.
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // On this map screen the list, refresh, query and navigation parts of the contract return
        // null or do nothing.
        return null;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public MultiStateView getMultiStateViewChild() {
        return null;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getCityCode() {
        return null;
    }

    @Override
    public String getOilNo() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public Double getLatitude() {
        return null;
    }

    @Override
    public Double getLongitude() {
        return null;
    }

    @Override
    public void toActivity(Object... obj) {

    }

    @Override
    public List getDataList() {
        return null;
    }
}
