/*
 * Car home tab. It shows either an add-car prompt or the bound car's status, together with
 * weather, the traffic-restriction text and two icon grids of car features. Which layout is
 * visible depends on whether OperatorHelper returns a non-empty id; initView, onResume and
 * onRefresh each check this. Car data first comes from LitePal row 1. TheCarAtVM then refreshes it
 * through setCarInfo, which starts an AMap reverse geocode. onRegeocodeSearched writes the address
 * into the model, rebinds it and saves it back to row 1. Feature-grid taps open screens only after
 * login, and the first grid also needs a car with a bound device.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.widget.NoScrollGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.mvvm.car.adapter.GridViewCarAdapter;
import com.jallano.kangaroogoodcar.mvvm.car.biz.ITheCarAt;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarInfoModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.RestrictionModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel;
import com.jallano.kangaroogoodcar.mvvm.car.vm.TheCarAtVM;
import com.jallano.kangaroogoodcar.mvvm.car_manage.view.CarManageActivity;
import com.jallano.kangaroogoodcar.mvvm.car_physical.view.CarPhysicalActivity;
import com.jallano.kangaroogoodcar.mvvm.car_security.view.CarSecurityActivity;
import com.jallano.kangaroogoodcar.mvvm.car_track.view.CarTrackActivity;
import com.jallano.kangaroogoodcar.mvvm.drive_evaluating.view.DriveEvaluatingActivity;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.view.DrivingFenceActivity;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.view.ParkFenceActivity;
import com.jallano.kangaroogoodcar.mvvm.fuel_efficient_experts.view.FuelEfficientExpertsActivity;
import com.jallano.kangaroogoodcar.mvvm.mine.model.MineMenuModel;
import com.jallano.kangaroogoodcar.mvvm.mine.view.FeedbackActivity;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.view.MyTracksActivity;
import com.jallano.kangaroogoodcar.mvvm.protocol.view.ProtocolActivity;
import com.jallano.kangaroogoodcar.mvvm.voltage_monitor.view.VoltageMonitorActivity;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class TheCarAtFragment extends MyBaseFragment implements
        AdapterView.OnItemClickListener, OnRefreshListener, ITheCarAt, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //未绑定车辆布局
    @BindView(R.id.nor_car_view)
    LinearLayout norCarView;

    //已绑定车辆布局
    @BindView(R.id.car_info_view)
    LinearLayout carInfoView;

    /**
     * Its selected state mirrors whether the car's device value is 1.
     */
    @BindView(R.id.binding_status_text)
    TextView bindingStatusText;

    //信号图片
    @BindView(R.id.signal_img)
    ImageView signal_img;

    //天气图片
    @BindView(R.id.weather_img)
    ImageView weather_img;

    @BindView(R.id.prevention_text)
    TextView prevention_text;

    @BindView(R.id.acc_text)
    TextView acc_text;

    @BindView(R.id.tvWeekdayLimit)
    TextView tvWeekdayLimit;

    //业务逻辑类
    private TheCarAtVM vm;

    /**
     * One data binding serves two variables: baseModel for the car and weatherModel for the
     * weather.
     */
    private ViewDataBinding dataBinding;

    //车信息
    private CarInfoModel carInfoModel;

    private WeatherModel weatherModel;

    /**
     * Created in initView with this fragment as listener, before any setCarInfo call can request a
     * lookup.
     */
    private GeocodeSearch geocodeSearch;

    /**
     * Holds the last value passed to onHiddenChanged.
     */
    private boolean hidden;

    @BindView(R.id.smart_hardware1_gv)
    NoScrollGridView gridView1;
    @BindView(R.id.smart_hardware2_gv)
    NoScrollGridView gridView2;

    //智能硬件
    private ArrayList<MineMenuModel> menuModelList1;
    /**
     * Item lists for the second grid, built in initGridView from the parallel image and title
     * arrays.
     */
    private ArrayList<MineMenuModel> menuModelList2;
    private GridViewCarAdapter gvAdapter1;
    private GridViewCarAdapter gvAdapter2;


    // 定义数组
    private int[] menuImages1 = {
            R.drawable.ic_car_trace,
            R.drawable.ic_car_examination,
            R.drawable.ic_car_security,
            R.drawable.ic_my_tracks,
            R.drawable.ic_voltage_monitoring,
            R.drawable.ic_driving_evaluation,
            R.drawable.ic_parking_barrier,
            R.drawable.ic_fuelefficient_experts,
            R.drawable.ic_driving_fence,
    };
    /**
     * Matched to menuImages1 by index; item index i gets image i and title i.
     */
    private String[] menuTitles1 = {
            "汽车追踪",
            "车辆体检",
            "汽车防盗",
            "我的轨迹",
            "电压监控",
            "驾驶评测",
            "停车围栏",
            "节油专家",
            "行车围栏"
    };

    /**
     * Matched by index to menuTitles2; both hold three entries.
     */
    private int[] menuImages2 = {
            R.drawable.ic_car_manager,
            R.drawable.ic_instruction,
            R.drawable.ic_feedback,
    };
    private String[] menuTitles2 = {
            "车辆管理",
            "使用说明",
            "问题反馈",
    };


    @Override
    public int getContentViewResId() {
        return R.layout.fragment_the_car_at;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        className = TheCarAtFragment.class.getSimpleName();

        // The grids use only the bound views, so they are filled before anything else.
        initGridView();

        dataBinding = getDataBinding();

        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is enabled; the screen has no paged list.
        refreshLayout.setEnableLoadMore(false);

        // Created before TheCarAtVM, because setCarInfo needs it when data arrives.
        geocodeSearch = new GeocodeSearch(getActivity());
        geocodeSearch.setOnGeocodeSearchListener(this);

        vm = new TheCarAtVM(this);
        // Traffic restriction is requested whether or not a car is bound.
        vm.restrictionData();

        // Placeholder models keep later reads non-null until stored or network data arrives.
        carInfoModel = new CarInfoModel();
        weatherModel = new WeatherModel();

        // An empty operator id shows the add-car prompt and hides the car details.
        if (OperatorHelper.getInstance().getId().isEmpty()) {
            norCarView.setVisibility(View.VISIBLE);
            carInfoView.setVisibility(View.GONE);
        } else {
            norCarView.setVisibility(View.GONE);
            carInfoView.setVisibility(View.VISIBLE);

            try {
                // Row 1 is the same row onRegeocodeSearched saves to, so the last known car is
                // shown before the network replies.
                CarInfoModel savedModel = LitePal.find(CarInfoModel.class, 1);
                if (savedModel != null) {
                    carInfoModel = savedModel;
                    dataBinding.setVariable(BR.baseModel, carInfoModel);
                    dataBinding.executePendingBindings();

                    bindingStatusText.setSelected(carInfoModel.getDevice() == 1);

                    // acc_text is selected when acc is 0 and prevention_text when prevention is 1;
                    // neither changes unless device is 1.
                    if (carInfoModel.getDevice() == 1) {

                        acc_text.setSelected(carInfoModel.getAcc() == 0);
                        prevention_text.setSelected(carInfoModel.getPrevention() == 1);
                    }
                }

            } catch (Exception e) {
                // A failed read is only logged, and the placeholder model stays in place.
                e.printStackTrace();
            }
        }


    }

    /**
     * 图标
     */
    private void initGridView() {

        menuModelList1 = new ArrayList<>();
        // The bound is length minus 2, so the nine images give only the first seven grid items,
        // indices 0 to 6.
        for (int i = 0; i < menuImages1.length - 2; i++) {
            MineMenuModel model = new MineMenuModel(menuImages1[i], menuTitles1[i], "#353535", 0);
            menuModelList1.add(model);
        }
        gvAdapter1 = new GridViewCarAdapter(getContext(), menuModelList1);
        gridView1.setAdapter(gvAdapter1);
        // Both grids share this listener; onItemClick tells them apart by the parent view.
        gridView1.setOnItemClickListener(this);

        menuModelList2 = new ArrayList<>();
        for (int i = 0; i < menuImages2.length; i++) {
            MineMenuModel model = new MineMenuModel(menuImages2[i], menuTitles2[i], "#353535", 0);
            menuModelList2.add(model);
        }
        gvAdapter2 = new GridViewCarAdapter(getContext(), menuModelList2);
        gridView2.setAdapter(gvAdapter2);
        gridView2.setOnItemClickListener(this);
    }

    /**
     * 地理编码查询
     */
    private void searchAddressByLatLng(Double locateLatitude, Double locateLongitude) {

        LatLonPoint latLonPoint = new LatLonPoint(locateLatitude, locateLongitude);

        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        // The request is asynchronous; the answer arrives in onRegeocodeSearched.
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int code) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        // With a null result the old address is kept, but the model is still rebound and saved.
        if (!EmptyUtils.isEmpty(result)) {
            // A missing address object gives an empty string rather than a null.
            String address = EmptyUtils.isEmpty(result.getRegeocodeAddress()) ? "" : result.getRegeocodeAddress().getFormatAddress();
            carInfoModel.setCarAddress(address);
        }

        // Same binding variable as in initView, so the address shows without a full reload.
        dataBinding.setVariable(BR.baseModel, carInfoModel);
        dataBinding.executePendingBindings();
        // LitePal updates the row matching id 1, or inserts the model if no row matches.
        carInfoModel.saveOrUpdate("id = ?", "1");
    }

    @OnClick({R.id.binding_status_text, R.id.address_text, R.id.nor_car_view})
    public void onClick(View v) {

        // Every tap here is ignored unless isLogged returns true.
        if (!isLogged()) {
            return;
        }

        switch (v.getId()) {
            //绑定状态
            case R.id.binding_status_text:
                PRouter.getInstance().navigation(getActivity(), CarManageActivity.class);
                break;
            //添加车辆
            case R.id.nor_car_view:
                PRouter.getInstance().navigation(getActivity(), CarManageActivity.class);
                break;
            case R.id.address_text:
                // An empty brand name counts as no car, so the tap opens car management instead of
                // tracking.
                if (carInfoModel.getCarBrandName().length() == 0) {//未添加车辆
                    PRouter.getInstance().navigation(getActivity(), CarManageActivity.class);
                } else {
                    PRouter.getInstance().navigation(getActivity(), CarTrackActivity.class);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (!isLogged()) {
            return;
        }

        // First-grid items need a brand name and a non-zero device; second-grid items open without
        // those checks.
        if (parent == gridView1) {

            if (carInfoModel.getCarBrandName().length() == 0) {
                showToastShort("请先为添加您的爱车信息！");
                PRouter.getInstance().navigation(getActivity(), CarManageActivity.class);

            } else if (carInfoModel.getDevice() == 0) {
                showToastShort("请先为您的爱车绑定OBD设备！");
                PRouter.getInstance().navigation(getActivity(), CarManageActivity.class);

            } else {
                // Positions follow the order of menuTitles1.
                switch (position) {
                    case 0:
                        PRouter.getInstance()
                                .withBoolean("isSmartCar", false)
                                .navigation(getActivity(), CarTrackActivity.class);
                        break;

                    case 1:
                        PRouter.getInstance().navigation(getActivity(), CarPhysicalActivity.class);
                        break;

                    case 2:
                        PRouter.getInstance().navigation(getActivity(), CarSecurityActivity.class);
                        break;
                    case 3:
                        PRouter.getInstance().navigation(getActivity(), MyTracksActivity.class);
                        break;

                    case 4:
                        PRouter.getInstance().navigation(getActivity(), VoltageMonitorActivity.class);
                        break;

                    case 5:
                        PRouter.getInstance().navigation(getActivity(), DriveEvaluatingActivity.class);
                        break;
                    case 6:
                        PRouter.getInstance().navigation(getActivity(), ParkFenceActivity.class);

                        break;

                    case 7:
                        PRouter.getInstance().navigation(getActivity(), FuelEfficientExpertsActivity.class);

                        break;

                    case 8:
                        PRouter.getInstance().navigation(getActivity(), DrivingFenceActivity.class);

                        break;


                }
            }

        } else {
            // Positions follow the order of menuTitles2.
            switch (position) {

                case 0:
                    PRouter.getInstance().navigation(getActivity(), CarManageActivity.class);
                    break;

                case 1:
                    PRouter.getInstance()
                            .withInt("type", 4)
                            .navigation(getActivity(), ProtocolActivity.class);
                    break;

                case 2:
                    // FeedbackActivity receives its type inside a Bundle rather than through
                    // withInt.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    PRouter.getInstance()
                            .withBundle(bundle)
                            .navigation(getActivity(), FeedbackActivity.class);
                    break;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Car data is requested only when an operator id exists; restriction and weather refresh
        // in every case.
        if (!OperatorHelper.getInstance().getId().isEmpty()) {
            vm.requestData();
        } else {
            norCarView.setVisibility(View.VISIBLE);
            carInfoView.setVisibility(View.GONE);
        }

        vm.restrictionData();
        vm.requestWeather();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;

        if (!hidden) {
            if (!OperatorHelper.getInstance().getId().isEmpty() && carInfoModel != null) {

                carInfoModel.getDevice();
            }
        }
    }


    @Override
    public void setCarInfo(CarInfoModel data) {
        // Replaces the model object, so a later geocode result writes its address into this new
        // instance.
        this.carInfoModel = data;

        // The signal value is used as the image level, which selects the icon state.
        signal_img.setImageLevel(carInfoModel.getNet_signal());
        bindingStatusText.setSelected(carInfoModel.getDevice() == 1);

        if (carInfoModel.getDevice() == 1) {
            acc_text.setSelected(carInfoModel.getAcc() == 0);
            prevention_text.setSelected(carInfoModel.getPrevention() == 1);
        }

        dataBinding.setVariable(BR.baseModel, carInfoModel);
        dataBinding.executePendingBindings();

        // Starts the reverse geocode with the car's coordinates; the address fills in later.
        searchAddressByLatLng(carInfoModel.getLatitude(), carInfoModel.getLongitude());
    }

    @Override
    public void setRestrictionModel(RestrictionModel restrictionModel) {
        tvWeekdayLimit.setText(restrictionModel.getTrafficRestriction());
    }

    @Override
    public void setWeather(WeatherModel data) {
        weatherModel = data;
        // The weather status is used as the image level.
        weather_img.setImageLevel(data.getStatus());

        // A separate binding variable, so the car fields bound to baseModel stay untouched.
        dataBinding.setVariable(BR.weatherModel, weatherModel);
        dataBinding.executePendingBindings();
    }

    @Override
    public void toActivity(Object... params) {

    }


    @Override
    public String getCityCode() {
        return OperatorHelper.getInstance().getCityCode();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    /**
     * This screen has no list, so the list-related getters return null.
     */
    @Override
    public List getDataList() {
        return null;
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
    public void onResume() {

        // The id is checked on every resume, so logging in or out switches the layout and triggers
        // a car-data request.
        if (!OperatorHelper.getInstance().getId().isEmpty()) {
            norCarView.setVisibility(View.GONE);
            carInfoView.setVisibility(View.VISIBLE);
            vm.requestData();
        } else {
            norCarView.setVisibility(View.VISIBLE);
            carInfoView.setVisibility(View.GONE);
        }

        super.onResume();
    }


}
