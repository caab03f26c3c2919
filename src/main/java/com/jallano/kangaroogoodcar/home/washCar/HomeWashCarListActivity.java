/*
 * Shows wash-car shops near the device's location as a paged, pull-to-refresh list with keyword
 * search, an area filter and a sort filter. At startup it asks for coarse location if needed. When
 * a fix arrives, result stores it and its region ids, then starts the first list load, the price
 * lookup and the area lookup. Every list load goes through loadData, which reads the shared filter
 * fields (search text, mLocationEntity, mSortEntity) and the pageNum cursor. The search action,
 * both filter pop-ups and the refresh layout only reset some of those fields and call it.
 */
package com.jallano.kangaroogoodcar.home.washCar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.listener.SoftKeyBoardListener;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.entity.ResponsePageEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.station.HomeStationWindow;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationWindowEntity;
import com.jallano.kangaroogoodcar.home.washCar.adapter.HomeWashCarAdapter;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarAreaEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarMoneyEntity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 描述: 全城洗车列表界面
 */
public class HomeWashCarListActivity extends MyBaseActivity implements View.OnClickListener, LocationUtils.MyLocationListener {


    private ImageView backImageView;
    private MultiStateView multiStateView;
    private SmartRefreshLayout smartRefreshLayout;

    private EditText editText;
    private LinearLayout locationBackground;
    private TextView locationTexTView;
    private ImageView locationImageView;
    private LinearLayout sortBackground;
    private TextView sortTextView;
    private ImageView sortImageView;
    private ImageView clearImageView;
    private TextView cancelTextView;

    private RecyclerView recyclerView;
    private HomeWashCarAdapter mAdapter;
    /**
     * Backs the adapter directly; loadData changes this list and then calls notifyDataSetChanged,
     * and its size decides whether a failure replaces the page or is ignored.
     */
    private List<HomeWashCarEntity> dataSource = new ArrayList<>();
    /**
     * Last successful fix; null until result succeeds, and loadData requests nothing while it is
     * null.
     */
    private AMapLocation location;
    /**
     * True only until the first loadData that passes the location check, which clears the list and
     * shows the loading page that one time.
     */
    private boolean isFirstLoad = true;
    private String provinceId;  //省级id
    private String cityId;  //市级id
    private String areaId;  //国标级id
    /**
     * Built on first use by show() and reused afterwards; it is constructed over
     * locationDataSource itself.
     */
    private HomeWashCarWindow locationWindow;
    private List<HomeWashCarAreaEntity> locationDataSource = new ArrayList<>();
    private boolean isShow; //城市数据加载完成后是否弹出地址弹框
    /**
     * Zero-based page to request next; -1 means the last page has been loaded, and load-more is
     * refused until a refresh sets it back to 0.
     */
    private int pageNum = 0;

    private HomeStationWindow shortWindow;
    /**
     * Filled on the first tap of the sort control with two options, ids 1 and 2.
     */
    private List<HomeStationWindowEntity> sortDataSource = new ArrayList<>();
    /**
     * Chosen sort option; null makes loadData send sort id 1.
     */
    private HomeStationWindowEntity mSortEntity;
    /**
     * Chosen area; null sends no area code, so the query is bounded only by province and city.
     */
    private HomeWashCarAreaEntity mLocationEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRlTitleBar().setVisibility(View.GONE);
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        // The loading page stays up until the location result or a permission failure replaces it.
        MultiStateUtils.toLoading(multiStateView);
        if(!checkLocationPermission(this)){
            // The outcome arrives in permissionSucceed or permissionFailing; only the first starts
            // locating.
            requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 9527);
        }else {
            LocationUtils.getInstance().getLocation(this);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_wash_car_list_activity;
    }



    @Override
    public void result(AMapLocation aMapLocation) {
        // Any error code other than 0, or a fix without an area code, shows the error page and
        // keeps no location.
        if(aMapLocation.getErrorCode() != 0 || TextUtils.isEmpty(aMapLocation.getAdCode())){
            MultiStateUtils.toError(multiStateView);
        }else {
            //定位成功
            this.location = aMapLocation;
            // The area code is split by prefix: for 123456, provinceId is 12, cityId is 1234 and
            // areaId is all of 123456; substring needs at least four characters here.
            provinceId = location.getAdCode().substring(0,2);
            cityId = location.getAdCode().substring(0,4);
            areaId = location.getAdCode();
            // Three independent requests follow: the first list page, the wash price the adapter
            // uses, and the area list for the filter.
            loadData(true);
            getTicketMoney();
            getCity();
        }
    }

    /**
     * Always true below Android 6.0 (API 23), where runtime checks do not apply; otherwise true
     * for any permission state other than PERMISSION_DENIED.
     */
    protected boolean checkAllPermission() {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if(ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_DENIED){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        backImageView = findViewById(R.id.home_wash_car_status_back);
        smartRefreshLayout = findViewById(R.id.home_wash_car_list_refresh);
        multiStateView = findViewById(R.id.home_wash_car_list_transition);

        editText = findViewById(R.id.home_oil_station_search_input);
        locationBackground = findViewById(R.id.home_oil_station_search_local);
        locationTexTView = findViewById(R.id.home_oil_station_search_local_tv);
        locationImageView = findViewById(R.id.home_oil_station_search_local_iv);
        sortBackground = findViewById(R.id.home_oil_station_search_sort);
        sortTextView = findViewById(R.id.home_oil_station_search_sort_tv);
        sortImageView = findViewById(R.id.home_oil_station_search_sort_iv);
        clearImageView = findViewById(R.id.wash_car_clear);
        cancelTextView = findViewById(R.id.wash_car_cancel_btn);

        recyclerView = findViewById(R.id.home_wash_car_list_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HomeWashCarAdapter(this,dataSource);
        recyclerView.setAdapter(mAdapter);
        // A tap opens the detail page only for a logged-in user and only for a shop whose
        // isVacation is not 1; the adapter's current money entity travels with the shop.
        mAdapter.setAdapterListener((position, item) -> {
            if(!isLogged()){
                return;
            }
            HomeWashCarEntity entity = (HomeWashCarEntity) item;
            if(entity.getIsVacation() == 1){
                return;
            }
            Intent intent = new Intent(HomeWashCarListActivity.this, HomeWashCarDetailActivity.class);
            intent.putExtra("wash_car_data", entity);
            intent.putExtra("wash_car_money",mAdapter.getMoneyEntity());
            startActivity(intent);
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
                // The clear icon is visible only while the search box holds text.
                clearImageView.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });

       // The cancel button shows only while the soft keyboard is up; tapping it hides the
       // keyboard.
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

        locationBackground.setOnClickListener(this);
        sortBackground.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        clearImageView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        // The search key hides the keyboard and drops the area and sort choices, so the query uses
        // the keyword with sort id 1. It then reloads from page 0; other editor actions return
        // false and keep their default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                editText.clearFocus();
                mLocationEntity = null;
                mSortEntity = null;
                loadData(true);
                return true;
            }
            return false;
        });
        // Pull-down restarts at page 0; pull-up continues from pageNum.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(false));
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.home_oil_station_search_local){
            //判断城市数据源是否存在
            if(locationDataSource == null || locationDataSource.size() == 0){
                // With no area list yet, isShow makes getCity open the pop-up once the list
                // arrives, so a tap made before the data loads still opens it.
                isShow = true;
                getCity();
                return;
            }
            show();
        }else if(v.getId() == R.id.home_oil_station_search_sort){
            //弹窗切换
            if(sortDataSource.size() == 0){
                // Options are added only once, so later taps reuse the same two entries; the first
                // is built with the flag true, the second without it.
                sortDataSource.add(new HomeStationWindowEntity(1,"距离优先",true));
                sortDataSource.add(new HomeStationWindowEntity(2,"销量最多"));
            }
            if(shortWindow == null){
                // Created once; picking an option dismisses it, stores the choice, shows its title
                // and reloads from page 0.
                shortWindow = new HomeStationWindow(this, sortDataSource, false, (position,item)->{
                    shortWindow.dismiss();
                    mSortEntity = (HomeStationWindowEntity) item;
                    sortTextView.setText(mSortEntity.getTitle());
                    loadData(true);
                });
                // Any dismiss, by a pick or by tapping outside, restores the black label and down
                // arrow.
                shortWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        sortTextView.setTextColor(getResources().getColor(R.color.theme_black));
                        sortImageView.setImageResource(R.drawable.home_oil_station_down);
                    }
                });
            }
            // Opening highlights the label and turns the arrow up; onDismiss turns both back.
            shortWindow.showPopupWindow(sortBackground);
            sortTextView.setTextColor(getResources().getColor(R.color.theme_color));
            sortImageView.setImageResource(R.drawable.home_oil_station_up);
        }else if(v.getId() == R.id.home_wash_car_status_back){
            finish();
        }else if(v.getId() == R.id.wash_car_clear){
            // Emptying the text also fires afterTextChanged; the list is not reloaded until the
            // next search.
            editText.setText("");
            clearImageView.setVisibility(View.GONE);
        }else if(v.getId() == R.id.wash_car_cancel_btn){
            hindInput(editText);
        }
    }

    /**
     * Loads one page. refresh restarts at page 0, otherwise it requests pageNum. Until a location
     * exists it only ends the refresh and load-more indicators.
     */
    private void loadData(boolean refresh){
        if(location == null){
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        if(refresh){
            pageNum = 0;
        }
        // Later loads keep the current rows visible while the request runs, without switching to
        // the loading page.
        if(isFirstLoad){
            isFirstLoad = false;
            dataSource.clear();
            mAdapter.notifyDataSetChanged();
            MultiStateUtils.toLoading(multiStateView);
        }

        //此处判断是否触底  判断是否可刷新（上拉加载）
        if(pageNum == -1){
            // Reached only by load-more after the last page, because a refresh has already reset
            // pageNum to 0 above.
            smartRefreshLayout.finishLoadMore(false);
            return;
        }

        // Sends province and city from the fix, the search text, the optional area code, the sort
        // id, the page and the fix's coordinates.
        HomeRequestManager.getInstance().getHomeCar(this, provinceId,
                cityId,
                editText.getText().toString(),
                mLocationEntity == null ? null : mLocationEntity.getCode(),
                mSortEntity == null ? 1 : mSortEntity.getId(),pageNum,location.getLongitude(),location.getLatitude(),new OnCommonCallBack() {
            @Override
            public void onSuccess(Object result) {
                ResponsePageEntity entity = (ResponsePageEntity) result;
                // A null page stops both indicators and shows the error page only when no rows are
                // on screen.
                if(entity == null){
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                    if(dataSource.size() == 0){
                        MultiStateUtils.toError(multiStateView);
                    }
                    return;
                }
                // Rows are cleared only after a response arrives, so a failed refresh leaves the
                // old rows in place.
                if(refresh){
                    dataSource.clear();
                    mAdapter.notifyDataSetChanged();
                }
                //刷新判断页数
                if(entity.getCount() > (pageNum + 1) * 10){
                    pageNum ++;
                    smartRefreshLayout.setNoMoreData(false);
                }else {
                    pageNum = -1;
                    smartRefreshLayout.setNoMoreData(true);
                }
                // An empty page after a refresh shows the empty state; an empty load-more page
                // leaves existing rows as they are.
                if(entity.getList() == null || entity.getList().size() == 0){
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                    if(dataSource.size() == 0){
                        MultiStateUtils.toEmpty(multiStateView);
                    }
                    return;
                }
                for(Object obj : entity.getList()){
                    // Each raw element is converted to HomeWashCarEntity; an element whose
                    // conversion gives null is skipped, and the rest of the page is still added.
                    HomeWashCarEntity mEntity = (HomeWashCarEntity) HomeRequestManager.getInstance().ofString(obj,HomeWashCarEntity.class);
                    if(mEntity == null){
                        continue;
                    }
                    dataSource.add(mEntity);
                }

                MultiStateUtils.toContent(multiStateView);
                smartRefreshLayout.finishRefresh(true);
                smartRefreshLayout.finishLoadMore(true);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code) {
                // Failures keep existing rows; only an empty list switches to the error page.
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                if(dataSource.size() == 0){
                    MultiStateUtils.toError(multiStateView);
                }
            }
        });
    }

    /**
     * Fetches the wash price for cityId and hands it to the adapter. It does nothing before a fix
     * has set cityId, and a failure leaves the adapter's previous value.
     */
    private void getTicketMoney(){
        if(TextUtils.isEmpty(cityId)){
            return;
        }
        HomeRequestManager.getInstance().getHomeCarMoney(cityId, new OnCommonCallBack() {
            @Override
            public void onSuccess(Object result) {
                HomeWashCarMoneyEntity entity = (HomeWashCarMoneyEntity) HomeRequestManager.getInstance().getEntity(result.toString(), HomeWashCarMoneyEntity.class);
                if(entity == null){
                    return;
                }
                mAdapter.setMoneyEntity(entity);
            }

            @Override
            public void onError(int code) {

            }
        });
    }

    /**
     * Loads the areas for areaId and puts a 全市 entry, built with flag true, in front. A null or
     * empty result leaves the old list untouched; errors are ignored, so a pending isShow stays
     * set until a later success.
     */
    private void getCity(){
        HomeRequestManager.getInstance().getArea(areaId,new OnCommonCallBack() {
            @Override
            public void onSuccess(Object result) {
                List<HomeWashCarAreaEntity> mList = HomeRequestManager.getInstance().getData(result.toString(),HomeWashCarAreaEntity.class);
                if(mList == null || mList.size() == 0){
                    return;
                }
                mList.add(0,new HomeWashCarAreaEntity("全市",true));
                // This refills the same list the area window was built with, so the window
                // reads these entries.
                locationDataSource.clear();
                locationDataSource.addAll(mList);
                // Opens the pop-up only when a tap on the area control was waiting for this data;
                // isShow is cleared first so it opens just once.
                if(isShow){
                    isShow = false;
                    show();
                }
            }

            @Override
            public void onError(int code) {

            }
        });
    }

    @Override
    public void permissionFailing(int requestCode) {
        super.permissionFailing(requestCode);
        //权限失败，显示错误页
        MultiStateUtils.toError(multiStateView);
        Log.e("BasePermissionsActivity", "permissionFailing: 没有权限");
    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        //获取权限后开始定位
        Log.e("BasePermissionsActivity", "permissionSucceed: 获取成功" + requestCode);
        LocationUtils.getInstance().getLocation(this);
    }

    /**
     * Opens the area pop-up, building it on first use. A pick dismisses it, shows the area name,
     * resets the sort choice to null (sort id 1) and reloads from page 0.
     */
    private void show(){
        if(locationWindow == null){
            locationWindow = new HomeWashCarWindow(this,locationDataSource,true,((position, item) -> {
                locationWindow.dismiss();
                mLocationEntity = (HomeWashCarAreaEntity) item;
                locationTexTView.setText(mLocationEntity.getName());
                mSortEntity = null;
                loadData(true);
            }));
            locationWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    locationTexTView.setTextColor(getResources().getColor(R.color.theme_black));
                    locationImageView.setImageResource(R.drawable.home_oil_station_down);
                }
            });
        }

        // Opening highlights the label and turns the arrow up; the dismiss listener turns them
        // back.
        locationWindow.showPopupWindow(locationBackground);
        locationTexTView.setTextColor(getResources().getColor(R.color.theme_color));
        locationImageView.setImageResource(R.drawable.home_oil_station_up);
    }
}
