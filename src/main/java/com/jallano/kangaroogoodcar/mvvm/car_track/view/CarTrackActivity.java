/*
 * Shows one car's position on an AMap map. initView sets up the map, creates CarTrackVM with this
 * activity as its callback, shows the loading dialog, and asks for either car-control data or OBD
 * data, chosen by the routed isSmartCar flag. Results come back through setCarTrackModel,
 * setSmartCarTrackModel or setError, and both success paths end in showCar. onResume, onPause and
 * onDestroy forward to the MapView, which needs those calls to run and release the map.
 */
package com.jallano.kangaroogoodcar.mvvm.car_track.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.car.model.SmartCarInfo;
import com.jallano.kangaroogoodcar.mvvm.car_track.biz.ICarTrack;
import com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel;
import com.jallano.kangaroogoodcar.mvvm.car_track.vm.CarTrackVM;
import com.jallano.kangaroogoodcar.utils.GPSUtil;

import java.util.List;

/**
 * 汽车追踪：在地图上标出车辆位置。isSmartCar 为 true 时读取车控联车辆的 GPS，否则读取OBD定位
 */
public class CarTrackActivity extends MyBaseActivity implements ICarTrack {

    private ViewDataBinding dataBinding;
    private MapView mapView;
    private AMap aMap;
    private TextView notFindCarText;
    private CarTrackVM vm;
    private boolean isSmartCar;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_track;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("汽车追踪");
        dataBinding = getViewDataBinding();
        isSmartCar = PRouter.getBoolean("isSmartCar");
        mapView = findViewById(R.id.map_view);
        notFindCarText = findViewById(R.id.not_find_car_text);
        // The MapView must receive onCreate before getMap is called; the saved bundle lets the map
        // restore its own state.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        vm = new CarTrackVM(this);
        showLoading();
        if (isSmartCar) {
            vm.requestSmartCarData();
        } else {
            vm.requestData();
        }
    }

    /**
     * Hides the not-found text, adds a marker and zooms the camera to level 16 on the point. Each
     * call adds another marker and leaves earlier ones in place.
     */
    private void showCar(double latitude, double longitude) {
        notFindCarText.setVisibility(View.GONE);
        LatLng latLng = new LatLng(latitude, longitude);
        aMap.addMarker(new MarkerOptions().position(latLng));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    public void setCarTrackModel(CarTrackModel carTrackModel) {
        // The flag is forced to false before binding, so the layout bound to BR.baseModel sees an
        // OBD record; executePendingBindings applies the binding at once instead of on the next
        // frame.
        carTrackModel.setSmartCar(false);
        dataBinding.setVariable(BR.baseModel, carTrackModel);
        dataBinding.executePendingBindings();
        showCar(carTrackModel.getLatitude(), carTrackModel.getLongitude());
    }

    /**
     * 车控联车辆的 gps 为 "纬度,经度"（WGS84），没有定位时提示未找到车辆
     */
    @Override
    public void setSmartCarTrackModel(SmartCarInfo smartCarInfo) {
        String gps = smartCarInfo.getCarStatusInfo().getGps();
        // A null gps string, or one with no comma, is handled as "no position" and routed to
        // setError.
        int index = gps == null ? -1 : gps.indexOf(",");
        if (index < 0) {
            setError("暂未获取到车辆位置");
            return;
        }
        // Splits at the comma, for example "30.5,104.0" gives index 4, "30.5" as latitude and
        // "104.0" as longitude. These are WGS84 values converted to GCJ-02, the system AMap draws
        // in. A non-numeric part, such as the empty string before a leading comma, makes
        // Double.valueOf throw NumberFormatException.
        double[] ds = GPSUtil.gps84_To_Gcj02(Double.valueOf(gps.substring(0, index)), Double.valueOf(gps.substring(index + 1)));
        // The converted pair is passed to showCar as latitude first, then longitude.
        showCar(ds[0], ds[1]);
    }

    /**
     * Shows the message in the not-found text over the map; the loading dialog is not touched
     * here.
     */
    @Override
    public void setError(String message) {
        notFindCarText.setVisibility(View.VISIBLE);
        notFindCarText.setText(message);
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
    public Activity getActivity() {
        return this;
    }

    /**
     * This screen has no list and no onward navigation, so these ICarTrack methods do nothing or
     * return null. Anything calling getDataList, getAdapter or getRecyclerView on it must handle
     * null.
     */
    @Override
    public void toActivity(Object... params) {

    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Forwarding onDestroy lets the MapView release its map resources along with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
