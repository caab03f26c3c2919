/*
 * Shows one track taken from the router bundle, with a collapsible info panel, a grade icon and a
 * map of the route. initView binds the model and picks the icon, then requests location,
 * Wi-Fi-state and storage permissions. Once COMMON_PERMISSION_CODE is granted, permissionSucceed
 * creates the map and asks TrackDetailVM for the track's points. The VM returns them through
 * setTrackDetailModels, which draws start and end markers and a polyline and centres the camera.
 * The delete button asks TrackDetailVM to delete after confirmation, with the position available
 * through getIndex. MapView lifecycle calls are forwarded from the activity's own callbacks.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.ImageUtils;
import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.biz.ITrackDetail;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.model.MyTrackModel;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.model.TrackDetailModel;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.vm.TrackDetailVM;
import com.kevin.photo_browse.utils.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class TrackDetailActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener, ITrackDetail {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.detail_info_view)
    LinearLayout detailInfoView;
    @BindView(R.id.status_text)
    TextView statusText;
    @BindView(R.id.status_img)
    ImageView statusImg;

    /**
     * Set only in initMap, which runs after the permission grant, so any drawing has to come after
     * that.
     */
    private AMap aMap;
    private TrackDetailVM vm;
    private ViewDataBinding dataBinding;
    private MyTrackModel myTrackModel;
    private ArrayList<TrackDetailModel> dataList;
    /**
     * Position of this track in the list screen, read from the bundle key "index" and returned by
     * getIndex.
     */
    private int index = 0;
    private Polyline polyline;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_track_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("轨迹详情");
        dataBinding = getViewDataBinding();
        // Both values come from the bundle MyTracksActivity builds when a row's content is tapped.
        index = PRouter.getBundle().getInt("index");
        myTrackModel = (MyTrackModel) PRouter.getBundle().getSerializable("data");
        dataList = new ArrayList<>();
        replaceMoreIcon(R.drawable.ic_share);
        showMore(this);
        // MapView needs its onCreate call with the saved state before getMap is used and before
        // the other lifecycle calls below are forwarded.
        mapView.onCreate(savedInstanceState);
        vm = new TrackDetailVM(this);
        initData();
        requestPermission(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, Constant.COMMON_PERMISSION_CODE);
    }

    @Override
    public void clickMore(View view) {
    }

    private void initMap() {
        aMap = mapView.getMap();
        // Turns off tilt gestures, so the map stays flat under the user's fingers.
        aMap.getUiSettings().setTiltGesturesEnabled(false);
    }

    /**
     * 详情
     */
    private void initData() {
        // executePendingBindings applies the model to the layout at once rather than on the next
        // frame.
        dataBinding.setVariable(BR.baseModel, myTrackModel);
        dataBinding.executePendingBindings();
        int id;
        // Grades 1 to 4 map to EXCELLENT, GOOD, NORMAL and BAD; any other value, such as 0 or 5,
        // falls back to EXCELLENT.
        switch (myTrackModel.getGrade()) {
            case 1:
                id = myTrackModel.EXCELLENT;
                break;
            case 2:
                id = myTrackModel.GOOD;
                break;
            case 3:
                id = myTrackModel.NORMAL;
                break;
            case 4:
                id = myTrackModel.BAD;
                break;
            default:
                id = myTrackModel.EXCELLENT;
                break;
        }
        // The chosen int is passed to GlideHelper as an Integer to load into statusImg.
        GlideHelper.load(this, Integer.valueOf(id), statusImg);
    }

    /**
     * Adds one marker: the origin icon and title "起点" when isOrigin is true, otherwise the
     * terminal icon and "终点". setFlat lays the icon flat on the map surface.
     */
    private void setMarker(Double latitude, Double longitude, boolean isOrigin) {
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markOptions = new MarkerOptions();
        /*设置标点位置*/
        markOptions.position(latLng);
        /*设置标点标题*/
        markOptions.title(isOrigin ? "起点" : "终点").snippet(isOrigin ? "起点" : "终点");
        /*设置标点图片*/
        int layoutID = isOrigin ? R.drawable.ic_origin : R.drawable.ic_terminal;
        Bitmap bitmap = ImageUtils.getBitmap(layoutID);
        /*设置标点平贴地图*/
        markOptions.setFlat(true);
        /*设置标点样式*/
        markOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        /*外部标点加到地图中*/
        aMap.addMarker(markOptions);
    }

    /**
     * 点击
     *
     * @param view
     */
    @OnClick({R.id.status_text, R.id.delete_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_text:
                // Selected means collapsed. For example, the first tap hides the info panel and
                // shows "展开", and the next tap shows the panel again with "收起".
                statusText.setSelected(!statusText.isSelected());
                statusText.setText(statusText.isSelected() ? "展开" : "收起");
                detailInfoView.setVisibility(statusText.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.delete_btn:
                AlertUtils.showAlert(this, "提示信息", "确定要删除该地址吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vm.deleteData();
                    }
                });
                break;
        }

    }

    @Override
    public void toActivity(Object... values) {

    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        // Only request code Constant.COMMON_PERMISSION_CODE sets up the map and loads the points. Any other code closes the
        // screen.
        if (requestCode == Constant.COMMON_PERMISSION_CODE) {
            initMap();
            vm.requestData();
        } else {
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return dataList;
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
    protected void onResume() {
        super.onResume();
        // The null checks skip forwarding when the view binding has not set mapView.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public Integer getIndex() {
        return index;
    }

    @Override
    public void setTrackDetailModels(ArrayList<TrackDetailModel> trackDetailModels) {
        dataList.addAll(trackDetailModels);

        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            latLngs.add(new LatLng(dataList.get(i).getLatitude(), dataList.get(i).getLongitude()));
        }

        setMarker(latLngs.get(0).latitude, latLngs.get(0).longitude, true);
        polyline = aMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(10).color(getResources().getColor(R.color.main_color)));
        setMarker(latLngs.get(latLngs.size() - 1).latitude, latLngs.get(latLngs.size() - 1).longitude, false);

        // The centre is the midpoint of the first and last points, not of the whole route. For
        // example, (30.0, 104.0) and (30.2, 104.4) give (30.1, 104.2), and the camera then moves
        // there at zoom 10.
        LatLng center = new LatLng((latLngs.get(latLngs.size() - 1).latitude - latLngs.get(0).latitude) / 2 + latLngs.get(0).latitude,
                (latLngs.get(latLngs.size() - 1).longitude - latLngs.get(0).longitude) / 2 + latLngs.get(0).longitude);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 10));
    }
}
