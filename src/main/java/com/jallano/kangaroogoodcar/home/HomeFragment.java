/*
 * Runs the app's home screen: a top image carousel with its own index strip, a four-column grid of
 * shortcut entries, and a tabbed list of either nearby fuel stations (tab 0) or car wash shops
 * (tab 1). Most data depends on the device location: the permission check or request, then the
 * `LocationUtils` callback `result()`, stores the fix and the region codes cut from its adCode,
 * then loads the list for the selected tab. Pull-to-refresh reruns the carousel, shortcut and
 * location steps. Taps on list rows, banners and shortcuts open other screens, mostly after a
 * login check. Map navigation to a row is a pending request stored in `homeEntity`/`navFunction`
 * that the next location result carries out.
 */
package com.jallano.kangaroogoodcar.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.home.adapter.HomeAdapter;
import com.jallano.kangaroogoodcar.home.adapter.HomeNavigationAdapter;
import com.jallano.kangaroogoodcar.home.entity.HomeBannerEntity;
import com.jallano.kangaroogoodcar.home.entity.HomeEntity;
import com.jallano.kangaroogoodcar.home.entity.NavigationEntity;
import com.jallano.kangaroogoodcar.home.entity.ResponsePageEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonAdapterListener;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.station.HomeCouponsStationActivity;
import com.jallano.kangaroogoodcar.home.station.HomeOilStationListActivity;
import com.jallano.kangaroogoodcar.home.station.adapter.BannerIndexAdapter;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;
import com.jallano.kangaroogoodcar.home.station.view.RecyclerNotifyView;
import com.jallano.kangaroogoodcar.home.view.HomeTabView;
import com.jallano.kangaroogoodcar.home.washCar.HomeWashCarDetailActivity;
import com.jallano.kangaroogoodcar.home.washCar.HomeWashCarListActivity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarMoneyEntity;
import com.jallano.kangaroogoodcar.message.MessageActivity;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.CarDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.filling_station.view.OilRechargeActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsDetailClassifyActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.order.view.OrderDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew2;
import com.jallano.kangaroogoodcar.sign.SignInActivity;
import com.jallano.kangaroogoodcar.utils.ClickUtil;
import com.jallano.kangaroogoodcar.utils.GlideEngine;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.kennyc.view.MultiStateView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the location listener, the listener for shortcut grid taps, and the adapter that puts
 * image URLs into the carousel's `ImageView` pages.
 */
public class HomeFragment extends Fragment implements LocationUtils.MyLocationListener, OnCommonAdapterListener,
        BGABanner.Adapter<ImageView, String> {
    /**
     * Carousel entries from the banner response. The same list instance is given to
     * `indexAdapter`, so each entry's choice flag drives which index dot is highlighted.
     */
    private List<HomeBannerEntity.HomeBannerChildrenEntity> carouselList = new ArrayList<>();
    private HomeAdapter mAdapter;
    private HomeTabView tabLayout;
    private ImageView signImageView, messageImageView;
    private RecyclerView mNavigationItem, recyclerView;
    private View mContentView;
    private static final String TAG = "HomeFragment";
    private HomeNavigationAdapter mNavigationAdapter;
    /**
     * Backing list owned by `mNavigationAdapter`. It is cleared and refilled in place, so the
     * adapter must be notified after every change.
     */
    private List<NavigationEntity> mNavigationDataSource = new ArrayList<>();
    private MultiStateView multiStateView;
    private MultiStateView navigationStatusView;
    private SmartRefreshLayout refreshLayout;
    private TextView titleTextView;
    private MultiStateView carouselStateView;
    private BGABanner bgaBanner;
    /**
     * Last location fix with an accepted error code. `loadStation` and `loadCar` need it, and wash
     * car detail taps are ignored while it is null.
     */
    private AMapLocation mLocation;
    private RecyclerNotifyView notifyView;
    /**
     * Backing list shared with `HomeAdapter`. It holds either station rows (view type 11) or wash
     * car rows (view type 10), never a mix, because each loader clears it before adding.
     */
    private List<HomeEntity> dataSource = new ArrayList<>();
    private LatLng latLng;
    private MapNavigationUtils mapNavigationUtils;
    /**
     * Row waiting for map navigation, set by a navigation tap and read by `result()`. While it is
     * non-null, `result()` navigates instead of reloading the list. Only pull-to-refresh sets it
     * back to null.
     */
    private HomeEntity homeEntity;
    /**
     * Which kind of navigation the pending row needs: 1 uses the station coordinates, and any
     * other value (2) uses the wash car's point string.
     */
    private int navFunction;
    private RecyclerView indexRecyclerView;
    private BannerIndexAdapter indexAdapter;
    private AppBarLayout appBarLayout;
    private LinearLayout menuBackground;
    /**
     * Region codes cut from the location's adCode in `result()`. `provinceId` and `cityId` feed
     * the wash car query, `areaId` the wash price query, and `cityCode` the station query. They
     * stay null until a fix with a non-empty adCode arrives.
     */
    private String provinceId, cityId, areaId, cityCode;

    /**
     * Inflates the layout first, because `initView` looks up every child view through
     * `mContentView`.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.home_fragment, container, false);
        initView();
        return mContentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // `notifyView` is only assigned in `initView`, so the null check covers a resume before
        // the view has been created.
        if (notifyView != null) {
            notifyView.setVisibility(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        notifyView.setVisibility(false);
    }

    /**
     * 控件绑定
     */
    private void initView() {
        signImageView = mContentView.findViewById(R.id.home_status_bar_sign);
        messageImageView = mContentView.findViewById(R.id.home_status_bar_msg);
        mNavigationItem = mContentView.findViewById(R.id.home_navigation_item);
        navigationStatusView = mContentView.findViewById(R.id.home_navigation_status);
        multiStateView = mContentView.findViewById(R.id.home_item_status);
        refreshLayout = mContentView.findViewById(R.id.home_refresh_layout);
        titleTextView = mContentView.findViewById(R.id.home_title);
        carouselStateView = mContentView.findViewById(R.id.home_carousel_status);
        bgaBanner = mContentView.findViewById(R.id.home_navigation_banner);
        notifyView = mContentView.findViewById(R.id.home_notify);
        indexRecyclerView = mContentView.findViewById(R.id.home_navigation_index);
        appBarLayout = mContentView.findViewById(R.id.home_app_bar);
        menuBackground = mContentView.findViewById(R.id.home_status_menu);

        // The carousel index strip is a horizontal list whose adapter reads the choice flags in
        // `carouselList`.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        indexRecyclerView.setLayoutManager(layoutManager);
        indexAdapter = new BannerIndexAdapter(getContext());
        indexRecyclerView.setAdapter(indexAdapter);

        tabLayout = mContentView.findViewById(R.id.home_tab);
        recyclerView = mContentView.findViewById(R.id.home_item);
        // Retry from the list's empty or error state reloads whichever tab is selected.
        // `loadStation` does nothing without a location, while `loadCar` first fetches a location.
        MultiStateUtils.setEmptyAndErrorClick(multiStateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                if (tabLayout.getCurrencyPosition() == 0) {
                    loadStation();
                } else {
                    loadCar();
                }
            }
        });

        // Shrinks the title as the app bar collapses. `verticalOffset` is 0 when fully expanded
        // and negative while collapsing.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Any non-zero offset adds 20 px top padding to the title and menu bar; an offset
                // of 0 removes it.
                if (verticalOffset == 0) {
                    //标题布局
                    titleTextView.setPadding(0, 0, 0, 0);
                    menuBackground.setPadding(0, 0, 0, 0);
                } else {
                    //标题布局
                    titleTextView.setPadding(0, 20, 0, 0);
                    menuBackground.setPadding(0, 20, 0, 0);
                }
                //标题字体大小
                if (verticalOffset == 0) {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_25));
                } else if (verticalOffset < 0 && verticalOffset >= -10) {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_23));
                } else if (verticalOffset <= -11 && verticalOffset >= -20) {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_22));
                } else if (verticalOffset <= -21 && verticalOffset >= -30) {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_21));
                } else if (verticalOffset <= -31 && verticalOffset >= -40) {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_20));
                } else if (verticalOffset <= -41 && verticalOffset >= -50) {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_19));
                } else if (verticalOffset <= -51) {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
                }
            }
        });
        // Sign-in and messages open only when an operator id is present; otherwise the tap does
        // nothing.
        signImageView.setOnClickListener(v -> {
            //签到
            if (isLogged()) {
                startActivity(new Intent(getContext(), SignInActivity.class));
            }
        });
        messageImageView.setOnClickListener(v -> {
            //跳转到消息界面
            if (isLogged()) {
                startActivity(new Intent(getContext(), MessageActivity.class));
            }
        });

        // The banner pulls its pages through `fillBannerItem` on this fragment.
        bgaBanner.setAutoPlayAble(true);
        bgaBanner.setAdapter(HomeFragment.this);
        // `position` indexes `carouselList` directly, which holds because the banner data was
        // built from that list in the same order.
        bgaBanner.setDelegate((banner, itemView, model, position) -> {
            //点击banner
            HomeBannerEntity.HomeBannerChildrenEntity entity = carouselList.get(position);
            if (entity != null) {
                bannerClick(entity);
            }
        });
        bgaBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //指示器的改变
                for (int i = 0; i < carouselList.size(); i++) {
                    if (carouselList.get(i).isChoice()) {
                        carouselList.get(i).setChoice(false);
                        break;
                    }
                }
                // Marks the newly shown page and redraws the index strip from the same shared
                // list.
                carouselList.get(position).setChoice(true);
                indexAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeAdapter(getContext(), dataSource);
        recyclerView.setAdapter(mAdapter);
        // Checks run in a fixed order: login, then the repeated-tap guard `isDou`, then the row
        // action. `navFunction` 3 opens the full list, 1 and 2 start map navigation, and any other
        // value dispatches on the row's view type.
        mAdapter.setAdapterListener((navFunction, position, entity) -> {
            if (!isLogged()) {
                return;
            }
            if (ClickUtil.getInstance().isDou()) {
                return;
            }
            if (navFunction == 3) {
                //跳转到列表
                if (tabLayout.getCurrencyPosition() == 0) {
                    startActivity(new Intent(getContext(), HomeOilStationListActivity.class));
                } else {
                    if (isLogged()) {
                        startActivity(new Intent(getContext(), HomeWashCarListActivity.class));
                    }
                }
                return;
            }
            if (navFunction == 1 || navFunction == 2) {
                // The location arrives asynchronously, so the row and the navigation kind are kept
                // in fields for `result()` to use.
                HomeFragment.this.homeEntity = entity;
                HomeFragment.this.navFunction = navFunction;
                if (mapNavigationUtils == null) {
                    mapNavigationUtils = new MapNavigationUtils();
                }
                // With permissions already granted the location is fetched now. Otherwise the
                // request goes out with code 101, and `onRequestPermissionsResult` fetches the
                // location once at least one permission is not denied.
                if (checkLocationPermission(getContext())) {
                    LocationUtils.getInstance().getLocation(HomeFragment.this);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                            .ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE}, 101);
                }
                return;
            }
            // View type 11 is a station row, 10 a wash car row, and 12 opens the full list for the
            // selected tab. Other types do nothing.
            switch (entity.getViewType()) {
                case 11:
                    // Station rows pick their screen by platform. Platform 4 opens the coupon
                    // station screen with the whole station entity. Platforms other than 2, 3, 5
                    // and 6 open `OilActivityNew2`; for example, platform 1 goes there while
                    // platform 5 goes to `OilActivityNew`.
                    if (entity.getStationEntity().getPlatform() == 4) {
                        //卡券加油
                        Intent intent = new Intent(getContext(), HomeCouponsStationActivity.class);
                        intent.putExtra("coupons_data", entity.getStationEntity());
                        startActivity(intent);
                    } else if (entity.getStationEntity().getPlatform() != 2 &&
                            entity.getStationEntity().getPlatform() != 3 &&
                            entity.getStationEntity().getPlatform() != 5 &&
                            entity.getStationEntity().getPlatform() != 6) {
                        // Copies the fields the station detail screen reads into a serializable
                        // model. Distance becomes text by string concatenation, and the
                        // coordinates go into the "New" string fields.
                        StationItemModel stationItemModel = new StationItemModel();
                        stationItemModel.setId(entity.getStationEntity().getId());
                        stationItemModel.setGasId(entity.getStationEntity().getGasId());
                        stationItemModel.setDiscount(entity.getStationEntity().getDiscount());
                        //站点名称
                        stationItemModel.setGasAddress(entity.getStationEntity().getGasAddress());
                        //站点距离
                        stationItemModel.setDistance(entity.getStationEntity().getDistance() + "");
                        //站点经度
                        stationItemModel.setGasAddressLongitudeNew(String.valueOf(entity.getStationEntity().getGasAddressLongitude()));
                        //站点纬度
                        stationItemModel.setGasAddressLatitudeNew(String.valueOf(entity.getStationEntity().getGasAddressLatitude()));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", stationItemModel);
                        PRouter.getInstance().withBundle(bundle).navigation(getContext(), OilActivityNew2.class);
                    } else {
                        // Builds the same model as the branch above. The difference is the target
                        // screen, and that the router gets the activity rather than the context.
                        StationItemModel stationItemModel = new StationItemModel();
                        stationItemModel.setId(entity.getStationEntity().getId());
                        stationItemModel.setGasId(entity.getStationEntity().getGasId());
                        stationItemModel.setDiscount(entity.getStationEntity().getDiscount());
                        //站点名称
                        stationItemModel.setGasAddress(entity.getStationEntity().getGasAddress());
                        //站点距离
                        stationItemModel.setDistance(entity.getStationEntity().getDistance() + "");
                        //站点经度
                        stationItemModel.setGasAddressLongitudeNew(String.valueOf(entity.getStationEntity().getGasAddressLongitude()));
                        //站点纬度
                        stationItemModel.setGasAddressLatitudeNew(String.valueOf(entity.getStationEntity().getGasAddressLatitude()));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", stationItemModel);
                        PRouter.getInstance().withBundle(bundle).navigation(getActivity(), OilActivityNew.class);
                    }
                    break;
                case 10:
                    // Wash car details need a location. A row whose vacation flag is 1 cannot be
                    // opened.
                    if (mLocation == null || entity.getCarEntity().getIsVacation() == 1) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), HomeWashCarDetailActivity.class);
                    intent.putExtra("wash_car_data", entity.getCarEntity());
                    // Passes the price entity cached in the adapter, which is null until
                    // `loadMoney` succeeds.
                    intent.putExtra("wash_car_money", mAdapter.getMoneyEntity());
                    startActivity(intent);
                    break;
                case 12:
                    if (tabLayout.getCurrencyPosition() == 0) {
                        startActivity(new Intent(getContext(), HomeOilStationListActivity.class));
                    } else {
                        if (isLogged()) {
                            startActivity(new Intent(getContext(), HomeWashCarListActivity.class));
                        }
                    }
                    break;
            }
        });
        // Switching tabs reloads the list for the new tab.
        tabLayout.setClickListener(position -> {
            //刷新加载数据
            if (position == 0) {
                loadStation();
            } else {
                loadCar();
            }
        });

        // Four columns of shortcuts, with 30 px of space added under each cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mNavigationItem.setLayoutManager(gridLayoutManager);
        mNavigationItem.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = 30;
            }
        });
        mNavigationAdapter = new HomeNavigationAdapter(getContext(), mNavigationDataSource);
        mNavigationItem.setAdapter(mNavigationAdapter);
        // Grid taps come back to `onItemClick` on this fragment.
        mNavigationAdapter.setAdapterListener(this);

        // First location fetch. Its `result()` callback is what first loads the station or wash
        // car list.
        if (checkLocationPermission(getContext())) {
            LocationUtils.getInstance().getLocation(HomeFragment.this);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                    .ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE}, 101);
        }
        // Clearing `homeEntity` first makes the next `result()` reload the list instead of
        // repeating an earlier navigation.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            this.homeEntity = null;
            tabLayout.setRequest(true);
            //更新轮播图
            loadBanner();
            //导航
            loadNav(false);
            //数据
            MultiStateUtils.toLoading(multiStateView);
            // Without a network the list goes straight to the error state and the location step is
            // skipped. The banner and shortcut requests above are already sent and report to the
            // refresh layout on their own.
            if (!checkNetWork()) {
                refreshLayout.finishRefresh(false);
                MultiStateUtils.toError(multiStateView);
                return;
            }

            if (checkLocationPermission(getContext())) {
                LocationUtils.getInstance().getLocation(HomeFragment.this);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                        .ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE}, 101);
            }
        });
        // The first banner load and the shortcut load with its loading state. The notice view
        // loads its own data.
        loadBanner();
        loadNav(true);
        notifyView.loadData();
    }

    @SuppressLint("MissingPermission")
    protected boolean checkNetWork() {
        ConnectivityManager connectivity = (ConnectivityManager) getContext().getSystemService
                (Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            return true;
        }
        return false;
    }

    private boolean checkLocationPermission(Context context) {
        // Below API 23 permissions are granted at install time, so there is nothing to check at
        // runtime.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        int coarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int wifiState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
        int changeWifiState = ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_WIFI_STATE);
        // All four location and Wi-Fi permissions must be granted for this to return true.
        return coarseLocation != PackageManager.PERMISSION_DENIED && fineLocation != PackageManager.PERMISSION_DENIED
                && wifiState != PackageManager.PERMISSION_DENIED && changeWifiState != PackageManager.PERMISSION_DENIED;
    }

    private boolean isLogged() {
        // Logged in means the stored operator id is not empty. Most navigation in this fragment is
        // gated on this check.
        return !OperatorHelper.getInstance().getId().isEmpty() && !TextUtils.isEmpty(OperatorHelper.getInstance().getId());
    }

    /**
     * 请求数据
     */
    public void requestData() {
        LocationUtils.getInstance().getLocation(HomeFragment.this);
    }

    private void loadBanner() {
        // Finishes the refresh as successful as soon as this response arrives, whatever the other
        // parallel requests return.
        HomeRequestManager.getInstance().getHome(new OnCommonCallBack() {
            @Override
            public void onSuccess(Object o) {
                refreshLayout.finishRefresh(true);
                List<HomeBannerEntity> data = (List<HomeBannerEntity>) o;
                // Only groups with position 1 feed the top carousel. If several match, each one
                // clears the list, so the last one wins.
                for (HomeBannerEntity entity : data) {
                    if (entity.getPosition() == 1) {
                        //顶部轮播
                        carouselList.clear();
                        carouselList.addAll(entity.getChildren());
                        List<String> stringList = new ArrayList<>();
                        for (HomeBannerEntity.HomeBannerChildrenEntity childrenEntity : carouselList) {
                            stringList.add(childrenEntity.getImageUrl());
                        }
                        // The banner gets only the image URLs, in list order, which keeps page
                        // positions aligned with `carouselList`.
                        bgaBanner.setData(stringList, null);
                        if (!carouselList.isEmpty()) {
                            // Preselects the first entry so the index strip starts highlighted on
                            // page 0 and `onPageSelected` always finds exactly one flag to clear.
                            carouselList.get(0).setChoice(true);
                        }
                        indexAdapter.setDataSource(carouselList);
                    }
                }
            }

            @Override
            public void onError(int code) {
                refreshLayout.finishRefresh(false);
            }
        });
    }

    private void loadNav(boolean loading) {
        // The loading state is shown only on the first load; refreshes update the grid silently.
        if (loading) {
            MultiStateUtils.toLoading(navigationStatusView);
        }
        OkGo.<String>get(DSHCServer.HOME_NAVIGATION_LIST).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Old shortcuts are removed before the body is parsed. On a refresh, an empty or
                // malformed response therefore leaves the grid empty.
                if (mNavigationDataSource == null || mNavigationDataSource.size() == 0) {

                } else {
                    mNavigationDataSource.clear();
                    mNavigationAdapter.notifyDataSetChanged();
                }
                try {
                    refreshLayout.finishRefresh(true);
                    JSONObject object = new JSONObject(response.body());
                    // Shortcuts are read from `data.list` in the JSON body. A missing key throws
                    // `JSONException`, which ends the refresh as failed and, on the first load,
                    // shows the error state.
                    JSONArray data = object.getJSONObject("data").getJSONArray("list");
                    if (data.length() == 0) {
                        if (loading) {
                            MultiStateUtils.toEmpty(navigationStatusView);
                        }
                        return;
                    }
                    for (int i = 0; i < data.length(); i++) {
                        // Each array element is converted to `NavigationEntity` from its string
                        // form; elements that convert to null are skipped.
                        NavigationEntity entity = (NavigationEntity) HomeRequestManager.getInstance()
                                .ofString(data.getString(i).toString(), NavigationEntity.class);
                        if (entity != null) {
                            mNavigationDataSource.add(entity);
                        }
                    }
                    if (loading) {
                        MultiStateUtils.toContent(navigationStatusView);
                    }
                    // Sorted by `NavigationEntity`'s own ordering before the grid is redrawn.
                    Collections.sort(mNavigationDataSource);
                    mNavigationAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    refreshLayout.finishRefresh(false);
                    if (loading) {
                        MultiStateUtils.toError(navigationStatusView);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                refreshLayout.finishRefresh(false);
                if (loading) {
                    MultiStateUtils.toError(navigationStatusView);
                }
            }
        });
    }

    private void bannerClick(HomeBannerEntity.HomeBannerChildrenEntity entity) {
        // Routes a banner tap by its `appEvent` code, using `target` as the category id, goods id,
        // web address, station gas id or order id depending on the code. Only codes 3, 14 and 8
        // require login. Codes not listed do nothing.
        switch (entity.getAppEvent()) {
            case 1://分类
                Bundle bundle = new Bundle();
                bundle.putString("typeId", entity.getTarget());
                PRouter.getInstance().withBundle(bundle).navigation(getContext(), GoodsDetailClassifyActivity.class);
                break;
            case 2://服务
            case 4: //商品
                PRouter.getInstance().withString("id", entity.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                break;
            case 3://外部
            case 14://外部
                if (isLogged()) {
                    PRouter.getInstance().withString("url", entity.getTarget()).withString("userId", OperatorHelper.getInstance().getId())
                            .withString("imgUrl", entity.getImageUrl()).navigation(getContext(), WebActivity.class);
                }
                break;
            case 5://加油 充值
                PRouter.getInstance().navigation(getContext(), OilRechargeActivity.class);
                break;
            case 7://车详情
                PRouter.getInstance().withString("id", entity.getTarget()).navigation(getContext(), CarDetailActivity.class);
                break;
            case 8://卡券
                if (isLogged()) {
                    MobclickAgent.onEvent(getContext(), "coupon_list", "优惠券列表");
                    PRouter.getInstance().navigation(getContext(), CouponActivity.class);
                }
                break;
            case 9://加油详情
                MobclickAgent.onEvent(getContext(), "rotation_chart", "加油详情");
                // The station screen gets a model holding only the gas id from the banner target.
                StationItemModel itemModel = new StationItemModel();
                itemModel.setGasId(entity.getTarget());
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", itemModel);
                PRouter.getInstance().withBundle(bundle1).navigation(getContext(), OilActivityNew2.class);
                break;
            case 10://加油列表
                startActivity(new Intent(getContext(), HomeOilStationListActivity.class));
                break;
            case 11://订单
                MobclickAgent.onEvent(getContext(), "rotation_chart", "订单详情");
                PRouter.getInstance().withString("orderId", entity.getTarget()).navigation(getContext(), OrderDetailActivity.class);
                break;
        }
    }

    /**
     * Loads nearby stations for tab 0. It silently does nothing until a location exists, and
     * callers such as `result()` and retry rely on a later call.
     */
    private void loadStation() {
        if (mLocation == null) {
            return;
        }
        MultiStateUtils.toLoading(multiStateView);
        HomeRequestManager.getInstance().getHomeStation(this, "", mLocation.getLongitude(),
                mLocation.getLatitude(), 1, cityCode, new OnCommonCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        refreshLayout.finishRefresh(true);
                        tabLayout.setRequest(false);
                        // The raw response is parsed as a `HomeStationEntity` list; null or empty
                        // shows the empty state.
                        List<HomeStationEntity> data = HomeRequestManager.getInstance().getData(o.toString(), HomeStationEntity.class);
                        if (data == null || data.size() == 0) {
                            MultiStateUtils.toEmpty(multiStateView);
                            return;
                        }
                        // Stations are sorted by their own ordering and only the first five are
                        // shown. For example, 8 results keep sorted items 0 to 4, while 3 results
                        // keep all 3.
                        Collections.sort(data);
                        List<HomeStationEntity> list = new ArrayList<>();
                        if (data.size() > 5) {
                            for (int i = 0; i < 5; i++) {
                                list.add(data.get(i));
                            }
                        } else {
                            list.addAll(data);
                        }
                        // If the user moved to the wash car tab while this request was running,
                        // the result is dropped so it cannot replace the wash car rows.
                        if (tabLayout.getCurrencyPosition() != 0) {
                            return;
                        }
                        // The adapter is notified after the clear and again after the refill,
                        // because it reads `dataSource` directly.
                        dataSource.clear();
                        mAdapter.notifyDataSetChanged();
                        for (HomeStationEntity entity : list) {
                            HomeEntity homeEntity = new HomeEntity();
                            homeEntity.setViewType(11);
                            homeEntity.setStationEntity(entity);
                            dataSource.add(homeEntity);
                        }
                        MultiStateUtils.toContent(multiStateView);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code) {
                        refreshLayout.finishRefresh(false);
                        tabLayout.setRequest(false);
                        MultiStateUtils.toError(multiStateView);
                    }
                });
    }

    /**
     * Loads wash car shops for tab 1. It needs both a location and a `cityId`; if either is
     * missing it fetches a location, whose `result()` calls back here when tab 1 is still
     * selected.
     */
    private void loadCar() {
        if (mLocation == null || TextUtils.isEmpty(cityId)) {
            if (checkLocationPermission(getContext())) {
                LocationUtils.getInstance().getLocation(HomeFragment.this);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                        .ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE}, 101);
            }

            return;
        }
        MultiStateUtils.toLoading(multiStateView);
        // Queries by province, city and coordinates. The two nulls and the numbers 1 and 0 are
        // passed as they are.
        HomeRequestManager.getInstance().getHomeCar(this, provinceId, cityId, null, null,
                1, 0, mLocation.getLongitude(), mLocation.getLatitude(), new OnCommonCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        refreshLayout.finishRefresh(true);
                        tabLayout.setRequest(false);

                        ResponsePageEntity entity = (ResponsePageEntity) o;

                        // An empty page shows the empty state even before the tab check, so this
                        // happens even if the user has already switched tabs.
                        if (entity == null || entity.getList() == null || entity.getList().size() == 0) {
                            MultiStateUtils.toEmpty(multiStateView);
                            return;
                        }
                        if (tabLayout.getCurrencyPosition() != 1) {
                            return;
                        }
                        List<HomeWashCarEntity> list = new ArrayList<>();

                        // At most the first five raw items are converted. Items that fail to
                        // convert are skipped, so fewer than five rows can appear.
                        if (entity.getList().size() > 5) {
                            for (int i = 0; i < 5; i++) {
                                Object carEntity = entity.getList().get(i);
                                HomeWashCarEntity homeWashCarEntity = (HomeWashCarEntity) HomeRequestManager.getInstance()
                                        .ofString(carEntity, HomeWashCarEntity.class);
                                if (homeWashCarEntity != null) {
                                    list.add(homeWashCarEntity);
                                }
                            }
                        } else {
                            for (Object carEntity : entity.getList()) {
                                HomeWashCarEntity homeWashCarEntity = (HomeWashCarEntity) HomeRequestManager.getInstance()
                                        .ofString(carEntity, HomeWashCarEntity.class);
                                if (homeWashCarEntity != null) {
                                    list.add(homeWashCarEntity);
                                }
                            }
                        }
                        dataSource.clear();
                        mAdapter.notifyDataSetChanged();
                        for (HomeWashCarEntity carEntity : list) {
                            HomeEntity homeEntity = new HomeEntity();
                            homeEntity.setViewType(10);
                            homeEntity.setCarEntity(carEntity);
                            dataSource.add(homeEntity);
                        }
                        MultiStateUtils.toContent(multiStateView);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code) {
                        refreshLayout.finishRefresh(false);
                        MultiStateUtils.toError(multiStateView);
                        tabLayout.setRequest(false);
                    }
                });
        // The price entity is requested once, alongside the first list load, and kept in the
        // adapter for later detail taps.
        if (mAdapter.getMoneyEntity() == null) {
            loadMoney();
        }
    }

    private void loadMoney() {
        // Requests the wash price for `areaId`. A null parse, or an error while no price is
        // cached, makes it call itself again, so it keeps requesting until a price entity is
        // stored.
        HomeRequestManager.getInstance().getHomeCarMoney(areaId, new OnCommonCallBack() {
            @Override
            public void onSuccess(Object o) {
                HomeWashCarMoneyEntity moneyEntity = (HomeWashCarMoneyEntity) HomeRequestManager.getInstance()
                        .getEntity(o.toString(), HomeWashCarMoneyEntity.class);
                if (moneyEntity == null) {
                    loadMoney();
                    return;
                }
                mAdapter.setMoneyEntity(moneyEntity);
            }

            @Override
            public void onError(int code) {
                if (mAdapter.getMoneyEntity() == null) {
                    loadMoney();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code 101 used by every location permission request in this fragment is handled.
        if (requestCode != 101) {
            return;
        }
        // Counts results that are not PERMISSION_DENIED.
        int notDenied = 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_DENIED) {
                notDenied++;
            }
        }
        // A single non-denied result is enough to fetch the location. For example, four results
        // with one granted give `notDenied` = 1. When all are denied, the list shows the error
        // state.
        if (notDenied != 0) {
            LocationUtils.getInstance().getLocation(HomeFragment.this);
        } else {
            MultiStateUtils.toError(multiStateView);
        }
    }

    @Override
    public void result(AMapLocation mLocation) {
        // Codes 0 and 4 are accepted and stored; any other code only shows the list error state
        // and keeps the previous `mLocation`.
        if (mLocation.getErrorCode() != 0 && mLocation.getErrorCode() != 4) {
            MultiStateUtils.toError(multiStateView);
        } else {
            this.mLocation = mLocation;
            areaId = this.mLocation.getAdCode();
            if (!TextUtils.isEmpty(this.mLocation.getAdCode())) {
                // With adCode "123456" this gives `provinceId` "12" and `cityId` "1234", alongside
                // the `cityCode` derived below.
                provinceId = this.mLocation.getAdCode().substring(0, 2);
                cityId = this.mLocation.getAdCode().substring(0, 4);
                // cityCode swaps the last two digits for "00", so "123456" becomes "123400".
                // provinceId and cityId are cut only when the adCode is not empty.
                cityCode = this.mLocation.getAdCode().substring(0, this.mLocation.getAdCode().length() - 2) + "00";
            }
            // A pending navigation takes priority, and the list is not reloaded. `homeEntity` is
            // not cleared here, so later location results navigate again until a refresh resets
            // it.
            if (homeEntity != null) {
                latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                if (navFunction == 1) {
                    HomeStationEntity stationEntity = homeEntity.getStationEntity();
                    //跳转到导航
                    mapNavigationUtils.checkMapAppsIsExist(getActivity(), latLng, String.valueOf(stationEntity.getGasAddressLongitude()),
                            String.valueOf(stationEntity.getGasAddressLatitude()), stationEntity.getGasName());
                } else {
                    HomeWashCarEntity carEntity = homeEntity.getCarEntity();
                    if (TextUtils.isEmpty(carEntity.getEntPoint())) {
                        return;
                    }
                    // The wash car point string is split on commas, and its first and second parts
                    // are passed in the same slots where the station branch passes longitude and
                    // latitude. An empty point string ends here without navigating.
                    String[] split = carEntity.getEntPoint().split(",");
                    mapNavigationUtils.checkMapAppsIsExist(getActivity(), latLng, split[0], split[1], carEntity.getEntaddress());
                }
                return;
            }
            // With no pending navigation, a fresh location reloads the list for the selected tab.
            if (tabLayout.getCurrencyPosition() == 0) {
                loadStation();
            } else {
                loadCar();
            }
        }
    }

    @Override
    public void onItemClick(int position, Object entity) {
        if (ClickUtil.getInstance().isDou()) {
            return;
        }
        String id = ((NavigationEntity) entity).getId();
        switch (id) {
            case "1": //签到
                if (isLogged()) {
                    PRouter.getInstance().navigation(getContext(), SignInActivity.class);
                }
                break;
            case "2":
                if (isLogged()) {
                    // Ids 2 to 6 open web pages whose address ends with the phone number saved in
                    // `SPUtils` under "phone". Ids 3 and 6 build the same address, but id 6 passes
                    // the activity to the router instead of the context.
                    PRouter.getInstance().withString("url", "https://m.cheduo.com/cdz/index?source=h5-daishu&mobile=" + SPUtils.getInstance().getString("phone"))
                            .navigation(getContext(), WebActivity.class);
                }
                break;
            case "3":
                if (isLogged()) {
                    PRouter.getInstance().withString("url", "https://m.cheduo.com/fd/index?source=h5-daishu&mobile=" + SPUtils.getInstance().getString
                            ("phone"))
                            .navigation(getContext(), WebActivity.class);
                }
                break;
            case "4":
                if (isLogged()) {
                    PRouter.getInstance().withString("url", "https://m.cheduo.com/asv/index?source=h5-daishu&mobile=" + SPUtils.getInstance()
                            .getString("phone"))
                            .navigation(getContext(), WebActivity.class);
                }
                break;
            case "5":
                if (isLogged()) {
                    PRouter.getInstance().withString("url", "https://m.cheduo.com/wz/cars_add?source=h5-daishu&mobile=" + SPUtils.getInstance()
                            .getString("phone"))
                            .navigation(getContext(), WebActivity.class);
                }
                break;
            case "6":
                if (isLogged()) {
                    PRouter.getInstance().withString("url", "https://m.cheduo.com/fd/index?source=h5-daishu&mobile=" + SPUtils.getInstance()
                            .getString("phone")).navigation(getActivity(), WebActivity.class);
                }
                break;
            case "7": //加油
                if (isLogged()) {
                    PRouter.getInstance().navigation(getContext(), HomeOilStationListActivity.class);
                }
                break;
            case "10": //洗车
                if (isLogged()) {
                    PRouter.getInstance().navigation(getContext(), HomeWashCarListActivity.class);
                }
                break;
            case "12":
                if (isLogged()) {
                    // Ids 12 and 18 pass the operator id to the web screen as "userId" next to a
                    // fixed address.
                    PRouter.getInstance().withString("url", "https://wx.carapp.example/h5/duihuanmaH5/appH5/ceshi/index.html")
                            .withString("userId", OperatorHelper.getInstance().getId())
                            .navigation(getContext(), WebActivity.class);
                }
                break;
            case "13":
            case "17":
                if (isLogged()) {
                    // Ids 13 and 17 append the saved "AuthCode" value as a token and set the
                    // `authCode` extra to 1.
                    PRouter.getInstance().withString("url", "https://wx.carapp.example/oilH5/index.html#/?companyCode=YOUR_COMPANY_CODE&token=" +
                            SPUtils.getInstance().getString("AuthCode")).withInt("authCode", 1).navigation(getContext(), WebActivity.class);
                }
                break;
            case "18":
                if (isLogged()) {
                    PRouter.getInstance().withString("url", "https://wx.carapp.example/h5/duihuanmaH5/eleDuihuanma/test/index.html#/")
                            .withString("userId", OperatorHelper.getInstance().getId()).navigation(getContext(), WebActivity.class);
                }
                break;
        }
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        GlideEngine.loaderCircle(getContext(), model, itemView, 6);
    }

    public void refreshMessageNum() {

    }
}
