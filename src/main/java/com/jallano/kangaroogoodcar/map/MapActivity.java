/*
 * Shows gas stations near the user on an AMap map, grouped by a ClusterOverlay, and lets the user
 * search stations by keyword and start navigation to one. Each location fix stores selfLatLan and
 * calls loadData, which fetches nearby stations, turns them into RegionItems on a worker thread
 * and replaces the overlay. Tapping a marker or a search result fills the station panel and sets
 * mapEntity. The nav button and the result list's nav action pass mapEntity and selfLatLan to
 * MapNavigationUtils. Loading and searching do nothing until a fix exists, and the lifecycle
 * callbacks forward to MapView.
 */
package com.jallano.kangaroogoodcar.map;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.map.adapter.MapAdapter;
import com.jallano.kangaroogoodcar.map.entity.MapEntity;
import com.jallano.kangaroogoodcar.map.entity.RegionItem;
import com.jallano.kangaroogoodcar.map.model.ClusterItem;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MapActivity extends MyBaseActivity implements View.OnClickListener {

    private static final String TAG = "MapActivity";
    private MapView mapView;
    private AMap aMap;

    private ImageView backImageView;
    private ImageView clearImageView;
    private EditText editText;
    private TextView cancelTextView;
    private LinearLayout resultBackground;
    private RecyclerView recyclerView;
    private LinearLayout stationBackground;
    private TextView nameTextView;
    private TextView addressTextView;
    private TextView timeTextView;
    private Button navButton;
    private TextView listTextView;
    private ImageView locationImageView;
    private MapAdapter mAdapter;
    /**
     * Rebuilt by every successful loadData and stays null until the first station list arrives, so
     * code that adds or selects markers checks it first.
     */
    private ClusterOverlay mClusterOverlay;
    private MapNavigationUtils mapNavigationUtils;
    /**
     * Last position reported by the map's location listener; null until the first fix. Distances,
     * searches, station loading and navigation all start from it.
     */
    private LatLng selfLatLan;
    /**
     * Station shown in the bottom panel. Set by a marker tap or a search result, cleared when the
     * overlay reports a tap with no marker; the nav button ignores clicks while it is null.
     */
    private MapEntity mapEntity;

    @Override
    public int getLayoutResId() {
        return R.layout.map_activity;
    }

    /**
     * Removes the base title bar and gives the status bar a white background with dark icons, so
     * the search bar at the top stays readable.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitle();
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    /**
     * Binds views, wires the result list and search box, then sets up the map; location updates
     * start the data loading.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        backImageView = findViewById(R.id.map_back);
        editText = findViewById(R.id.map_input);
        stationBackground = findViewById(R.id.map_station_background);
        nameTextView = findViewById(R.id.map_station_name);
        addressTextView = findViewById(R.id.map_station_address);
        timeTextView = findViewById(R.id.map_station_time);
        navButton = findViewById(R.id.map_station_nav);
        listTextView = findViewById(R.id.map_list);
        locationImageView = findViewById(R.id.map_location);
        mapView = findViewById(R.id.map_mp);
        resultBackground = findViewById(R.id.map_result_background);
        recyclerView = findViewById(R.id.map_result_item);
        clearImageView = findViewById(R.id.map_input_clear);
        cancelTextView = findViewById(R.id.map_cancel);
        navButton.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        listTextView.setOnClickListener(this);
        locationImageView.setOnClickListener(this);
        clearImageView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MapAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Both result actions move the camera to the station, fill the panel and highlight its
        // marker; onNav then also launches navigation.
        mAdapter.setAdapterListener(new MapAdapter.OnAdapterListener() {
            @Override
            public void onItemClick(int position, MapEntity entity) {
                resultBackground.setVisibility(View.GONE);
                // Latitude and longitude arrive as strings and are parsed here. A value that is
                // not a number throws NumberFormatException.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(entity.getGasAddressLatitude()), Double.parseDouble(entity.getGasAddressLongitude())));
                aMap.moveCamera(cameraUpdate);
                mapEntity = entity;
                if (stationBackground.getVisibility() != View.VISIBLE) {
                    stationBackground.setVisibility(View.VISIBLE);
                }
                editText.setText(entity.getGasName());
                nameTextView.setText(entity.getGasName());
                // calculateLineDistance gives meters, so dividing by 1000 gives kilometers, e.g.
                // 2345 m becomes 2.345 before decimalFormat1 formats it.
                addressTextView.setText(entity.getGasAddress() + " | " + DecimalFormatUtils.decimalFormat1(AMapUtils.calculateLineDistance(selfLatLan, new LatLng(Double.parseDouble(entity.getGasAddressLatitude()), Double.parseDouble(entity.getGasAddressLongitude()))) / 1000) + "km");
                if (mClusterOverlay == null) {
                    return;
                }
                // A station already drawn on screen is selected directly; otherwise it is added to
                // the overlay so that it has a marker to select.
                Marker marker = getMarker(entity.getGasId());
                if (marker != null) {
                    mClusterOverlay.getPress(marker, mClusterOverlay.getCluster(marker), false);
                } else {
                    RegionItem regionItem = new RegionItem(new LatLng(Double.parseDouble(entity.getGasAddressLatitude()), Double.parseDouble(entity.getGasAddressLongitude()), false), entity.getGasId(), entity);
                    mClusterOverlay.addClusterItem(regionItem);
                    // Wait for the overlay to draw the new marker before selecting it
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // onDestroy sets aMap to null, so a callback that fires after the
                            // activity is gone stops here instead of using the map.
                            if (aMap == null) {
                                return;
                            }
                            Marker marker = getMarker(entity.getGasId());
                            if (marker != null) {
                                mClusterOverlay.getPress(marker, mClusterOverlay.getCluster(marker), false);
                            }
                        }
                    }, 500);
                }
            }

            @Override
            public void onNav(MapEntity entity) {
                resultBackground.setVisibility(View.GONE);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(entity.getGasAddressLatitude()), Double.parseDouble(entity.getGasAddressLongitude())));
                aMap.moveCamera(cameraUpdate);
                mapEntity = entity;
                if (stationBackground.getVisibility() != View.VISIBLE) {
                    stationBackground.setVisibility(View.VISIBLE);
                }
                editText.setText(entity.getGasName());
                nameTextView.setText(entity.getGasName());
                addressTextView.setText(entity.getGasAddress() + " | " + DecimalFormatUtils.decimalFormat1(AMapUtils.calculateLineDistance(selfLatLan, new LatLng(Double.parseDouble(entity.getGasAddressLatitude()), Double.parseDouble(entity.getGasAddressLongitude()))) / 1000) + "km");
                if (mClusterOverlay != null) {
                    Marker marker = getMarker(entity.getGasId());
                    if (marker != null) {
                        mClusterOverlay.getPress(marker, mClusterOverlay.getCluster(marker), false);
                    } else {
                        RegionItem regionItem = new RegionItem(new LatLng(Double.parseDouble(entity.getGasAddressLatitude()), Double.parseDouble(entity.getGasAddressLongitude()), false), entity.getGasId(), entity);
                        mClusterOverlay.addClusterItem(regionItem);
                        // Wait for the overlay to draw the new marker before selecting it
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (aMap == null) {
                                    return;
                                }
                                Marker marker = getMarker(entity.getGasId());
                                if (marker != null) {
                                    mClusterOverlay.getPress(marker, mClusterOverlay.getCluster(marker), false);
                                }
                            }
                        }, 500);
                    }
                }
                if (selfLatLan == null) {
                    return;
                }
                if (mapNavigationUtils == null) {
                    mapNavigationUtils = new MapNavigationUtils();
                }
                // MapNavigationUtils takes longitude before latitude, the reverse of LatLng's
                // order, and receives them as the raw strings.
                mapNavigationUtils.checkMapAppsIsExist(MapActivity.this, selfLatLan, entity.getGasAddressLongitude(), entity.getGasAddressLatitude(), entity.getGasName());
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Shows the clear and cancel controls only while the box has text. Clearing the box
            // programmatically also hides them here.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    clearImageView.setVisibility(View.INVISIBLE);
                    cancelTextView.setVisibility(View.GONE);
                } else {
                    cancelTextView.setVisibility(View.VISIBLE);
                    clearImageView.setVisibility(View.VISIBLE);
                }
            }
        });
        // The keyboard's search action hides the keyboard and searches only for non-empty text.
        // Returning true consumes the action even when the text is empty.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hindInput(editText);
                String key = editText.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    search(key);
                }
                return true;
            }
            return false;
        });
        // MapView.onCreate must run before getMap so the map exists; the calls that follow
        // configure it.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A 2000 ms interval between location requests, with the locate style that centers the
        // camera on the position it finds.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Zoom level 15 is set once here; later camera moves change only the position, so this
        // zoom is kept.
        CameraUpdate update = CameraUpdateFactory.zoomTo(15);
        aMap.moveCamera(update);
        // Every location change replaces selfLatLan and reloads the stations, and it re-enables
        // the location button that onClick disables.
        aMap.setOnMyLocationChangeListener(location -> {
            locationImageView.setEnabled(true);
            selfLatLan = new LatLng(location.getLatitude(), location.getLongitude());
            loadData();
        });
    }

    @Override
    public void onClick(View v) {
        // The back arrow and the list link both simply close this screen.
        if (v.getId() == R.id.map_back || v.getId() == R.id.map_list) {
            finish();
        } else if (v.getId() == R.id.map_location) {
            // The button stays disabled until the location listener reports the new fix, so
            // repeated taps cannot stack requests.
            locationImageView.setEnabled(false);
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
        } else if (v.getId() == R.id.map_station_nav) {
            // Navigation needs both a start (own position) and a selected station; otherwise the
            // click is ignored.
            if (selfLatLan == null || mapEntity == null) {
                return;
            }
            if (mapNavigationUtils == null) {
                mapNavigationUtils = new MapNavigationUtils();
            }
            mapNavigationUtils.checkMapAppsIsExist(MapActivity.this, selfLatLan, mapEntity.getGasAddressLongitude(), mapEntity.getGasAddressLatitude(), mapEntity.getGasName());
        } else if (v.getId() == R.id.map_input_clear) {
            clearImageView.setVisibility(View.INVISIBLE);
            // Setting empty text runs afterTextChanged, which also hides the cancel control.
            editText.setText("");
        } else if (v.getId() == R.id.map_cancel) {
            // Cancel empties and hides the result list but leaves the typed text and the station
            // panel as they are.
            cancelTextView.setVisibility(View.GONE);
            mAdapter.clear();
            resultBackground.setVisibility(View.GONE);
        }
    }

    /**
     * Back first closes an open result list. Only when the list is hidden does it reach the base
     * handling, which normally closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (resultBackground.getVisibility() == View.VISIBLE) {
                mAdapter.clear();
                resultBackground.setVisibility(View.GONE);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView needs the same lifecycle calls as the activity; this one and the ones in
        // onResume and onPause forward each event.
        mapView.onSaveInstanceState(outState);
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
     * The overlay is destroyed before the map view. aMap is set to null last, which is what the
     * delayed marker callbacks check before running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
        }
        mapView.onDestroy();
        aMap = null;
    }

    /**
     * Requests stations around selfLatLan, with longitude first, and rebuilds the cluster overlay
     * from the reply. Errors are ignored, so the previous overlay stays.
     */
    private void loadData() {
        if (selfLatLan == null) {
            return;
        }
        HomeRequestManager.getInstance().getStationByAddress(selfLatLan.longitude, selfLatLan.latitude, new OnCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                // JSON parsing and building the item list run off the main thread; the overlay and
                // its click listener are created from this worker thread too.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            JSONArray jsons = new JSONArray(object.toString());
                            List<ClusterItem> dataSource = new ArrayList<>();
                            for (int i = 0; i < jsons.length(); i++) {
                                MapEntity mapEntity = (MapEntity) HomeRequestManager.getInstance().ofString(jsons.getJSONObject(i).toString(), MapEntity.class);
                                // Entries that fail to parse, or whose gas id equals the fixed
                                // marker string, are left out of the map.
                                if (mapEntity != null && !TextUtils.equals(mapEntity.getGasId(), "订单")) {
                                    // Repair malformed longitudes such as "113..25"
                                    if (mapEntity.getGasAddressLongitude().contains("..")) {
                                        mapEntity.setGasAddressLongitude(mapEntity.getGasAddressLongitude().replace("..", "."));
                                    }
                                    RegionItem regionItem = new RegionItem(new LatLng(Double.parseDouble(mapEntity.getGasAddressLatitude()), Double.parseDouble(mapEntity.getGasAddressLongitude()), false), mapEntity.getGasId(), mapEntity);
                                    dataSource.add(regionItem);
                                }
                            }
                            // The old overlay is destroyed before the new one is built, so each
                            // reload replaces the markers instead of adding to them.
                            if (mClusterOverlay != null) {
                                mClusterOverlay.onDestroy();
                            }
                            mClusterOverlay = new ClusterOverlay(aMap, dataSource, MapActivity.this);
                            mClusterOverlay.setOnClusterClickListener((marker, clusterItem) -> {
                                // A null marker means the tap did not select a station: the
                                // selection is cleared and the panel hidden. Otherwise the panel
                                // shows the tapped item's entity.
                                if (marker == null) {
                                    mapEntity = null;
                                    stationBackground.setVisibility(View.GONE);
                                } else {
                                    RegionItem mRegionItem = (RegionItem) clusterItem;
                                    mapEntity = mRegionItem.getEntity();
                                    if (stationBackground.getVisibility() != View.VISIBLE) {
                                        stationBackground.setVisibility(View.VISIBLE);
                                    }
                                    nameTextView.setText(mapEntity.getGasName());
                                    addressTextView.setText(mapEntity.getGasAddress() + " | " + DecimalFormatUtils.decimalFormat1(AMapUtils.calculateLineDistance(selfLatLan, new LatLng(Double.parseDouble(mapEntity.getGasAddressLatitude()), Double.parseDouble(mapEntity.getGasAddressLongitude()))) / 1000) + "km");
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }

            @Override
            public void onError(int code) {

            }
        });
    }

    /**
     * Returns the first marker whose title equals the gas id. Only markers currently on screen are
     * searched, so an off-screen station returns null.
     */
    private Marker getMarker(String gasId) {
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (TextUtils.equals(marker.getTitle(), gasId)) {
                return marker;
            }
        }
        return null;
    }

    /**
     * Keyword search around the current fix. Without a fix it returns before showing the loading
     * dialog, so no dialog is left open.
     */
    private void search(String key) {
        if (selfLatLan == null) {
            return;
        }
        showDialog();
        HomeRequestManager.getInstance().mapSearch(key, selfLatLan.longitude, selfLatLan.latitude, new OnCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                // The dialog is closed first on both success and error, whatever the reply
                // contains.
                closeDialog();
                try {
                    JSONArray mJSONArray = new JSONArray(object.toString());
                    // An empty array, a reply with no parsable entities and a JSON failure all
                    // lead to the same result: hidden list, cleared adapter and a short toast.
                    if (mJSONArray.length() > 0) {
                        List<MapEntity> dataSource = new ArrayList<>();
                        for (int i = 0; i < mJSONArray.length(); i++) {
                            MapEntity entity = (MapEntity) HomeRequestManager.getInstance().ofString(mJSONArray.getJSONObject(i).toString(), MapEntity.class);
                            if (entity != null) {
                                dataSource.add(entity);
                            }
                        }
                        // Entities that fail to parse are dropped, so a non-empty array can still
                        // end with no results here.
                        if (dataSource.size() > 0) {
                            resultBackground.setVisibility(View.VISIBLE);
                            mAdapter.setDataSource(dataSource);
                        } else {
                            resultBackground.setVisibility(View.GONE);
                            mAdapter.clear();
                            ToastUtils.showShortToast(MapActivity.this, "暂无相关油站");
                        }
                    } else {
                        resultBackground.setVisibility(View.GONE);
                        mAdapter.clear();
                        ToastUtils.showShortToast(MapActivity.this, "暂无相关油站");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    resultBackground.setVisibility(View.GONE);
                    mAdapter.clear();
                    ToastUtils.showShortToast(MapActivity.this, "暂无相关油站");
                }
            }

            @Override
            public void onError(int code) {
                closeDialog();
            }
        });
    }
}
