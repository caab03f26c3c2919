/*
 * Shows one gas station's details and lets the user pick an oil grade and then a pump gun before
 * ordering. Loading runs in a fixed order: loadData shows the loading state, asks the view model
 * for config and requests coarse location; permissionSucceed starts a location fix; result() then
 * fetches station details with those coordinates and fills the header, brand badge and grade list.
 * Picking a grade clears every gun selection and hands that grade's guns to the gun view; picking
 * a gun records it. goPay sends the station id and gun number to the view model, whose callbacks
 * open the payment or web page. detailEntity, oilNoEntity and gunEntity are shared by the
 * listeners, clicks and callbacks.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.custom.dialog.AlertDialogCommen;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationDetailEntity;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationGunEntity;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationOilNoEntity;
import com.jallano.kangaroogoodcar.home.station.view.StationOilGunView;
import com.jallano.kangaroogoodcar.home.station.view.StationOilNoView;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.ImagePagerActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationDetails;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CZBPriceModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunOilPriceModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayUrlModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.StationDetailsVM;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.GlideEngine;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Implements IStationDetails so StationDetailsVM can push config, pay and order results back here,
 * and MyLocationListener so location fixes arrive in result().
 */
public class OilActivityNew2 extends MyBaseActivity implements IStationDetails, LocationUtils.MyLocationListener {
    @BindView(R.id.station_multi)
    MultiStateView mMultiStateView;
    @BindView(R.id.station_ac)
    TextView activityTxetVeiw;
    @BindView(R.id.station_name)
    TextView station_name;
    @BindView(R.id.station_ad)
    TextView station_address;
    @BindView(R.id.station_time)
    TextView station_time;
    @BindView(R.id.station_img)
    ImageView station_img;
    @BindView(R.id.oil_num)
    TextView oil_num;

    @BindView(R.id.tv_priceYfq)
    TextView tv_priceYfq;

    @BindView(R.id.oil_price)
    TextView oil_price;
    @BindView(R.id.oil_gb)
    TextView oil_gb;
    @BindView(R.id.station_b)
    TextView bTextView;
    @BindView(R.id.recyclerView_oil)
    StationOilNoView oilNoView;
    @BindView(R.id.recyclerView_gun)
    StationOilGunView oilGunView;

    /**
     * Null until a station detail request succeeds; onClick and goPay return early while it is
     * null, and the grade list is only filled after it is set.
     */
    private HomeStationDetailEntity detailEntity;
    /**
     * Read from the router bundle key "data"; result() writes the current coordinates into it and
     * getStationItemModel exposes it to the view model.
     */
    private StationItemModel mStationItemModel;
    private StationDetailsVM mStationGasVM;

    /**
     * Set only on an accepted location fix and used as the navigation start point.
     */
    private LatLng myLatLng;
    private MapNavigationUtils mapNavigationUtils;

    /**
     * Default payment type, replaced by the config's payment type when present and used for every
     * station not on platform 1.
     */
    private String stationPayWays = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oil_new2;
    }


    private HomeStationOilNoEntity oilNoEntity;         //选择的油号
    private HomeStationGunEntity.GunNoEntity gunEntity; //选择的油枪

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();

        StatusBarUtil.setStatusBarColor(this, R.color.theme_color);

        //获取传递过来的数据
        if (!EmptyUtils.isEmpty(PRouter.getBundle())) {
            mStationItemModel = (StationItemModel) PRouter.getBundle().getSerializable("data");
        }

        mStationGasVM = new StationDetailsVM(this);

        mapNavigationUtils = new MapNavigationUtils();

        MultiStateUtils.setEmptyAndErrorClick(mMultiStateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });

        oilNoView.setNoListener((no, entity) -> {
            oilNoEntity = entity;
            oil_num.setText(oilNoEntity.getOilName());
            // Cleared so a gun chosen under the previous grade cannot be ordered; goPay asks for a
            // new gun until one is picked.
            gunEntity = null;

            //遍历获取到对应油号的油枪  然后查询优惠价
            if (detailEntity.getGun() != null && detailEntity.getGun().getOilPriceList() != null
                    && detailEntity.getGun().getOilPriceList().size() != 0)

            {
                // Resets the selected flag on every gun of every grade so no highlight survives
                // from an earlier pick.
                for (HomeStationGunEntity oilPriceList : detailEntity.getGun().getOilPriceList()) {
                    List<HomeStationGunEntity.GunNoEntity> gunNos = oilPriceList.getGunNos();
                    for (HomeStationGunEntity.GunNoEntity gunNo : gunNos) {
                        gunNo.setSel(false);
                    }
                }

                // Only the first gun group whose oil name equals the chosen grade's name is shown;
                // if none matches, the gun view keeps its old data.
                for (HomeStationGunEntity oilPriceList : detailEntity.getGun().getOilPriceList()) {
                    if (TextUtils.equals(oilPriceList.getOilName(), entity.getOilName())) {

                        // The discounted and official prices come from the grade entity, while the
                        // pump price comes from the matched gun group.
                        tv_priceYfq.setText(""+DecimalFormatUtils.decimalFormat3(oilNoEntity.getPriceYfq()));
                        oil_price.setText(""+DecimalFormatUtils.decimalFormat3(oilPriceList.getPriceGun()));
                        oil_gb.setText(""+DecimalFormatUtils.decimalFormat3(oilNoEntity.getPriceOfficial()));
                        oilGunView.setDataSource(oilPriceList);
                        break;
                    }
                }
            }

        });

        // oilNoEntity is already set here, because the gun view only receives data from the grade
        // listener above.
        oilGunView.setGunListener((oilPriceList, gunNoEntity) ->

        {
            gunEntity = gunNoEntity;
            tv_priceYfq.setText(""+DecimalFormatUtils.decimalFormat3(oilNoEntity.getPriceYfq()));
            oil_price.setText(""+DecimalFormatUtils.decimalFormat3(oilPriceList.getPriceGun()));
            oil_gb.setText(""+DecimalFormatUtils.decimalFormat3(oilNoEntity.getPriceOfficial()));
        });

        loadData();
    }

    //定位
    private void loadData() {
        MultiStateUtils.toLoading(mMultiStateView);

        mStationGasVM.getConfig();

        // Location is fetched only after this permission is granted, through permissionSucceed.
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 9527);
    }

    @Override
    public void permissionSucceed(int requestCode) {
        LocationUtils.getInstance().getLocation(this);
        // The fix is started before the base class handles the grant.
        super.permissionSucceed(requestCode);
    }

    //定位完成 查询站点详情
    @Override
    public void result(AMapLocation aMapLocation) {
        // Fixes with error code 0 or 4 proceed; any other code shows the empty state and no
        // station request is made.
        if (aMapLocation.getErrorCode() == 0 || aMapLocation.getErrorCode() == 4) {
            myLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

            // Coordinates are stored as strings on the item model that the view model reads.
            mStationItemModel.setGasAddressLatitudeNew(String.valueOf(aMapLocation.getLatitude()));
            mStationItemModel.setGasAddressLongitudeNew(String.valueOf(aMapLocation.getLongitude()));

            //查询站点信息
            HomeRequestManager.getInstance().getStationDetail(mStationItemModel.getGasId(), aMapLocation.getLongitude(),
                    aMapLocation.getLatitude(), new OnCommonCallBack() {
                        @Override
                        public void onSuccess(Object info) {
                            detailEntity = (HomeStationDetailEntity) info;
                            // A null body counts as no data, so the empty state is shown and the
                            // views keep their previous content.
                            if (detailEntity == null) {
                                MultiStateUtils.toEmpty(mMultiStateView);
                                return;
                            }
                            MultiStateUtils.toContent(mMultiStateView);

                            //活动是否显示
                            activityTxetVeiw.setVisibility(detailEntity.getActivity() != null ? View.VISIBLE : View.GONE);
                            // The prefix stays empty when partaker is neither 1 nor 2; for example
                            // partaker 2 with type 1 gives "老用户半价".
                            if (detailEntity.getActivity() != null) {
                                //活动参与人 1新用户 2老用户
                                String type = "";
                                if (detailEntity.getActivity().getPartaker() == 1) {
                                    type = "新用户";
                                } else if (detailEntity.getActivity().getPartaker() == 2) {
                                    type = "老用户";
                                }
                                //优惠类型 1 半价 其他 折扣
                                if (detailEntity.getActivity().getType() == 1) {
                                    activityTxetVeiw.setText(type + "半价");
                                } else {
                                    activityTxetVeiw.setText(type + "折扣");
                                }
                            }

                            //平台6 直接换成中石油
                            if (detailEntity.getInfo().getPlatform() == 6) {
                                detailEntity.getInfo().setGasType(1);
                            }
                            ViewGroup.LayoutParams layoutParams = station_img.getLayoutParams();
                            //显示站点图标
                            if (detailEntity.getInfo().getPlatform() == 5 || detailEntity.getInfo().getGasType() == 4
                                    || (detailEntity.getInfo().getPlatform() == 1 && detailEntity.getInfo().getGasType() == 3)) {
                                layoutParams.width = HomeRequestManager.getInstance().dip2px(OilActivityNew2.this, 60);
                                layoutParams.height = HomeRequestManager.getInstance().dip2px(OilActivityNew2.this, 60);
                                station_img.setLayoutParams(layoutParams);

                                // gasType 4 loads through the station default loader; other logo
                                // cases use the generic default loader.
                                if (detailEntity.getInfo().getGasType() == 4) {
                                    GlideEngine.loadImageStationDefault(OilActivityNew2.this, detailEntity.getInfo().getGasLogoSmall(), station_img);
                                } else {
                                    GlideEngine.loadImageDefault(OilActivityNew2.this, detailEntity.getInfo().getGasLogoSmall(), station_img);
                                }
                                bTextView.setVisibility(View.GONE);
                            }  //显示品牌文字
                            else {
                                layoutParams.width = HomeRequestManager.getInstance().dip2px(OilActivityNew2.this, 50);
                                layoutParams.height = HomeRequestManager.getInstance().dip2px(OilActivityNew2.this, 50);
                                station_img.setLayoutParams(layoutParams);
                                bTextView.setVisibility(View.VISIBLE);
                                //加油站类型 1 中石油 2 中石化 3 壳牌 其他 民营

                                switch (detailEntity.getInfo().getGasType()) {
                                    case 1:
                                        bTextView.setText("中国石油");
                                        break;
                                    case 2:
                                        bTextView.setText("中国石化");
                                        break;
                                    case 3:
                                        bTextView.setText("壳牌");
                                        break;
                                    default:
                                        bTextView.setText("民营");
                                        break;
                                }
                            }

                            station_name.setText(detailEntity.getInfo().getGasName());
                            // Cleared first so only platform 1 stations show the fixed hours and
                            // invoice note.
                            station_time.setText("");
                            if (isCZBStation()) {
                                station_time.setText("营业时间：00:00-24:00 | 站内开票");
                            }
                            // Distance is shown as the server sends it, with "km" appended.
                            station_address.setText("距您" + detailEntity.getInfo().getDistance() + "km | " + detailEntity.getInfo().getGasAddress());

                            // Filled last, so the grade listener can only fire once detailEntity
                            // and the header are set.
                            oilNoView.setDataSource(detailEntity.getOilPrice());
                        }

                        @Override
                        public void onError(int code) {
                            // The error state's click retries through loadData, as wired in
                            // initView.
                            MultiStateUtils.toError(mMultiStateView);
                        }
                    });
        } else {
            MultiStateUtils.toEmpty(mMultiStateView);
        }
    }

    //是否是平台1的站点
    private boolean isCZBStation() {
        // False while details are not loaded.
        return detailEntity != null && detailEntity.getInfo().getPlatform() == 1;
    }

    /**
     * Orders by discounted price, highest first: compare(7.2, 7.5) sees 7.5 - 7.2 > 0 and returns
     * 1, so 7.2 sorts after 7.5.
     */
    class SortPrice implements Comparator<GunOilPriceModel> {
        @Override
        public int compare(GunOilPriceModel o1, GunOilPriceModel o2) {
            if (o2.getPriceYfq() - o1.getPriceYfq() > 0) {
                return 1;
            } else if (o2.getPriceYfq() == o1.getPriceYfq()) {
                return 0;
            } else {
                return -1;
            }
        }
    }


    @OnClick({R.id.back, R.id.station_ad, R.id.station_img, R.id.station_next, R.id.station_nav_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.station_ad:
            case R.id.station_nav_img:
                if (detailEntity == null) {
                    return;
                }
                // myLatLng is set whenever detailEntity is, since details are only requested after
                // an accepted fix; longitude is passed before latitude.
                mapNavigationUtils.checkMapAppsIsExist(getActivity(), myLatLng,
                        String.valueOf(detailEntity.getInfo().getGasAddressLongitude()), String.valueOf(detailEntity.getInfo().getGasAddressLatitude()), detailEntity.getInfo().getGasName());
                break;
            case R.id.station_img: {
                // Opens the large logo as a one-image gallery starting at index 0; nothing happens
                // without a large logo.
                if (detailEntity == null || TextUtils.isEmpty(detailEntity.getInfo().getGasLogoBig())) {
                    return;
                }
                List<String> imgs = new ArrayList<>();
                imgs.add(detailEntity.getInfo().getGasLogoBig());
                ImagePagerActivity.startBrowserImageActivity(getActivity(), 0, imgs);
            }
            break;
            case R.id.station_next:
                goPay();
                break;
        }
    }



    /**
     * Checks run in order: details loaded, grade chosen, gun chosen, logged in; only the station
     * id and gun number are sent, the grade being implied by the gun.
     */
    private void goPay() {
        if (EmptyUtils.isEmpty(detailEntity)) {
            return;
        }
        if (oilNoEntity == null) {
            ToastUtils.showShortToast(this, "请选择油号");
            return;
        }
        if (gunEntity == null) {
            ToastUtils.showShortToast(this, "请选择油枪");
            return;
        }
        //检测是否登录
        if (!isLogged()) {
            return;
        }
        HttpParams params = new HttpParams();
        //下单请求
        params.put("gasId", detailEntity.getInfo().getGasId());   //加油站gasId
        params.put("gunNo", gunEntity.getGunNo());   //油枪号

        mStationGasVM.fillOilOrder2(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared location instance so it no longer reports to this activity.
        LocationUtils.getInstance().destroy();
    }

    @Override
    public void setPayUrlModel(PayUrlModel model) {
        //支付请求返回数据
        if (EmptyUtils.isEmpty(model)) {
            showToastShort("支付请求失败");
            return;
        }
        // Opens the returned URL in WebActivity with the flag OIL set to "1".
        PRouter.getInstance().withString("url", model.getUrl())
                .withString("OIL", "1")
                .navigation(getActivity(), WebActivity.class);

    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }

    @Override
    public void sePayTypeModel(PayModel model) {
        if (EmptyUtils.isEmpty(model)) {
            return;
        }

        //跳入支付页面
        Bundle data = new Bundle();
        data.putSerializable("data", model);

        // Platform 1 stations always use payment type "1"; others use the configured value.
        if (detailEntity.getInfo().getPlatform() == 1) {
            data.putString("paymentType", "1");
        } else {
            data.putString("paymentType", stationPayWays);
        }


        PRouter.getInstance()
                .withBundle(data)
                .withString("CLASSS_NAME", OilActivityNew2.class.getSimpleName())
                .navigation(getActivity(), StationPayActivity.class);

        // Finished so going back from the payment screen does not return here.
        finish();
    }


    @Override
    public void seCZBPriceModel(CZBPriceModel model) {

    }

    @Override
    public void seCZBPriceModelFail() {

    }


    @Override
    public void setCouponList(List<CouponModel> models) {
        //获取优惠卷列表
    }

    @Override
    public void checkCoupon(boolean isCoupon) {
        //选择优惠卷
    }

    @Override
    public void checkActivity(boolean isActivity) {
        //选择优惠活动
    }

    @Override
    public StationItemModel getStationItemModel() {
        return mStationItemModel;
    }

    @Override
    public void setStationDetails(StationDetailsModel detailsModel) {

        // The details model is ignored; this callback only requests the config again.
        mStationGasVM.getConfig();
    }

    @Override
    public void setConfigModel(ConfigModel model) {
        // Gas status and maintenance info are both required; payment type is optional and leaves
        // the default when missing.
        if (EmptyUtils.isEmpty(model) || EmptyUtils.isEmpty(model.getGasStatus())
                | EmptyUtils.isEmpty(model.getSystemMaintenance())) {
            return;
        }

        //设置支付方式
        if (!EmptyUtils.isEmpty(model.getPaymentType())) {
            stationPayWays = model.getPaymentType().getValue();
        }


        // Status "0" shows a dialog with the maintenance name and value; its button listener does
        // nothing beyond closing.
        if (model.getGasStatus().getValue().equals("0")) {
            AlertDialogCommen.newInstance(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }, model.getSystemMaintenance().getName(), "", model.getSystemMaintenance().getValue(), "", "我知道了").show(getSupportFragmentManager().beginTransaction(), "AlertDialogCommen");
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
    public void toActivity(Object... param) {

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
}
