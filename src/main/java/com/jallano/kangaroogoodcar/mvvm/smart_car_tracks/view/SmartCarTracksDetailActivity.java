/*
 * Reads the SmartCarTrackModel passed as "data", binds it to the layout as baseModel, and turns
 * its latlngs strings into converted points in dataList. The map is built only in
 * permissionSucceed: initMap disables tilt gestures, then setTrackDetailModels draws the points as
 * a line and centers between the two ends. The delete button appears only for a master; a
 * confirmed delete goes to SmartCarTracksDetailVM, and its success callback closes the screen.
 * Each activity lifecycle callback is forwarded to the MapView.
 */
package com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.ImageUtils;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.model.TrackDetailModel;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.biz.ISmartCarTracksDetail;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.model.SmartCarTrackModel;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.vm.SmartCarTracksDetailVM;
import com.jallano.kangaroogoodcar.utils.GPSUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one track from the list screen on a map, with start and end markers. After a delete it
 * returns Constant.RESULT_OK_CODE to the caller.
 */
public class SmartCarTracksDetailActivity extends MyBaseActivity implements ISmartCarTracksDetail {
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.delete_btn)
    Button delete_btn;
    private SmartCarTracksDetailVM vm;
    private Boolean isMaster = false;
    private AMap aMap;

    /**
     * Converted points, filled once by initData and read by setTrackDetailModels to draw.
     */
    private ArrayList<TrackDetailModel> dataList;
    private SmartCarTrackModel carTrackModel;
    private ViewDataBinding dataBinding;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_smart_car_tracks_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("轨迹详情");
        dataList = new ArrayList<>();
        dataBinding = getViewDataBinding();
        // Expects a SmartCarTrackModel under "data"; the list screen puts one there when a row is
        // opened.
        carTrackModel = (SmartCarTrackModel) PRouter.getBundle().getSerializable("data");
        vm = new SmartCarTracksDetailVM(this);
        isMaster = PRouter.getBoolean("isMaster");

        // Hiding the button is one check; the dialog handler checks isMaster again.
        delete_btn.setVisibility(isMaster ? View.VISIBLE : View.GONE);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // initData runs before the permission request, so dataList is filled before initMap can
        // draw it.
        initData();
        // The map is not touched until permissionSucceed is called with this code.
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constant.COMMON_PERMISSION_CODE);

    }

    private void initMap() {
        //初始化地图控制器对象
        aMap = mapView.getMap();
        // Keeps the user from tilting the camera with gestures, so the track stays viewed from
        // above.
        aMap.getUiSettings().setTiltGesturesEnabled(false);

        setTrackDetailModels();
    }

    private void initData() {
        // The model is bound first, so its text fields show even if coordinate parsing below
        // fails.
        dataBinding.setVariable(BR.baseModel,carTrackModel);
        dataBinding.executePendingBindings();
        try {
            // A null latlngs list throws here and is caught, leaving dataList empty so nothing is
            // drawn.
            for (int i = 0; i < carTrackModel.getLatlngs().size(); i ++){
                String latlng = carTrackModel.getLatlngs().get(i);
                // Splits at the first comma: "30.5,104.0" gives index 4, "30.5" and "104.0".
                // Without a comma indexOf returns -1 and substring throws.
                int index = latlng.indexOf(",");
                String newLat = latlng.substring(0,index);
                String newLong = latlng.substring(index+1);
                // A malformed number throws NumberFormatException here.
                double[] ds = GPSUtil.gps84_To_Gcj02(Double.valueOf(newLat), Double.valueOf(newLong));

                dataList.add(new TrackDetailModel(ds[0], ds[1]));
            }

        } catch (Exception e) {
            // One bad entry ends the whole loop: points parsed before it are kept and all later
            // entries are skipped.
            e.printStackTrace();
        }
    }


    /**
     * Adds one flat marker at the point, titled and iconed as the start when isStart is true,
     * otherwise as the end.
     */
    private void setMarker(Double lat, Double lng,boolean isStart) {
        LatLng pos = new LatLng(lat,lng);

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(pos);
        markerOption.title(isStart ? "起点" : "终点").snippet(isStart ? "起点" : "终点");
        Bitmap bitmap = ImageUtils.getBitmap(isStart?R.drawable.ic_origin:R.drawable.ic_terminal);
        markerOption.setFlat(true);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        aMap.addMarker(markerOption);
    }
    @OnClick(R.id.delete_btn)
    public void onClick(View view) {
        AlertUtils.showAlert(this, "提示信息", "确定要删除该地址吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (isMaster) {
                    vm.deleteData();
                } else {
                    showToastShort("对不起，你没有该权限！");
                }
            }
        });
    }

    @Override
    public void permissionSucceed(int code) {
        super.permissionSucceed(code);
        // Only COMMON_PERMISSION_CODE builds the map. Any other code closes the screen.
        if (code == Constant.COMMON_PERMISSION_CODE) {
            // initData has already filled dataList by now, so the track can be drawn at once.
            initMap();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mapView !=null){
            // MapView needs each activity lifecycle call to resume, pause, destroy and save the
            // map in step with the screen.
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mapView !=null){
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mapView !=null){
            mapView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mapView !=null){
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onSaveInstanceState (Bundle outState, PersistableBundle outPersistentState){
        super.onSaveInstanceState(outState, outPersistentState);
        if(mapView !=null){
            // Saves map state into the regular outState, as the other overload does;
            // outPersistentState is not used.
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void toActivity(Object... objects) {

    }

    @Override
    public RecyclerView getRecyclerView() {
        // This screen has no list, so the three list getters return null.
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }
    /**
     * 绘制轨迹    只是实心线条的功能
     */
    public  void setTrackDetailModels() {
        //根据地图上的点坐标绘制轨迹线线段
        ArrayList<LatLng> latLngList = new ArrayList<>();
        // Rebuilds LatLng points from dataList in order; the first and last become the start and
        // end markers.
        for (int i = 0; i < dataList.size(); i ++){
            latLngList.add(new LatLng(dataList.get(i).getLatitude(),dataList.get(i).getLongitude()));
        }
        // With no parsed point, no marker or line is drawn and the camera is not moved.
        if (latLngList.isEmpty()) {
            return;
        }
        //起点位置
        setMarker(latLngList.get(0).latitude, latLngList.get(0).longitude,true);

        //绘折线
        aMap.addPolyline(new PolylineOptions().
                addAll(latLngList).width(10)
                .color(getResources().getColor(R.color.main_color)));

        //终点位置
        setMarker(latLngList.get(latLngList.size()-1).latitude, latLngList.get(latLngList.size()-1).longitude,false);

        //改变中心点位置为起点与终点的中点
        LatLng myLatLng = new LatLng((latLngList.get(latLngList.size()-1).latitude-latLngList.get(0).latitude)/2+latLngList.get(0).latitude,
                (latLngList.get(latLngList.size()-1).longitude-latLngList.get(0).longitude)/2+latLngList.get(0).longitude);

        // Centers on the average of the first and last points at fixed zoom 10, e.g. (30.0,104.0)
        // and (30.4,104.6) give (30.2,104.3); a track ending where it started centers on its
        // start.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 10));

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
    public String getIde() {
        // Id of the track shown here, reported through ISmartCarTracksDetail.
        return carTrackModel.getIde();
    }

    @Override
    public void deleteSuccess() {
        // SmartCarTrackActivity checks for this result code to remove the row that opened this screen.
        setResult(Constant.RESULT_OK_CODE);
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
