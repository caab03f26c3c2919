/*
 * Shows one gas station's details and lets a signed-in user enter a fuel amount, pick a pump gun,
 * choose one of three discount modes and submit an order. The activity passes itself to
 * StationDetailsVM, and its IStationDetails overrides take in the station data
 * (setStationDetails), coupon availability (checkCoupon) and the created order (sePayTypeModel),
 * which opens the pay page. Every change to the amount text, gun, preset, discount mode, coupon or
 * red packet leads into countAmount. It recomputes the payable sum and summary texts from shared
 * fields such as oilPrice, mGunOilPriceModel, mCouponModel, mRedpackgeModel and discountPrice.
 * Coupon and red packet picks come back from their pages as EventBus events, which onReceiveEvent
 * handles.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.widget.RatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.common_enum.GasType;
import com.jallano.kangaroogoodcar.common.common_enum.OilType;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.ImagePagerActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedpackgeModel;
import com.jallano.kangaroogoodcar.mvvm.redpackge.view.RedpackgeActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.GunPriceAdapter;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IGunCheck;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationDetails;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CZBPriceModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunOilPriceModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilGoodsPrice;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayUrlModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.StationDetailsVM;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.kennyc.view.MultiStateView;
import com.lzy.okgo.model.HttpParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：优惠加油下单页面
 */
public class OilActivity extends MyBaseActivity implements IStationDetails, TextWatcher, BaseQuickAdapter.OnItemClickListener {
    /**
     * Binding for the activity layout; setStationDetails binds the loaded station model to its
     * baseModel variable.
     */
    private ViewDataBinding dataBinding;
    private StationDetailsVM mStationGasVM;
    private DecimalFormat decimalFormat;
    /**
     * Station coordinates built from the routed StationItemModel and handed to map navigation as
     * the destination point.
     */
    private LatLng myLatLng;
    /**
     * Gun picked in PopGun. mGunOilPriceModel supplies the list price, the discounted unit price
     * (priceYfq) and the oil name for both pricing and the order. It stays null until a gun is
     * picked, and countAmount checks that before any pricing.
     */
    private GunNumsModel mGunNumsModel;
    private GunOilPriceModel mGunOilPriceModel;
    private PopGun mPopGun;
    private List<String> imgList;
    /**
     * Coupon and red packet chosen on their own pages; null means none is applied, and any change
     * of amount, gun or preset sets both back to null.
     */
    private CouponModel mCouponModel;
    private RedpackgeModel mRedpackgeModel;
    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy only while it
     * still points at this instance.
     */
    public static Activity mInstance;
    /**
     * Caller class name routed in under "CLASSS_NAME" and forwarded unchanged to the pay page.
     */
    private String className;
    /**
     * True only after the coupon row is tapped, so a "no coupon" answer shows a toast for a user
     * tap but stays silent for the check made in loadData.
     */
    private boolean couponRequested;
    /**
     * Per-litre list price of the chosen gun. It is 0 until a gun is picked, and countAmount
     * treats 0 as bad data so the pricing formulas never divide by it.
     */
    private Double oilPrice = 0d;
    /**
     * Card amount deducted in employee or enterprise card mode; countAmount sets it and goPay
     * sends it.
     */
    private double discountPrice = 0;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_select_gun)
    TextView tv_select_gun;
    @BindView(R.id.tv_gun)
    TextView tv_gun;
    @BindView(R.id.ll_gun)
    LinearLayout ll_gun;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_default)
    TextView tv_default;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.confirm_btn)
    Button confirm_btn;
    @BindView(R.id.edt_price)
    AppCompatEditText edt_price;
    @BindView(R.id.tv_deduction)//实际抵扣的折标
            TextView tv_deduction;
    @BindView(R.id.ll_coupon_type_1)//优惠券
            LinearLayout ll_coupon_type_1;
    @BindView(R.id.tv_coupon_type_1)
    TextView tv_coupon_type_1;
    @BindView(R.id.ll_coupon_type_2)//员工e卡
            RelativeLayout ll_coupon_type_2;
    @BindView(R.id.tv_coupon_type_2)
    TextView tv_coupon_type_2;
    @BindView(R.id.tv_e_card_balance)//员工e卡余额
            TextView tv_e_card_balance;
    @BindView(R.id.ll_coupon_type_3)//企业主卡
            RelativeLayout ll_coupon_type_3;
    @BindView(R.id.tv_coupon_type_3)
    TextView tv_coupon_type_3;
    @BindView(R.id.tv_main_card_balance)//企业主卡余额
            TextView tv_main_card_balance;

    @BindView(R.id.tv_oil_name)//油品的名字
            TextView tv_oil_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //----------------------  优惠券
    @BindView(R.id.tv_redpackge)//数量
            TextView tv_redpackge;
    @BindView(R.id.tv_redpackge_deduction)//抵扣的金额
            TextView tv_redpackge_deduction;
    @BindView(R.id.tv_coupon)//数量
            TextView tv_coupon;
    @BindView(R.id.tv_coupon_deduction)//抵扣的金额
            TextView tv_coupon_deduction;
    @BindView(R.id.tv_discount_price)//共优惠扣额
            TextView tv_discount_price;
    @BindView(R.id.mMultiStateView)
    MultiStateView mMultiStateView;
    /**
     * Preset amounts shown by mGunPriceAdapter. Each station load refills them, and tapping one
     * copies its price into the amount field.
     */
    private List<OilGoodsPrice> oilGoodsPrices;//油品列表
    private GunPriceAdapter mGunPriceAdapter;
    private MapNavigationUtils mapNavigationUtils;
    private StationDetailsModel mStationDetailsModel;
    private StationItemModel mStationItemModel;
    /**
     * Index of the checked preset, 0 before any tap. It is unchecked before the next preset is
     * checked, and again when the amount is cleared.
     */
    private int lastPosition;
    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oil;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mInstance = this;
        setTitle("优惠加油");
        imgList = new ArrayList<>();
        // Coupon mode is the starting discount mode, so one of the three tabs is always selected
        // when goPay runs.
        tv_coupon_type_1.setSelected(true);
        // The routed bundle carries the station item (its latitude and longitude are parsed with
        // Double.valueOf) and the caller's class name. Without a bundle, mStationItemModel and
        // myLatLng stay null.
        if (!EmptyUtils.isEmpty(PRouter.getBundle())) {
            mStationItemModel = (StationItemModel) PRouter.getBundle().getSerializable("data");
            myLatLng = new LatLng(Double.valueOf(mStationItemModel.getGasAddressLatitude()), Double.valueOf(mStationItemModel.getGasAddressLongitude()));
            className = PRouter.getBundle().getString("CLASSS_NAME");
        }
        dataBinding = getViewDataBinding();
        mStationGasVM = new StationDetailsVM(this);
        // Each edit of the amount field runs afterTextChanged, which clears coupon and red packet
        // and recounts.
        edt_price.addTextChangedListener(this);
        // Fixed two-decimal pattern, so 12.5 is shown as "12.50".
        decimalFormat = new DecimalFormat("0.00");
        EventBusUtils.register(this);
        mapNavigationUtils = new MapNavigationUtils();
        oilGoodsPrices = new ArrayList<>();
        mGunPriceAdapter = new GunPriceAdapter(R.layout.adapter_oil_price, oilGoodsPrices);
        RecyclerViewUtils.initGeneralScrollRecyclerView(recyclerView, mGunPriceAdapter, 2, false);
        mGunPriceAdapter.setOnItemClickListener(this);
        //加载失败
        MultiStateUtils.setEmptyAndErrorClick(mMultiStateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        //设置加载中的状态
        MultiStateUtils.toLoading(mMultiStateView);
        // Coupon availability is only requested when signed in. couponRequested is cleared first,
        // so a negative answer from this automatic check shows no toast.
        if (isLogged()) {
            couponRequested = false;
            mStationGasVM.checkCoupon();
        }
        mStationGasVM.requestData();
    }

    /**
     * 设置展示数据
     */
    @Override
    public void setStationDetails(StationDetailsModel stationDetailsModel) {
        this.mStationDetailsModel = stationDetailsModel;
        //添加油站图片属性
        imgList.add(this.mStationDetailsModel.getInfo().getGasLogoBig());
        tv_coupon.setText(this.mStationDetailsModel.getCouponCount() + "张可用");
        tv_redpackge.setText(this.mStationDetailsModel.getRedPacketCount() + "张可用");
        tv_e_card_balance.setText(this.mStationDetailsModel.geteCardMoneyStr());
        tv_main_card_balance.setText(this.mStationDetailsModel.getEnterpriseMoneyStr());
        // The rating value goes through its String form to become the Float the rating bar takes.
        ratingBar.setStar(Float.valueOf(String.valueOf(this.mStationDetailsModel.getInfo().getStart())));
        // Presets are replaced inside the same list object the adapter was built with, so
        // notifyDataSetChanged shows the new ones.
        if (!EmptyUtils.isEmpty(oilGoodsPrices)) {
            oilGoodsPrices.clear();
        }
        oilGoodsPrices.addAll(this.mStationDetailsModel.getPriceArray());
        mGunPriceAdapter.notifyDataSetChanged();
        if (EmptyUtils.isEmpty(this.mStationDetailsModel)) {
            MultiStateUtils.toEmpty(mMultiStateView);
            return;
        }
        dataBinding.setVariable(BR.baseModel, this.mStationDetailsModel);
        //通知官方ui更新
        dataBinding.executePendingBindings();
        // Service entries are shown one per line, each followed by a newline.
        List<String> service = this.mStationDetailsModel.getService();
        if (!EmptyUtils.isEmpty(service)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : service) {
                stringBuilder.append(s + "\n");
            }
            tv_service.setText(stringBuilder.toString());
        }
        tv_distance.setText(this.mStationDetailsModel.getInfo().getDistance() + "km");

        //按油站品牌设置logo
        if (mStationDetailsModel.getInfo().getGasType() == GasType.壳牌.getValue()) {
            GlideHelperDshc.loadImg(getActivity(), R.drawable.icon_logo_qiaopai, img_logo);
        } else if (mStationDetailsModel.getInfo().getGasType() == GasType.中石化.getValue()) {
            GlideHelperDshc.loadImg(getActivity(), R.drawable.icon_logo_shihua, img_logo);
        } else if (mStationDetailsModel.getInfo().getGasType() == GasType.中石油.getValue()) {
            GlideHelperDshc.loadImg(getActivity(), R.drawable.icon_logo_shiyou, img_logo);
        } else {
            GlideHelperDshc.loadImg(getActivity(), R.drawable.icon_logo_mingying, img_logo);
        }
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public void toActivity(Object... objs) {

    }

    @Override
    public void setCouponList(List<CouponModel> couponList) {

    }

    /**
     * 订单生成后跳转支付页面
     */
    @Override
    public void sePayTypeModel(PayModel payModel) {
        LogUtils.error("支付页面》" + className);
        Bundle bundle = new Bundle();
        // The order model goes to the pay page under "data", and the caller's class name under
        // "CLASSS_NAME".
        bundle.putSerializable("data", payModel);
        PRouter.getInstance().withBundle(bundle).withString("CLASSS_NAME", className).navigation(getActivity(), StationPayActivity.class);
    }

    @Override
    public void checkCoupon(boolean hasCoupon) {
        // With a coupon available, the coupon page opens only once tv_price shows a payable sum.
        // It receives that sum as "price" with type "1".
        if (hasCoupon) {
            if (EmptyUtils.isEmpty(tv_price.getText().toString())) {
                return;
            }
            PRouter.getInstance().withString("price", tv_price.getText().toString()).withString("type", "1").navigation(getActivity(), CouponActivity.class);
        } else if (couponRequested) {
            showToastShort("今天已使用优惠券了哦");
        }
    }

    @Override
    public void setPayUrlModel(PayUrlModel payUrlModel) {

    }

    @Override
    public StationItemModel getStationItemModel() {
        return mStationItemModel;
    }

    @Override
    public void setConfigModel(ConfigModel configModel) {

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
    public void checkActivity(boolean isActive) {

    }

    @OnClick({R.id.confirm_btn, R.id.img_station, R.id.ll_location, R.id.tv_coupon_type_1, R.id.tv_coupon_type_2, R.id.tv_coupon_type_3, R.id.rl_select_gun, R.id.rl_redpackge, R.id.rl_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn://确认提交
                goPay();
                break;
            case R.id.img_station://图片
                ImagePagerActivity.startBrowserImageActivity(getActivity(), 0, imgList);
                break;
            case R.id.ll_location://定位
                // Opens map navigation with myLatLng plus the loaded station's longitude, latitude
                // and name, so the station details must already be loaded.
                mapNavigationUtils.checkMapAppsIsExist(getActivity(), myLatLng, mStationDetailsModel.getInfo().getGasAddressLongitude(), mStationDetailsModel.getInfo().getGasAddressLatitude(), mStationDetailsModel.getInfo().getGasName());
                break;
            case R.id.tv_coupon_type_1://优惠券
                checkCpuponType(1);
                break;
            case R.id.tv_coupon_type_2://员工卡优惠
                checkCpuponType(2);
                break;
            case R.id.tv_coupon_type_3://主卡
                checkCpuponType(3);
                break;
            case R.id.rl_select_gun://选择油枪
                // Gun selection needs the loaded station's gun list; an empty list only shows a
                // toast.
                if (EmptyUtils.isEmpty(mStationDetailsModel.getGun())) {
                    showToastShort("未获取到油枪号");
                    return;
                }
                // The popup is built once, from the first gun list seen; its listener is replaced
                // on every tap.
                if (EmptyUtils.isEmpty(mPopGun)) {
                    mPopGun = new PopGun(this, mStationDetailsModel.getGun());
                    mPopGun.setPopupGravity(Gravity.RIGHT);
                }
                mPopGun.setmIGunCheck(new IGunCheck() {
                    @Override
                    public void gunCheck(GunNumsModel numsModel, GunOilPriceModel gunOilPriceModel) {
                        mGunNumsModel = numsModel;
                        mGunOilPriceModel = gunOilPriceModel;

                        tv_select_gun.setVisibility(View.GONE);
                        ll_gun.setVisibility(View.VISIBLE);
                        tv_gun.setText(numsModel.getGunNo() + "号油枪");
                        // The gun's list price becomes the divisor for litres in every saving
                        // formula.
                        oilPrice = gunOilPriceModel.getPriceGun();
                        // The oil-type name is appended only when OilType maps the gun's numeric
                        // type; otherwise only the oil name is shown.
                        tv_oil_name.setText("  -  " + gunOilPriceModel.getOilName() +
                                (EmptyUtils.isEmpty(OilType.fromValue(Integer.valueOf(gunOilPriceModel.getOilType()))) ? ""
                                        : OilType.fromValue(Integer.valueOf(gunOilPriceModel.getOilType())).getName()));
                        // The adapter gets the gun's price model only while coupon mode is
                        // selected, and null otherwise.
                        mGunPriceAdapter.setmGunOilPriceModel(tv_coupon_type_1.isSelected() ? mGunOilPriceModel : null);
                        mGunPriceAdapter.notifyDataSetChanged();
                        // Coupon and red packet are dropped because their worth was based on the
                        // previous gun's price; the totals are then recounted.
                        resetCouponPrice();
                        resetRedpackgePrice();
                        countAmount();
                    }
                });
                mPopGun.showPopupWindow();
                break;
            case R.id.rl_redpackge://红包
                // The red packet page opens only when signed in, the station reports packets, and
                // a payable sum is shown. "priceRed" carries the current packet's money, or 0.0
                // when none is applied.
                if (isLogged() && mStationDetailsModel.getRedPacketCount() > 0 && !EmptyUtils.isEmpty(tv_price.getText().toString())) {
                    PRouter.getInstance().withString("price", tv_price.getText().toString()).withDouble("priceRed", mRedpackgeModel == null ? 0.0 : mRedpackgeModel.getMoney()).navigation(getActivity(), RedpackgeActivity.class);
                }
                break;
            case R.id.rl_coupon://优惠券
                if (isLogged()) {
                    // Marks this as a user tap, so a negative checkCoupon answer shows the toast.
                    couponRequested = true;
                    mStationGasVM.checkCoupon();
                }
                break;
            default:

                break;
        }
    }

    /**
     * 生成订单
     */
    private void goPay() {
        // Signed out, nothing is sent. The gun models read below are set, because countAmount
        // keeps confirm_btn disabled until a gun is picked and an amount is entered.
        if (isLogged()) {
            HttpParams params = new HttpParams();
            params.put("gasId", mStationDetailsModel.getInfo().getGasId());
            params.put("oilName", mGunOilPriceModel.getOilName());
            params.put("gunNo", mGunNumsModel.getGunNo());
            // The amount is sent as the raw text typed or copied from a preset.
            params.put("amountGun", edt_price.getText().toString());
            params.put("priceGun", mGunOilPriceModel.getPriceGun());
            params.put("priceUnit", mGunOilPriceModel.getPriceYfq());
            params.put("source", 1);
            // discountType follows the selected tab. 1 is coupon mode, with couponId and
            // redPacketId added only when chosen. 2 and 3 are the employee and enterprise card
            // modes; they send the shown payable sum as realPrice, and the card deduction as both
            // discountPrice and cardDeductionMoney.
            if (tv_coupon_type_1.isSelected()) {
                if (!EmptyUtils.isEmpty(mCouponModel)) {
                    params.put("couponId", mCouponModel.getId());
                }
                if (!EmptyUtils.isEmpty(mRedpackgeModel)) {
                    params.put("redPacketId", mRedpackgeModel.getId());
                }
                params.put("discountType", 1);
            } else if (tv_coupon_type_2.isSelected()) {
                params.put("realPrice", tv_price.getText().toString());
                params.put("discountPrice", discountPrice);
                params.put("cardDeductionMoney", discountPrice);
                params.put("discountType", 2);
            } else if (tv_coupon_type_3.isSelected()) {
                params.put("realPrice", tv_price.getText().toString());
                params.put("discountPrice", discountPrice);
                params.put("cardDeductionMoney", discountPrice);
                params.put("discountType", 3);
            }
            LogUtils.error("加油生成订单参数：" + params.toString());
            mStationGasVM.fillOilOrder(params);
        }
    }

    /**
     * 切换优惠方式
     */
    private void checkCpuponType(int type) {
        // Exactly one tab is selected and only its panel is shown.
        tv_coupon_type_1.setSelected(type == 1);
        tv_coupon_type_2.setSelected(type == 2);
        tv_coupon_type_3.setSelected(type == 3);
        ll_coupon_type_1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ll_coupon_type_2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        ll_coupon_type_3.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        // Totals are recounted for the new mode before the adapter is updated.
        countAmount();
        switch (type) {
            case 1:
                mGunPriceAdapter.setmGunOilPriceModel(mGunOilPriceModel);
                break;
            case 2:
                mGunPriceAdapter.setmGunOilPriceModel(null);
                break;
            case 3:
                mGunPriceAdapter.setmGunOilPriceModel(null);
                break;
            default:
                break;
        }
        mGunPriceAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Coupon and red packet are cleared before recounting, so a changed amount never keeps a
        // deduction picked for the old one.
        resetCouponPrice();
        resetRedpackgePrice();
        countAmount();
    }

    /**
     * 计算加多少油,优惠多少钱，实际支付多少钱
     */
    private void countAmount() {
        // Input cleanup. "12.3." has a second dot, so its last character is cut, giving "12.3". A
        // lone "." is cleared to "". Each setText runs afterTextChanged again, which reruns this
        // method on the trimmed text.
        if (edt_price.getText().toString().indexOf(".") >= 0) {
            //2个小数点
            if ((edt_price.getText().toString().indexOf(".", edt_price.getText().toString().indexOf(".") + 1)) > 0) {
                edt_price.setText(edt_price.getText().toString().substring(0, edt_price.getText().toString().length() - 1));
                edt_price.setSelection(edt_price.getText().toString().length());
            }
            if (edt_price.getText().toString().length() == 1) {
                edt_price.setText(edt_price.getText().toString().substring(0, edt_price.getText().toString().length() - 1));
                edt_price.setSelection(edt_price.getText().toString().length());
            }
        }
        if (edt_price.getText().toString().length() > 0) {
            // Checked in this order: no gun picked, then a zero list price; each disables confirm
            // and shows a message instead of a price.
            if (EmptyUtils.isEmpty(mGunOilPriceModel)) {
                confirm_btn.setEnabled(false);
                tv_default.setText("请先选择油枪");
            } else if (oilPrice == 0) {
                confirm_btn.setEnabled(false);
                tv_default.setText("数据异常");
            } else {
                // Coupon mode. Example: amount 100, list 8.00, priceYfq 7.20, no oil points, no
                // coupon. save gives "10.00", realPrice gives "90.00", and saveAll gives
                // "共优惠¥10.00".
                if (tv_coupon_type_1.isSelected()) {
                    tv_price.setText(realPrice(edt_price.getText().toString()));
                    tv_discount_price.setText("共优惠¥" + saveAll(edt_price.getText().toString()));
                    tv_save.setText("-" + save(edt_price.getText().toString()));
                    deduction();
                } else if (tv_coupon_type_2.isSelected()) {
                    // Employee card mode. With a card balance of 60, an amount of 100 gives
                    // discountPrice 60 and tv_price "40.00". An amount of 50 gives discountPrice
                    // 50 and tv_price "0".
                    double mBackMoney = Double.valueOf(edt_price.getText().toString());
                    if (mBackMoney <= mStationDetailsModel.geteCardMoney()) {
                        discountPrice = mBackMoney;
                        tv_discount_price.setText("共优惠¥" + mBackMoney);
                        tv_price.setText("0");
                    } else {
                        discountPrice = mStationDetailsModel.geteCardMoney();
                        tv_discount_price.setText("共优惠¥" + mStationDetailsModel.geteCardMoney());
                        tv_price.setText(decimalFormat(mBackMoney - mStationDetailsModel.geteCardMoney()));
                    }
                } else if (tv_coupon_type_3.isSelected()) {
                    // Enterprise card mode works the same way, but against the enterprise balance.
                    double mBackMoney = Double.valueOf(edt_price.getText().toString());
                    if (mBackMoney <= mStationDetailsModel.getEnterpriseMoney()) {
                        discountPrice = mBackMoney;
                        tv_discount_price.setText("共优惠¥" + mBackMoney);
                        tv_price.setText("0");
                    } else {
                        discountPrice = mStationDetailsModel.getEnterpriseMoney();
                        tv_discount_price.setText("共优惠¥" + mStationDetailsModel.getEnterpriseMoney());
                        tv_price.setText(decimalFormat(mBackMoney - mStationDetailsModel.getEnterpriseMoney()));
                    }
                }
                // A valid price hides the placeholder, shows the summary and enables confirm.
                tv_default.setVisibility(View.GONE);
                ll_price.setVisibility(View.VISIBLE);
                confirm_btn.setEnabled(true);
            }
        } else {
            // Empty amount: deductions are dropped, the summary is hidden, confirm is disabled and
            // the checked preset is unchecked.
            try {
                resetCouponPrice();
                resetRedpackgePrice();
                mGunPriceAdapter.notifyDataSetChanged();
                tv_default.setVisibility(View.VISIBLE);
                tv_default.setText("未输入付款金额");
                ll_price.setVisibility(View.GONE);
                tv_save.setText("");
                tv_price.setText("");
                tv_deduction.setText(" ");
                confirm_btn.setEnabled(false);
                // An exception here, such as lastPosition being past the end of an empty preset
                // list, is swallowed, so clearing the field does not stop the activity.
                oilGoodsPrices.get(lastPosition).setCheck(false);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Drops the applied coupon and shows the available-count text again instead of the deduction.
     */
    private void resetCouponPrice() {
        mCouponModel = null;
        tv_coupon.setVisibility(View.VISIBLE);
        tv_coupon_deduction.setVisibility(View.GONE);
    }

    /**
     * Same as resetCouponPrice, for the red packet.
     */
    private void resetRedpackgePrice() {
        mRedpackgeModel = null;
        tv_redpackge.setVisibility(View.VISIBLE);
        tv_redpackge_deduction.setVisibility(View.GONE);
    }

    /**
     * 计算抵扣的钱数
     */
    private double deduction() {
        // Called from countAmount, realPrice and saveAll on each recount, so it must only set
        // tv_deduction and return a value. Points are kept in ml and used as litres: at least 1 L
        // is needed, and a positive maxDeduction. The litres used are the smaller of the two, and
        // their value is priceYfq × litres.
        LogUtils.error("油点升数：" + mStationDetailsModel.getOilAmount() / 1000.0);
        // Example: 2500 ml is 2.5 L. With maxDeduction 5, all 2.5 L are used. At priceYfq 7.20
        // that is 18.00, below the discounted price 90, so 18.00 is returned and shown as
        // "-18.00元".
        double oilAmount = mStationDetailsModel.getOilAmount() / 1000.0;
        if ((oilAmount >= 1) && (mStationDetailsModel.getMaxDeduction() > 0)) {
            // Below the cap, all points are used; otherwise exactly maxDeduction litres are used.
            if (oilAmount < mStationDetailsModel.getMaxDeduction()) {
                // The point value must stay below the price after the per-litre discount
                // (countDeduction); otherwise no points are used and a hint says so.
                if (((mGunOilPriceModel.getPriceYfq()) * oilAmount) < countDeduction(edt_price.getText().toString())) {
                    String s = "<font color='#727272'>抵扣" + oilAmount + "L,</font><font color='#FF9000'>-" + decimalFormat((mGunOilPriceModel.getPriceYfq()) * oilAmount) + "元</font>";
                    tv_deduction.setText(Html.fromHtml(s));
                    return (mGunOilPriceModel.getPriceYfq()) * oilAmount;
                } else {
                    tv_deduction.setHint("折扣价不得低于抵扣金额");
                    tv_deduction.setText("");
                    return 0;
                }
            } else {
                if ((mGunOilPriceModel.getPriceYfq()) * mStationDetailsModel.getMaxDeduction() < countDeduction(edt_price.getText().toString())) {
                    String s = "<font color='#727272'>抵扣" + mStationDetailsModel.getMaxDeduction() + "L,</font><font color='#FF9000'>-" + decimalFormat((mGunOilPriceModel.getPriceYfq()) * mStationDetailsModel.getMaxDeduction()) + "元</font>";
                    tv_deduction.setText(Html.fromHtml(s));
                    return (mGunOilPriceModel.getPriceYfq()) * mStationDetailsModel.getMaxDeduction();
                } else {
                    tv_deduction.setHint("折扣价不得低于抵扣金额");
                    tv_deduction.setText("");
                    return 0;
                }
            }
        } else {
            // Fewer than 1 L of points, or no positive cap, gives 0 and a hint about earning
            // points.
            tv_deduction.setHint("油点不足,签到可获得油点");
            tv_deduction.setText("");
            return 0;
        }
    }

    private String decimalFormat(double d) {
        return decimalFormat.format(d);
    }

    /**
     * 计算抵扣后的判断,抵扣后不能低于抵扣的钱数
     */
    private double countDeduction(String currentPrice) {
        // Price after the per-litre discount only. Example: 100 at list 8.00 and priceYfq 7.20
        // buys 12.5 L, so 100 − 12.5 × 0.80 = 90.
        return (Double.valueOf(currentPrice) - (Double.valueOf(currentPrice) / oilPrice) * (oilPrice - mGunOilPriceModel.getPriceYfq()));
    }

    /**
     * 优惠后的价格
     */
    private String realPrice(String currentPrice) {
        LogUtils.error("测试价格：" + Double.valueOf(currentPrice) + "===" + oilPrice + "===" + (Double.valueOf(currentPrice) / oilPrice));
        // Subtracts, in turn, the per-litre saving, the oil-point value and the coupon plus red
        // packet. Example: 100 − 10 − 18 − 5 = 67.00.
        return decimalFormat((Double.valueOf(currentPrice) - (Double.valueOf(currentPrice) / oilPrice) * (oilPrice - mGunOilPriceModel.getPriceYfq()) - deduction() - couponRedpackgeDiscount()));
    }

    /**
     * 油价折扣节省的金额
     */
    private String save(String currentPrice) {
        // Example: 100 / 8.00 = 12.5 L; 12.5 × (8.00 − 7.20) = "10.00".
        return decimalFormat((Double.valueOf(currentPrice) / oilPrice) * (oilPrice - mGunOilPriceModel.getPriceYfq()));
    }

    /**
     * 共优惠的金额
     */
    private String saveAll(String currentPrice) {
        // The same three parts as realPrice, added instead of subtracted. Example: 10 + 18 + 5 =
        // "33.00".
        return decimalFormat((Double.valueOf(currentPrice) / oilPrice) * (oilPrice - mGunOilPriceModel.getPriceYfq()) + deduction() + couponRedpackgeDiscount());
    }

    /**
     * 优惠劵和红包的折扣
     */
    private Double couponRedpackgeDiscount() {
        // Coupon used amount plus red packet money; 0 when neither is applied.
        Double discount = 0d;
        if (!EmptyUtils.isEmpty(mCouponModel)) {
            discount += mCouponModel.getUsedAmount();
        }
        if (!EmptyUtils.isEmpty(mRedpackgeModel)) {
            discount += mRedpackgeModel.getMoney();
        }
        LogUtils.error("红包和优惠券抵扣" + discount);
        return discount;
    }

    /**
     * Runs on the main thread; events are told apart by the simple name of the page that sent
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent message) {
        if (message.isTagWith(CouponActivity.class.getSimpleName())) {
            mCouponModel = (CouponModel) message.getData();
            tv_coupon_deduction.setVisibility(View.VISIBLE);
            tv_coupon.setVisibility(View.GONE);
            tv_coupon_deduction.setText("-" + mCouponModel.getUsedAmount() + "元");
            // countAmount does not clear the coupon, so the pick just stored stays applied. Only
            // an edit to the amount, a gun change or a preset tap drops it.
            countAmount();//优惠券选择后计算价格
        } else if (message.isTagWith(RedpackgeActivity.class.getSimpleName())) {
            mRedpackgeModel = (RedpackgeModel) message.getData();
            tv_redpackge_deduction.setVisibility(View.VISIBLE);
            tv_redpackge.setVisibility(View.GONE);
            tv_redpackge_deduction.setText("-" + mRedpackgeModel.getMoney() + "元");
            countAmount();//红包选择后计算价格
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unchecks the previous preset before checking the tapped one, so only one stays checked.
        oilGoodsPrices.get(lastPosition).setCheck(false);
        oilGoodsPrices.get(position).setCheck(true);
        lastPosition = position;
        mGunPriceAdapter.notifyDataSetChanged();
        // Setting the text already runs afterTextChanged (reset plus recount); the calls below
        // repeat the same reset and recount.
        edt_price.setText(oilGoodsPrices.get(position).getPrice());
        resetCouponPrice();
        resetRedpackgePrice();
        countAmount();
    }

    @Override
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }

    @Override
    public void seCZBPriceModel(CZBPriceModel mCZBModel) {

    }

    @Override
    public void seCZBPriceModelFail() {

    }

    /**
     * Returns this activity; it is the Context used for routing, image loading and navigation.
     */
    public Activity getActivity(){ return this; }

    @Override
    public void onDestroy() {
        // Cleared only if no newer instance has taken the static handle since.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }
}
