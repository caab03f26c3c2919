/*
 * Shows nearby stations filtered by oil, brand, sort order and a search name, and opens the chosen
 * one. initView wires the list, the three filter popups and the search box, asks StationListVM for
 * oil names, then either starts a location fix or asks for location permission. A successful fix
 * in result stores coordinates and a city code and makes the first request; after that each filter
 * pick, search or cancel goes through reload. The getters expose the filter state, list and
 * adapter to the view model created with this activity, and setStation refills the list the
 * adapter shares.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.databinding.ActivityStationListBinding;
import com.jallano.kangaroogoodcar.home.station.HomeCouponsStationActivity;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;
import com.jallano.kangaroogoodcar.map.MapActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.StationAdapter;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationList;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilNameModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PopSingleModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.StationListVM;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油站列表：油品、品牌、排序筛选，搜索，地图。Rows open the station page of their platform.
 */
public class StationListActivity extends MyBaseActivity implements IStationList, LocationUtils.MyLocationListener, View.OnClickListener {
    private ActivityStationListBinding dataBinding;
    private StationListVM mStationListVM;
    private List<StationItemModel> dataList;
    private StationAdapter mStationAdapter;

    /**
     * Popup item lists; showPop reuses the same list each time, so every entry keeps its checked
     * flag between openings.
     */
    private List<PopSingleModel> oilPops = new ArrayList<>();
    private List<PopSingleModel> brandPops = new ArrayList<>();
    private List<PopSingleModel> sortPops = new ArrayList<>();

    /**
     * Empty strings mean no oil or brand filter, check 1 is the nearest-first sort, and cityCode
     * stays empty until a fix gives a six-character area code.
     */
    private String oilNo = "";
    private String gasType = "";
    private int check = 1;
    private String cityCode = "";
    /**
     * Boxed so null can mean no location yet; reload uses that to skip requests.
     */
    private Double latitude;
    private Double longitude;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_station_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitle();
        dataBinding = (ActivityStationListBinding) getViewDataBinding();
        mStationListVM = new StationListVM(this);
        dataList = new ArrayList<>();
        // The adapter holds dataList itself, so setStation must refill this same list rather than
        // replace it.
        mStationAdapter = new StationAdapter(R.layout.adapter_station_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(dataBinding.recyclerView, mStationAdapter);
        mStationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly, which stays valid because the adapter shows
                // that list.
                openStation(dataList.get(position));
            }
        });
        // Sets the refresh flag and page 1 on the view model before requesting.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mStationListVM.refresh = true;
            mStationListVM.page = 1;
            mStationListVM.requestData();
        });

        // Brand codes become gasType: the empty code of 全部品牌 means no brand filter, the others
        // send 1 to 4.
        brandPops.add(new PopSingleModel("全部品牌", 0, ""));
        brandPops.add(new PopSingleModel("中石油", 1, "1"));
        brandPops.add(new PopSingleModel("中石化", 2, "2"));
        brandPops.add(new PopSingleModel("壳牌", 3, "3"));
        brandPops.add(new PopSingleModel("其他", 4, "4"));
        // Sort entries carry empty codes, so a sort pick is read from the id instead.
        sortPops.add(new PopSingleModel("距离最近", 1, ""));
        sortPops.add(new PopSingleModel("价格最低", 2, ""));
        oilPops.add(new PopSingleModel("不限油品", 0, ""));

        dataBinding.llBack.setOnClickListener(this);
        dataBinding.llMap.setOnClickListener(this);
        dataBinding.imgMap.setOnClickListener(this);
        dataBinding.llOil.setOnClickListener(this);
        dataBinding.llBrand.setOnClickListener(this);
        dataBinding.llDistance.setOnClickListener(this);
        dataBinding.tvCancel.setOnClickListener(this);
        dataBinding.edtSerach.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; other editor actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hindInput(dataBinding.edtSerach);
                reload();
                return true;
            }
            return false;
        });

        // Oil names are requested without waiting for location; setOilName appends them to the oil
        // popup list.
        mStationListVM.getSelOilName();
        if (checkLocationPermission(this)) {
            MultiStateUtils.toLoading(dataBinding.mMultiStateView);
            LocationUtils.getInstance().getLocation(this);
        } else {
            // The outcome returns through permissionSucceed or permissionFailing, which start the
            // fix or show the empty state.
            requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 9527);
        }
    }

    /**
     * Skipped until a fix has set latitude; otherwise shows the loading dialog and restarts from
     * page 1.
     */
    private void reload() {
        if (latitude == null) {
            return;
        }
        showLoading();
        mStationListVM.page = 1;
        mStationListVM.requestData();
    }

    /**
     * 4 卡券油站, 2/3/5/6 app 内下单, 其他 H5 支付
     */
    private void openStation(StationItemModel model) {
        // Does nothing when isLogged returns false.
        if (!isLogged()) {
            return;
        }
        if (model.getPlatform() == 4) {
            Intent intent = new Intent(this, HomeCouponsStationActivity.class);
            // Converts the row to the coupon page's entity by serialising it to JSON and parsing
            // it back, so only fields whose JSON names match carry over and the rest keep their
            // defaults.
            intent.putExtra("coupons_data", new Gson().fromJson(new Gson().toJson(model), HomeStationEntity.class));
            startActivity(intent);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);
        int platform = model.getPlatform();
        // For example, platform 3 opens OilActivityNew, while platform 1 or 7 opens
        // OilActivityNew2; both receive the row under the key data.
        boolean inApp = platform == 2 || platform == 3 || platform == 5 || platform == 6;
        PRouter.getInstance().withBundle(bundle).navigation(this, inApp ? OilActivityNew.class : OilActivityNew2.class);
    }

    private void showPop(List<PopSingleModel> pops, int which) {
        // The last argument is true only for the oil list.
        PopSignle pop = new PopSignle(this, pops, which == 0);
        pop.setOnItemClickListener((view, model, pos) -> {
            for (PopSingleModel item : pops) {
                // Compares by reference, so exactly one item ends up checked even when two share a
                // name.
                item.setCheck(item == model);
            }
            if (which == 0) {
                // Picking 不限油品 sets oilNo back to an empty code; names added by setOilName use the
                // name itself as the code.
                oilNo = model.getCode();
                dataBinding.tvOil.setText(model.getName());
            } else if (which == 1) {
                gasType = model.getCode();
                dataBinding.tvBrand.setText(model.getName());
            } else {
                // For example, picking 价格最低 sets check to 2 and the label to that name before the
                // list reloads.
                check = model.getId();
                dataBinding.tvDistance.setText(model.getName());
            }
            // The popup closes before the reload so the loading dialog is not stacked under it.
            pop.dismiss();
            reload();
        });
        pop.showPopupWindow(dataBinding.viewPopLine);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.ll_map:
            case R.id.img_map:
                PRouter.getInstance().navigation(this, MapActivity.class);
                break;
            case R.id.ll_oil:
                showPop(oilPops, 0);
                break;
            case R.id.ll_brand:
                showPop(brandPops, 1);
                break;
            case R.id.ll_distance:
                showPop(sortPops, 2);
                break;
            // Clears the search text and reloads, so the list returns to the current filters
            // without a name.
            case R.id.tv_cancel:
                dataBinding.edtSerach.setText("");
                hindInput(dataBinding.edtSerach);
                reload();
                break;
        }
    }

    @Override
    public void result(AMapLocation aMapLocation) {
        // On failure no coordinates are stored, so later filter and search changes do nothing
        // through reload.
        if (aMapLocation.getErrorCode() != 0) {
            MultiStateUtils.toError(dataBinding.mMultiStateView);
            return;
        }
        latitude = aMapLocation.getLatitude();
        longitude = aMapLocation.getLongitude();
        // Keeps the first four digits of a six-character area code and appends 00, so 510104
        // becomes 510100; any other length leaves cityCode as it was, initially empty.
        if (!TextUtils.isEmpty(aMapLocation.getAdCode()) && aMapLocation.getAdCode().length() == 6) {
            cityCode = aMapLocation.getAdCode().substring(0, 4) + "00";
        }
        // The first load relies on the loading state set before the fix rather than the dialog
        // that reload shows.
        mStationListVM.page = 1;
        mStationListVM.requestData();
    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        MultiStateUtils.toLoading(dataBinding.mMultiStateView);
        LocationUtils.getInstance().getLocation(this);
    }

    @Override
    public void permissionFailing(int requestCode) {
        super.permissionFailing(requestCode);
        MultiStateUtils.toEmpty(dataBinding.mMultiStateView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location helper obtained through getInstance when the screen closes.
        LocationUtils.getInstance().destroy();
    }

    @Override
    public MultiStateView getMultiStateView() {
        return dataBinding.mMultiStateView;
    }

    @Override
    public SmartRefreshLayout getSwipeRefreshLayout() {
        return dataBinding.refreshLayout;
    }

    @Override
    public void setOilName(List<OilNameModel> list) {
        // Null or empty input leaves the list unchanged; otherwise names are appended after 不限油品,
        // each with id 0 and the name as its code.
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        for (OilNameModel model : list) {
            oilPops.add(new PopSingleModel(model.getOilName(), 0, model.getOilName()));
        }
    }

    @Override
    public void setStation(List<StationItemModel> list) {
        // Replaces all rows; a null list leaves the list empty.
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        mStationAdapter.notifyDataSetChanged();
    }

    @Override
    public String getOilNo() {
        return oilNo;
    }

    @Override
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getGasType() {
        return gasType;
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public String getSerachName() {
        // Trimmed, so a search made only of spaces is sent as an empty name.
        return dataBinding.edtSerach.getText().toString().trim();
    }

    @Override
    public int getCheck() {
        return check;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mStationAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return dataBinding.recyclerView;
    }

    /**
     * No navigation happens through this callback.
     */
    @Override
    public void toActivity(Object... obj) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Loading here is the modal dialog, not the multi-state view.
     */
    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }
}
