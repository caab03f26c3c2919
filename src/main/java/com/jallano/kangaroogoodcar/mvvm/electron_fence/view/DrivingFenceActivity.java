/*
 * Lets the user set a driving fence, a circle of chosen radius around the car's last known
 * position on a map. Once the location and storage permissions are granted, the map and reverse
 * geocoder are prepared and DrivingFenceVM.requestData is called. setCarTrackModel then places the
 * car marker, centres the camera and starts an address lookup whose result fills the data-bound
 * CarTrackModel. Confirming the dialog stores the typed radius, sets the fence flag on and calls
 * setDrivingFence, and setDriveFenceSuccess draws the circle when the save succeeded.
 * carTrackModel is shared by all these steps and stays null until setCarTrackModel runs.
 */
package com.jallano.kangaroogoodcar.mvvm.electron_fence.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.biz.IDrivingFence;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.vm.DrivingFenceVM;

import java.util.List;

public class DrivingFenceActivity extends MyBaseActivity implements IDrivingFence, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.confirm_text)
    TextView confirmText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.detail_info_view)
    TextView detailInfoView;
    @BindView(R.id.scope_text)
    TextView scopeText;

    /**
     * Car position and display data. It must be set by setCarTrackModel before the IDrivingFence
     * getters, setDriveFenceSuccess or the address callback run.
     */
    private CarTrackModel carTrackModel;
    /**
     * Created in initMap. Its results come back to this Activity through onRegeocodeSearched.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * Obtained in initMap, so refreshCarAddress and setDriveFenceSuccess depend on the permission
     * grant having happened first.
     */
    private AMap aMap;
    private Marker carMarker;
    /**
     * Built on the first showFenceDialog call and reused afterwards, so the text typed in it is
     * still there when it is reopened.
     */
    private Dialog dialog;
    /**
     * Layout binding. Its baseModel variable is set to carTrackModel after the address lookup and
     * after a successful save.
     */
    private ViewDataBinding dataBinding;
    private DrivingFenceVM vm;

    /**
     * Radius text from the dialog. It starts as "0", is reported by getDriveFenceDistance, and is
     * parsed as the circle radius in metres.
     */
    private String driveFenceDistance = "0";
    /**
     * Set true on confirm and not set back to false anywhere in this class. isDriveFence reports
     * it as "1" or "0".
     */
    private Boolean isOpen = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_driving_fence;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("行车围栏");

        // The MapView must receive onCreate with the saved state before the map is used. The
        // lifecycle overrides below forward the other callbacks to it in the same way.
        mapView.onCreate(savedInstanceState);
        dataBinding = getViewDataBinding();
        // Created before the permission request so that permissionSucceed can call requestData on
        // it.
        vm = new DrivingFenceVM(this);
        // The map setup and the data request wait for this grant. Request code Constant.COMMON_PERMISSION_CODE is matched in
        // permissionSucceed.
        requestPermission(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
                , Constant.COMMON_PERMISSION_CODE);
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Tilt gestures are turned off, which keeps the map top-down to match the flat car marker
        // added in refreshCarAddress.
        aMap = mapView.getMap();
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 行车围栏设置弹窗
     */
    private void showFenceDialog() {
        // The dialog and its listeners are built only once; later calls just show it again.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            View view = LayoutInflater.from(this).inflate(R.layout.include_fence_dialog, null);
            RelativeLayout layout = view.findViewById(R.id.layout);
            Button cancelBtn = view.findViewById(R.id.cancel_btn);
            Button confirmBtn = view.findViewById(R.id.confirm_btn);
            EditText contentEdit = view.findViewById(R.id.content_edit);

            // 点击空白区隐藏
            layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            confirmBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Does nothing until setCarTrackModel has run, because carTrackModel is null
                    // until then.
                    if (carTrackModel == null) {
                        return;
                    }
                    // The text is used as typed apart from trimming. It is stored on carTrackModel
                    // as its fence and kept for the circle radius.
                    driveFenceDistance = contentEdit.getText().toString().trim();
                    isOpen = true;
                    carTrackModel.setFence(driveFenceDistance);
                    // The fields above are updated first, so getDriveFenceDistance and
                    // isDriveFence already return the new radius and "1" when the view model runs.
                    vm.setDrivingFence();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // Example: on a 1080-pixel-wide display the dialog becomes 972 pixels wide.
            p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
            dialogWindow.setAttributes(p);
            // The attributes are read and written a second time to apply the vertical offset. With
            // CENTER gravity, y moves the window away from the centre.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.y = 20; // 新位置Y坐标
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * 刷新小车位置
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void refreshCarAddress(Double latitude, Double longitude) {
        // Adds a flat marker with the needle drawable at the car position, then jumps the camera
        // there at zoom 19 without animation.
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.title("").snippet("");
        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.ic_needle);
        markerOption.setFlat(true);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        // Each call adds another marker, and carMarker holds only the most recent one.
        carMarker = aMap.addMarker(markerOption);
        // 移动地图跟随小车移动
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latitude, longitude), 19f));
    }

    /**
     * 根据经纬度查找文字地址
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void searchAddressByLatLng(Double latitude, Double longitude) {
        // Reverse geocoding is asynchronous. The query covers a 200-metre radius around the point,
        // and the answer arrives later in onRegeocodeSearched.
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        RegeocodeQuery query = new RegeocodeQuery(
                latLonPoint, 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * The binding class routes clicks on the confirm text here, and they open the radius dialog.
     */
    @OnClick(R.id.confirm_text)
    public void onClick(View view) {
        showFenceDialog();
    }

    @Override
    public void permissionSucceed(int requestType) {
        super.permissionSucceed(requestType);
        // Only the common permission code continues; any other request code closes the screen.
        // initMap must run before requestData because setCarTrackModel uses aMap and
        // geocodeSearch.
        if (requestType == Constant.COMMON_PERMISSION_CODE) {
            initMap();
            vm.requestData();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // unbind in DrivingFenceActivity_ViewBinding sets mapView to null, so this lifecycle
        // forward and the ones below are guarded.
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null)
            mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null)
            mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Both onSaveInstanceState overloads forward only the plain Bundle to the map.
        if (mapView != null)
            mapView.onSaveInstanceState(outState);
    }

    @Override
    public void setCarTrackModel(CarTrackModel carTrackModel) {
        // The model is stored first because the address callback and a later fence save both read
        // this field.
        this.carTrackModel = carTrackModel;
        // The marker and camera update at once, while the text address follows asynchronously from
        // the search on the next line.
        refreshCarAddress(this.carTrackModel.getLatitude(), this.carTrackModel.getLongitude());
        searchAddressByLatLng(this.carTrackModel.getLatitude(), this.carTrackModel.getLongitude());
    }

    @Override
    public String getDriveFenceLongitude() {
        // Requires setCarTrackModel to have run. The double is returned as its decimal string, for
        // example 104.06 becomes "104.06".
        return String.valueOf(carTrackModel.getLongitude());
    }

    @Override
    public String getDriveFenceLatitude() {
        return String.valueOf(carTrackModel.getLatitude());
    }

    @Override
    public String getDriveFenceDistance() {
        // Returns "0" until the dialog is confirmed, and after that the trimmed text from the
        // dialog.
        return driveFenceDistance;
    }

    @Override
    public String isDriveFence() {
        return isOpen ? "1" : "0";
    }

    @Override
    public void setDriveFenceSuccess(Boolean isOpen) {
        // Nothing is drawn when the save reports false. On success, typing 500 gives a circle of
        // radius 500.0 metres centred on the car; each success adds one more circle.
        if (isOpen) {
            // 通过圆形参数构造圆形对象
            LatLng latLng = new LatLng(carTrackModel.getLatitude(), carTrackModel.getLongitude());
            // 添加一个圆
            aMap.addCircle(new CircleOptions().center(latLng)
                    .radius(Double.valueOf(driveFenceDistance)).fillColor(getResources().getColor(R.color.main_color_40))
                    .strokeColor(getResources().getColor(R.color.main_color_40)).strokeWidth(2f));

            // The same binding variable is refreshed in onRegeocodeSearched.
            dataBinding.setVariable(BR.baseModel, carTrackModel);
            dataBinding.executePendingBindings();
        }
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
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // A failed search, a null result or a result without an address leaves both the model and
        // the screen unchanged.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null
                || result.getRegeocodeAddress() == null) {
            return;
        }
        // The formatted address and the district are written into carTrackModel so that the bound
        // layout shows them after the rebind below.
        carTrackModel.setAddress(result.getRegeocodeAddress().getFormatAddress());
        carTrackModel.setToponymy(result.getRegeocodeAddress().getDistrict());
        dataBinding.setVariable(BR.baseModel, carTrackModel);
        dataBinding.executePendingBindings();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {
    }

    @Override
    public void toActivity(Object... args) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This screen has no list, so the list-related hooks below return null.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }
}
