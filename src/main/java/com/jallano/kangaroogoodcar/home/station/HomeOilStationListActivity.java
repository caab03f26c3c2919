/*
 * Shows a paged, filterable list of nearby fuel stations, driven by the device location that
 * LocationUtils delivers to result, which starts the first page. Search text, three popup filters
 * (oil number, brand, sort) and load-more all lead to loadData. loadData sends the current
 * selections, page number, coordinates and city code to HomeRequestManager and appends each page
 * to the list shared with HomeStationAdapter. A generation counter lets a refresh discard replies
 * to earlier queries. Tapping a row opens a detail screen picked by its platform value, while the
 * row's navigation action starts map navigation from the current location.
 */
package com.jallano.kangaroogoodcar.home.station;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.listener.SoftKeyBoardListener;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.station.adapter.HomeStationAdapter;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationWindowEntity;
import com.jallano.kangaroogoodcar.map.MapActivity;
import com.jallano.kangaroogoodcar.mvvm.order_all.view.OIlOrderActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew2;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Serves as the click listener for every tappable header control and as the LocationUtils
 * listener, so location fixes arrive in result.
 */
public class HomeOilStationListActivity extends MyBaseActivity implements View.OnClickListener, LocationUtils.MyLocationListener {
    private MultiStateView multiStateView;
    private EditText editText;
    private LinearLayout oilNoBackground, brandBackground, sortBackground;
    private TextView oilNoTextView, brandTextView, sortTextView, orderTextView;
    private TextView cancelTextView;
    private ImageView oilNoImageView, brandImageView, sortImageView;

    private RecyclerView recyclerView;
    private ImageView backImageView;
    private ImageView clearImageView;
    private Button button;

    private SmartRefreshLayout refreshLayout;

    /**
     * Each popup is built on the first tap of its header and reused for every later tap.
     */
    private HomeStationWindow oilNoWindow, brandWindow, shortWindow;
    /**
     * The oil-number list is filled asynchronously by getOilNo in initView; the brand and sort
     * lists are filled the first time their popup opens.
     */
    private List<HomeStationWindowEntity> oilNoDataSource = new ArrayList<>();
    private List<HomeStationWindowEntity> brandDataSource = new ArrayList<>();
    private List<HomeStationWindowEntity> sortDataSource = new ArrayList<>();
    private List<HomeStationEntity> dataSource = new ArrayList<>();
    /**
     * Current filter picks. Null means no pick, which loadData sends as an empty oil number, brand
     * id 0 and sort id 1.
     */
    private HomeStationWindowEntity mOilEntity, mBrandEntity, mSortEntity;
    private HomeStationAdapter mAdapter;

    /**
     * Built in result from the fix's area code; it stays null if a fix carries no area code.
     */
    private String cityCode;
    /**
     * Last accepted fix. While null, loadData shows the loading state but sends no request, and a
     * row's navigation tap asks for a fix instead of navigating.
     */
    private AMapLocation mLocation;
    private MapNavigationUtils mapNavigationUtils;

    /**
     * Next page to request. A refresh resets it to 1, and it advances only after a non-empty page,
     * so a load-more that fails or comes back empty asks for the same page next time.
     */
    private int pagerNum;
    /**
     * Bumped on each refresh; every request captures it and its callback drops itself if the value
     * has moved. Example: a load-more for generation 1 is in flight, the user picks a brand,
     * generation becomes 2, and the late page-2 reply is ignored instead of being appended to the
     * new list.
     */
    private int requestGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base title bar is hidden because the layout has its own header with back and order
        // controls.
        super.onCreate(savedInstanceState);
        getRlTitleBar().setVisibility(View.GONE);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        multiStateView = findViewById(R.id.home_oil_station_list_multi);
        editText = findViewById(R.id.home_oil_station_input);
        oilNoBackground = findViewById(R.id.home_oil_station_oil_no);
        oilNoTextView = findViewById(R.id.home_oil_station_oil_no_tv);
        oilNoImageView = findViewById(R.id.home_oil_station_oil_no_iv);
        backImageView = findViewById(R.id.home_station_detail_status_back);
        orderTextView = findViewById(R.id.home_station_detail_status_order);
        brandBackground = findViewById(R.id.home_oil_station_brand);
        brandTextView = findViewById(R.id.home_oil_station_brand_tv);
        brandImageView = findViewById(R.id.home_oil_station_brand_iv);
        sortBackground = findViewById(R.id.home_oil_station_sort);
        sortTextView = findViewById(R.id.home_oil_station_sort_tv);
        sortImageView = findViewById(R.id.home_oil_station_sort_iv);
        backImageView = findViewById(R.id.home_station_detail_status_back);
        clearImageView = findViewById(R.id.oil_station_clear);
        cancelTextView = findViewById(R.id.oil_station_cancel);
        button = findViewById(R.id.station_list_map);

        refreshLayout = findViewById(R.id.home_oil_station_list_refresh);
        recyclerView = findViewById(R.id.home_oil_station_list_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same dataSource list that loadData clears and appends to, so every
        // change to that list is followed by a notify call.
        mAdapter = new HomeStationAdapter(this, dataSource);
        recyclerView.setAdapter(mAdapter);
        // Slide the map button partly off screen while the list scrolls, back in when idle
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast needs the map button's parent to be a RelativeLayout; any other
                    // parent throws ClassCastException on the first scroll.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
                    layoutParams.rightMargin = dp2px(20);
                    button.setLayoutParams(layoutParams);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
                    layoutParams.rightMargin = dp2px(-75);
                    button.setLayoutParams(layoutParams);
                }
            }
        });
        // Row actions run only for a logged-in user. Type -1 is the navigation action; any other
        // type opens the station's detail screen.
        mAdapter.setAdapterListener((type, entity) -> {
            if (!isLogged()) {
                return;
            }
            if (type == -1) {
                // With no fix yet, the tap only requests one, with or without first asking for
                // permissions; the user must tap again once the location has arrived.
                if (mLocation == null) {
                    if (checkLocationPermission(this)) {
                        LocationUtils.getInstance().getLocation(this);
                    } else {
                        requestPermission(new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_WIFI_STATE,
                                Manifest.permission.CHANGE_WIFI_STATE
                        }, 9527);
                    }
                } else {
                    // Created on the first navigation tap and kept for later ones; it receives the
                    // current position plus the station's longitude, latitude and address.
                    if (mapNavigationUtils == null) {
                        mapNavigationUtils = new MapNavigationUtils();
                    }
                    mapNavigationUtils.checkMapAppsIsExist(this, new LatLng(mLocation.getLatitude(), mLocation.getLongitude()),
                            String.valueOf(entity.getGasAddressLongitude()), String.valueOf(entity.getGasAddressLatitude()),
                            entity.getGasAddress());
                }
            } else {

                // Platform 4 opens the coupons screen with the whole entity. Platforms 2, 3, 5 and
                // 6 open OilActivityNew, and every other value falls through to OilActivityNew2.
                if (entity.getPlatform() == 4) {
                    Intent intent = new Intent(HomeOilStationListActivity.this, HomeCouponsStationActivity.class);
                    intent.putExtra("coupons_data", entity);
                    startActivity(intent);
                } else if (entity.getPlatform() == 2 || entity.getPlatform() == 3 || entity.getPlatform() == 5 || entity.getPlatform() == 6) {
                    // Both routed branches build the same StationItemModel under the "data" key;
                    // only the target activity differs.
                    StationItemModel stationItemModel = new StationItemModel();
                    stationItemModel.setId(entity.getId());
                    stationItemModel.setGasId(entity.getGasId());
                    stationItemModel.setDiscount(entity.getDiscount());
                    stationItemModel.setGasAddress(entity.getGasAddress());
                    stationItemModel.setDistance("" + entity.getDistance());
                    stationItemModel.setGasAddressLongitudeNew(String.valueOf(entity.getGasAddressLongitude()));
                    stationItemModel.setGasAddressLatitudeNew(String.valueOf(entity.getGasAddressLatitude()));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", stationItemModel);
                    PRouter.getInstance().withBundle(bundle).navigation(this, OilActivityNew.class);
                } else {
                    StationItemModel stationItemModel = new StationItemModel();
                    stationItemModel.setId(entity.getId());
                    stationItemModel.setGasId(entity.getGasId());
                    stationItemModel.setDiscount(entity.getDiscount());
                    stationItemModel.setGasAddress(entity.getGasAddress());
                    stationItemModel.setDistance("" + entity.getDistance());
                    stationItemModel.setGasAddressLongitudeNew(String.valueOf(entity.getGasAddressLongitude()));
                    stationItemModel.setGasAddressLatitudeNew(String.valueOf(entity.getGasAddressLatitude()));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", stationItemModel);
                    PRouter.getInstance().withBundle(bundle).navigation(this, OilActivityNew2.class);
                }
            }
        });
        // Load-more passes false, so rows stay in place and the current pagerNum is requested.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(false));

        oilNoBackground.setOnClickListener(this);
        brandBackground.setOnClickListener(this);
        sortBackground.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        orderTextView.setOnClickListener(this);
        clearImageView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        button.setOnClickListener(this);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean isDone = false;
            // On the search action the keyboard is hidden and the query reruns from page 1.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                editText.clearFocus();
                isDone = true;
                loadData(true);
            }
            // Returning true consumes the search action; for any other action false lets default
            // editor handling continue.
            return isDone;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box has text, so it also hides when the
                // clear button empties the field.
                clearImageView.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        // The cancel button is shown only while the soft keyboard is up.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                cancelTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                cancelTextView.setVisibility(View.GONE);
            }
        });

        // With permission, a fix is requested and the list shows loading until result calls
        // loadData. Without it, only coarse location is requested, and permissionSucceed or
        // permissionFailing continues from there.
        if (checkLocationPermission(this)) {
            LocationUtils.getInstance().getLocation(this);
            MultiStateUtils.toLoading(multiStateView);
        } else {
            requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 9527);
        }

        HomeRequestManager.getInstance().getOilNo(new OnCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                // An empty or failed reply leaves the list empty, so the oil-number popup then has
                // no entries.
                List<HomeStationWindowEntity> result = (List<HomeStationWindowEntity>) object;
                if (result == null || result.size() == 0) {
                    return;
                }
                oilNoDataSource.addAll(result);
                // The sentinel is inserted at index 0 after the fetched entries, so it always
                // heads the list. Choosing it clears the oil-number filter in onClick.
                oilNoDataSource.add(0, new HomeStationWindowEntity("不限油品", true));
            }

            @Override
            public void onError(int code) {

            }
        });
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 and then truncating. At density 2.0, 20 gives
     * 40.5, which becomes 40. Because the cast truncates toward zero, -75 gives -149.5, which
     * becomes -149.
     */
    public int dp2px(float value) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_oil_station_list_activity;
    }

    @Override
    public void onClick(View v) {
        // Each filter header follows one pattern: build the popup once, highlight the header text
        // and show the up arrow while it is open, and restore black text and the down arrow in the
        // dismiss listener. A pick always dismisses the popup and reruns the query from page 1.
        if (v.getId() == R.id.home_oil_station_oil_no) {
            if (oilNoWindow == null) {
                oilNoWindow = new HomeStationWindow(this, oilNoDataSource, true, (position, entity) -> {
                    oilNoWindow.dismiss();
                    mOilEntity = (HomeStationWindowEntity) entity;
                    oilNoTextView.setText(mOilEntity.getTitle());
                    // The sentinel title keeps its label on the header but resets the filter to
                    // null, so loadData sends an empty oil number.
                    if (TextUtils.equals(mOilEntity.getTitle(), "不限油品")) {
                        mOilEntity = null;
                    }
                    loadData(true);
                });
                oilNoWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        oilNoTextView.setTextColor(getResources().getColor(R.color.theme_black));
                        oilNoImageView.setImageResource(R.drawable.home_oil_station_down);
                    }
                });
            }

            oilNoWindow.showPopupWindow(oilNoBackground);
            oilNoTextView.setTextColor(getResources().getColor(R.color.theme_color));
            oilNoImageView.setImageResource(R.drawable.home_oil_station_up);
        } else if (v.getId() == R.id.home_oil_station_brand) {
            // The size check fills the brand list only once, with ids 0 to 4; id 0 matches the
            // default that loadData sends when no brand is picked.
            if (brandDataSource.size() == 0) {
                brandDataSource.add(new HomeStationWindowEntity(0, "全部品牌", true));
                brandDataSource.add(new HomeStationWindowEntity(1, "中国石油"));
                brandDataSource.add(new HomeStationWindowEntity(2, "中国石化"));
                brandDataSource.add(new HomeStationWindowEntity(3, "壳牌"));
                brandDataSource.add(new HomeStationWindowEntity(4, "其他"));
            }
            if (brandWindow == null) {
                brandWindow = new HomeStationWindow(this, brandDataSource, false, (position, entity) -> {
                    brandWindow.dismiss();
                    mBrandEntity = (HomeStationWindowEntity) entity;
                    brandTextView.setText(mBrandEntity.getTitle());
                    loadData(true);
                });
                brandWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        brandTextView.setTextColor(getResources().getColor(R.color.theme_black));
                        brandImageView.setImageResource(R.drawable.home_oil_station_down);
                    }
                });
            }

            brandWindow.showPopupWindow(brandBackground);
            brandTextView.setTextColor(getResources().getColor(R.color.theme_color));
            brandImageView.setImageResource(R.drawable.home_oil_station_up);
        } else if (v.getId() == R.id.home_oil_station_sort) {
            // Sort ids 1 and 2; id 1 is also what loadData sends before any sort is picked.
            if (sortDataSource.size() == 0) {
                sortDataSource.add(new HomeStationWindowEntity(1, "距离最近", true));
                sortDataSource.add(new HomeStationWindowEntity(2, "油价最低"));
            }
            if (shortWindow == null) {
                shortWindow = new HomeStationWindow(this, sortDataSource, false, (position, entity) -> {
                    shortWindow.dismiss();
                    mSortEntity = (HomeStationWindowEntity) entity;
                    sortTextView.setText(mSortEntity.getTitle());
                    loadData(true);
                });
                shortWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        sortTextView.setTextColor(getResources().getColor(R.color.theme_black));
                        sortImageView.setImageResource(R.drawable.home_oil_station_down);
                    }
                });
            }

            shortWindow.showPopupWindow(sortBackground);
            sortTextView.setTextColor(getResources().getColor(R.color.theme_color));
            sortImageView.setImageResource(R.drawable.home_oil_station_up);
        } else if (v.getId() == R.id.home_station_detail_status_back) {
            finish();
        } else if (v.getId() == R.id.home_station_detail_status_order) {
            // The order screen opens only for a logged-in user; otherwise the tap does nothing
            // here.
            if (isLogged()) {
                PRouter.getInstance().navigation(this, OIlOrderActivity.class);
            }
        } else if (v.getId() == R.id.oil_station_cancel) {
            // Cancel hides the button right away rather than waiting for the keyboard-hide
            // callback. It keeps the typed text and does not rerun the query.
            hindInput(editText);
            cancelTextView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.oil_station_clear) {
            // Clearing the box does not reload the list; the old results stay until the next
            // search or filter change.
            editText.setText("");
            clearImageView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.station_list_map) {
            Intent intent = new Intent(this, MapActivity.class);
            startActivity(intent);
        }
    }

    /**
     * A refresh resets paging, bumps the generation, empties the list and shows loading before the
     * location check. A refresh without a fix therefore stays in the loading state until result
     * calls loadData again.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            pagerNum = 1;
            requestGeneration++;
            dataSource.clear();
            mAdapter.notifyDataSetChanged();
            MultiStateUtils.toLoading(multiStateView);
        }
        if (mLocation == null) {
            return;
        }
        final int generation = requestGeneration;
        // The search text, oil title or empty string, brand id or 0, page, longitude, latitude,
        // city code and sort id or 1 are read at call time. Later edits to the search box only
        // take effect on the next load.
        HomeRequestManager.getInstance().getStation(editText.getText().toString(), mOilEntity == null ? "" : mOilEntity.getTitle(),
                mBrandEntity == null ? 0 : mBrandEntity.getId(), pagerNum, mLocation.getLongitude(), mLocation.getLatitude(),
                cityCode, mSortEntity == null ? 1 : mSortEntity.getId(), new OnCommonCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // Stale replies are dropped before they touch the list or the refresh
                        // footer.
                        if (generation != requestGeneration) {
                            return;
                        }
                        List<HomeStationEntity> result = (List<HomeStationEntity>) object;
                        // An empty page shows the empty state if nothing is listed yet. Otherwise
                        // it marks the footer as having no more data.
                        if (result == null || result.size() == 0) {
                            if (dataSource.size() == 0) {
                                refreshLayout.finishLoadMore(false);
                                MultiStateUtils.toEmpty(multiStateView);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }
                        // Appends at the old end. Example: with 10 rows shown and 10 new ones,
                        // rows 10 to 19 are inserted and pagerNum goes from 2 to 3.
                        MultiStateUtils.toContent(multiStateView);
                        pagerNum++;
                        refreshLayout.finishLoadMore(true);
                        int position = dataSource.size();
                        dataSource.addAll(result);
                        mAdapter.notifyItemRangeInserted(position, result.size());
                    }

                    @Override
                    public void onError(int code) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // Errors switch to the error state only when the list is empty; rows
                        // already loaded stay visible.
                        refreshLayout.finishLoadMore(false);
                        if (dataSource.size() == 0) {
                            MultiStateUtils.toError(multiStateView);
                        }
                    }
                });
    }

    @Override
    public void result(AMapLocation aMapLocation) {
        // Error codes 0 and 4 are accepted as a usable fix; any other code shows the empty state
        // and sends no query.
        if (aMapLocation.getErrorCode() == 0 || aMapLocation.getErrorCode() == 4) {
            mLocation = aMapLocation;
            if (!TextUtils.isEmpty(mLocation.getAdCode())) {
                // City-level code: replace the district digits of the area code with "00"
                cityCode = mLocation.getAdCode().substring(0, mLocation.getAdCode().length() - 2) + "00";
            }
            // Every accepted fix, including one asked for by a row's navigation tap, reloads the
            // list from page 1.
            loadData(true);
        } else {
            MultiStateUtils.toEmpty(multiStateView);
        }
    }


    @Override
    public void permissionFailing(int requestCode) {
        super.permissionFailing(requestCode);
        // A denied permission shows the empty state, since no query is ever sent without a fix.
        MultiStateUtils.toEmpty(multiStateView);
    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        // Any granted request code, including the one from a row's navigation tap, starts a
        // location fix, and result then reloads the list.
        LocationUtils.getInstance().getLocation(this);
    }
}
