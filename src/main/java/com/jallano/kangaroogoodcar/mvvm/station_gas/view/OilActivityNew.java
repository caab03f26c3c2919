/*
 * Drives a fuel-ordering screen for one gas station, from location lookup to building the order.
 * On start it asks for location permission, gets a fix, and asks the view model for station
 * details. setStationDetails then fills the header, the oil-grade grid and the gun grid,
 * preselecting one grade. Each amount change, by preset or by typing then hiding the keyboard, is
 * priced in countAmount: locally through realPrice, deduction and the activity helpers, or through
 * a server quote for platform 1 stations. The payable total, coupon, red packet, card and points
 * fields share mutable state that each recalculation reads and resets. Confirm checks gun choice,
 * distance and activity status before goPay submits the order.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.listener.SoftKeyBoardListener;
import com.jallano.kangaroogoodcar.custom.dialog.AlertDialogCommen;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.ImagePagerActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedpackgeModel;
import com.jallano.kangaroogoodcar.mvvm.redpackge.view.RedpackgeActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.GunAdapter;
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.GunChildAdapter;
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.GunPriceAdapter;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationDetails;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CZBPriceModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunOilPriceModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilGoodsPrice;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayUrlModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationActivityModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.StationDetailsVM;
import com.jallano.kangaroogoodcar.mvvm.user_info.view.dialog.BottomListDialog;
import com.jallano.kangaroogoodcar.sign.SignInActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.DimensUtils;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.GlideEngine;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.jallano.kangaroogoodcar.utils.SharedPreferenceUtils;
import com.kennyc.view.MultiStateView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IStationDetails view for StationDetailsVM, which calls back into the setters and
 * seCZB/sePayType methods below; it also listens for preset-amount clicks, scroll changes and
 * location results.
 */
public class OilActivityNew extends MyBaseActivity implements IStationDetails, BaseQuickAdapter.OnItemClickListener, NestedScrollView.OnScrollChangeListener, LocationUtils.MyLocationListener {
    /**
     * Static handle to the live screen, set in initView and cleared in onDestroy only while it
     * still points at this instance.
     */
    public static Activity mInstance;
    @BindView(R.id.station_detail_activity_title)
    TextView activityTitle;
    @BindView(R.id.station_b)
    TextView bTextView;
    @BindView(R.id.tv_address)
    TextView addressTextView;
    @BindView(R.id.station_detail_time)
    TextView timeTextView;
    @BindView(R.id.tv_select_gun)
    TextView tv_select_gun;
    @BindView(R.id.tv_gun)
    TextView tv_gun;

    //油料类型  回显
    @BindView(R.id.tv_oil_name)
    TextView tv_oil_name;
    @BindView(R.id.oil_num)
    TextView currencyOilNO;

    //加油金额
    @BindView(R.id.edt_price)
    AppCompatEditText edt_price;

    @BindView(R.id.tv_save)
    TextView tv_save;


    @BindView(R.id.confirm_btn)
    TextView confirm_btn;
    @BindView(R.id.tv_price)
    TextView tv_price;     //实付

    @BindView(R.id.tv_price_yfq)
    TextView tv_priceYfq;  //油非期

    @BindView(R.id.oil_price)
    TextView oil_price;    //油公

    @BindView(R.id.oil_gb)
    TextView oil_gb;       //官方
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;       //金额列表
    @BindView(R.id.recyclerView_gun)
    RecyclerView recyclerView_gun;   //油枪号列表

    @BindView(R.id.recyclerView_oil)
    RecyclerView recyclerView_oil;   //油号列表

    @BindView(R.id.station_detail_notify)
    TextView station_detail_notify;
    @BindView(R.id.new_oil_icon)
    LinearLayout iconBackground;
    @BindView(R.id.station_activity)
    TextView stationActivity;
    @BindView(R.id.rl_activity_disscount)
    RelativeLayout rl_activity_disscount;
    @BindView(R.id.tv_activity_disscount)
    TextView tv_activity_disscount;               //优惠金额
    @BindView(R.id.img_station)
    ImageView img_station;

    @BindView(R.id.station_discount)
    TextView station_discount;                    //已优惠金额


    /**
     * Discount modes held in discount_type; they decide which card section is visible, how
     * countAmount prices the order and which fields goPay sends.
     */
    private static final int DISCOUNT_TYPE_DSHC_1 = 1;    //袋鼠优惠(优惠券，红包，活动)
    private static final int DISCOUNT_TYPE_ECARD_2 = 2;   //E卡(E卡余额)
    private static final int DISCOUNT_TYPE_MCARD_3 = 3;   //主卡(主卡余额)

    @BindView(R.id.ll_gun)
    LinearLayout ll_gun;

    @BindView(R.id.img_more_discount)
    ImageView img_more_discount;

    @BindView(R.id.ll_coupon_type_1)
    LinearLayout ll_coupon_type_1;
    @BindView(R.id.ll_coupon_type_2)
    RelativeLayout ll_coupon_type_2;
    @BindView(R.id.ll_coupon_type_3)
    RelativeLayout ll_coupon_type_3;

    @BindView(R.id.tv_disscount_type)
    TextView tv_disscount_type;


    @BindView(R.id.tv_e_card_balance)
    TextView tv_e_card_balance;            //E卡余额
    @BindView(R.id.tv_main_card_balance)
    TextView tv_main_card_balance;         //主卡余额

    @BindView(R.id.tv_deduction)
    TextView tv_deduction;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.mMultiStateView)
    MultiStateView mMultiStateView;

    //距离支付弹窗
    private AlertDialog mAlertDialog;

    private AlertDialog mAvailableDialog;       //可支付提示弹窗
    private ViewDataBinding dataBinding;
    private MapNavigationUtils mapNavigationUtils;

    private StationItemModel mStationItemModel;
    private StationDetailsModel mStationDetailsModel;
    private StationActivityModel mStationActivityModel;
    /**
     * Oil grades of the first gun model only, sorted and reordered in setStationDetails and shared
     * with gunAdapter by reference.
     */
    private List<GunOilPriceModel> gunOilPriceModels;
    /**
     * Gun numbers of the selected grade; the list object is kept and refilled in place so
     * gunChildAdapter, which holds it, sees every change.
     */
    private List<GunNumsModel> gunNumsModels;


    @BindView(R.id.tv_gasname)
    TextView gasNameTextView;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;                   //选择

    @BindView(R.id.tv_coupon_deduction)
    TextView tv_coupon_deduction;                   //抵扣

    @BindView(R.id.tv_redpackge)
    TextView tv_redpackge;                   //选择

    @BindView(R.id.tv_redpackge_deduction)
    TextView tv_redpackge_deduction;                   //抵扣


    private GunOilPriceModel mGunOilPriceModel;
    private GunNumsModel mGunNumsModel;
    private CouponModel mCouponModel;
    private RedpackgeModel mRedpackgeModel;
    private CZBPriceModel mCzbPriceModel;

    private GunAdapter gunAdapter;
    private GunChildAdapter gunChildAdapter;
    private GunPriceAdapter mGunPriceAdapter;

    /**
     * The four fixed preset amounts, of which at most one is checked at a time.
     */
    private List<OilGoodsPrice> oilGoodsPrices;
    private PopGun mPopGun;
    /**
     * Pump price, official price and the older discounted price of the selected grade, copied in
     * by initOilPrice or selectOilNo; a pump price of 0 keeps confirm disabled.
     */
    private Double oilGunPrice = 0.0, officialPrice = 0.0, czbOilPrice = 0.0;

    private List<String> imgList;

    /**
     * Coupons that passed the filter in setCouponList; it is appended to and never cleared here.
     */
    private List<CouponModel> couponModelList = new ArrayList<>();
    /**
     * Amount taken from the E-card or main card, written by countAmount and sent twice by goPay as
     * discountPrice and cardDeductionMoney.
     */
    private double discountPrice = 0;
    private int discount_type = DISCOUNT_TYPE_DSHC_1;   //优惠方式
    /**
     * Gates the coupon row: tapping it does nothing while this is false; setCouponList and
     * countAmount set it.
     */
    private boolean isChoice;
    private boolean isNotify;
    /**
     * Stays -1 until the user taps the coupon row, which sets it to 1; checkCoupon uses it to tell
     * the automatic checks from a user request.
     */
    private int couponTypeTips = -1;   //优惠券提示

    /**
     * Fallback pay radius in metres taken from the config, used only when the station's own
     * payDistance is not above 0.
     */
    private int payDistance = 0;                  //考虑支付距离
    private ConfigModel configModel;
    /**
     * countAmount enables confirm only while this equals "1"; setConfigModel overwrites it from
     * the gas status setting.
     */
    private String stationOpen = "1";             // 油站停业状态（0,停用，1启用）  默认启用，容错处理

    /**
     * Last result of checkCoupon; only while true does countAmount recount usable coupons.
     */
    private boolean mCheckCoupon = false;
    /**
     * Set once the server reports the activity over; from then on every pricing helper skips
     * activity pricing and the next confirm goes straight to goPay.
     */
    private boolean isEnd = false;


    //当前定位
    private LatLng myLatLng;

    /**
     * Labels for the discount-type picker, filled in setStationDetails; while empty the picker
     * does not open.
     */
    private ArrayList<CharSequence> mDiscountList;     //优惠方式

    private int scrollHeight;


    private StationDetailsVM mStationGasVM;

    /**
     * Index of the checked oil grade; setStationDetails always leaves the checked grade at index
     * 0, matching this default.
     */
    private int mPosition = 0;                    //默认油号

    /**
     * Index of the checked gun, -1 when none is checked.
     */
    private int mPositionGun = -1;                    //选中的加油枪

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oil_new;
    }

    /**
     * Wires listeners and adapters, reads the station passed through PRouter, registers for
     * EventBus messages, then starts loading. mStationItemModel must be set here, because result()
     * later writes coordinates into it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mInstance = this;
        hideTitleBar();
        StatusBarUtil.setStatusBarColor(this, R.color.theme_color);
        imgList = new ArrayList<>();
        edt_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Typing into the focused field unchecks every preset; programmatic text set while the
            // field is unfocused leaves the presets alone. No price is computed here; that happens
            // when the keyboard hides.
            @Override
            public void afterTextChanged(Editable editable) {
                if (edt_price.isFocused()) {
                    if (oilGoodsPrices != null) {
                        for (OilGoodsPrice mOilGoodsPrice : oilGoodsPrices) {
                            mOilGoodsPrice.setCheck(false);
                        }
                        mGunPriceAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        // 70 dp converted to pixels, e.g. 210 px on a screen with density 3.
        scrollHeight = DimensUtils.dipToPx(getActivity(), 70);
        // The station summary arrives under the "data" key of the router bundle.
        if (!EmptyUtils.isEmpty(PRouter.getBundle())) {
            mStationItemModel = (StationItemModel) PRouter.getBundle().getSerializable("data");
        }
        mDiscountList = new ArrayList<>();
        dataBinding = getViewDataBinding();
        mStationGasVM = new StationDetailsVM(this);
        EventBusUtils.register(this);
        mapNavigationUtils = new MapNavigationUtils();

        oilGoodsPrices = new ArrayList<>();
        oilGoodsPrices.add(new OilGoodsPrice("100"));
        oilGoodsPrices.add(new OilGoodsPrice("200"));
        oilGoodsPrices.add(new OilGoodsPrice("300"));
        oilGoodsPrices.add(new OilGoodsPrice("400"));
        mGunPriceAdapter = new GunPriceAdapter(R.layout.adapter_oil_price, oilGoodsPrices);
        // Adds 15 px on each side of every preset cell, so neighbouring cells sit 30 px apart.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 15;
                outRect.bottom = 15;
                outRect.left = 15;
                outRect.right = 15;

            }
        });
        RecyclerViewUtils.initGeneralScrollRecyclerView(recyclerView, mGunPriceAdapter, 4, false);
        mGunPriceAdapter.setOnItemClickListener(this);
        scrollView.setOnScrollChangeListener(this);


        // Hiding the keyboard is the point where a typed amount is priced: locally for most
        // stations, or through a server quote for platform 1 stations.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int i) {

            }

            @Override
            public void keyBoardHide(int i) {
                if (!isCZBStation()) {
                    dshcStation();
                } else {
                    czbStation();
                }
            }
        });

        // Tapping the empty or error state repeats the whole load, starting from the permission
        // request.
        MultiStateUtils.setEmptyAndErrorClick(mMultiStateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });

        loadData();
    }


    /**
     * Checks coupon eligibility first if logged in, shows the loading state and asks for coarse
     * location; permission grant continues in permissionSucceed, request code 9527.
     */
    private void loadData() {
        if (isLogged()) {
            mStationGasVM.checkCoupon();
        }
        MultiStateUtils.toLoading(mMultiStateView);
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 9527);
    }

    /**
     * Location callback: error codes 0 and 4 are treated as usable, so the coordinates are written
     * into the station summary before requestData sends it; any other code shows the empty state.
     */
    @Override
    public void result(AMapLocation location) {

        if (location.getErrorCode() == 0 || location.getErrorCode() == 4) {
            myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            mStationItemModel.setGasAddressLatitudeNew(String.valueOf(location.getLatitude()));
            mStationItemModel.setGasAddressLongitudeNew(String.valueOf(location.getLongitude()));
            mStationGasVM.requestData();
        } else {
            MultiStateUtils.toEmpty(mMultiStateView);
        }

    }

    /**
     * Starts a location request with this screen as listener, so the fix comes back through
     * result().
     */
    @Override
    public void permissionSucceed(int requestCode) {
        LocationUtils.getInstance().getLocation(this);
        super.permissionSucceed(requestCode);
    }


    /**
     * Stops the location helper; the identity check keeps a newer instance's static handle from
     * being cleared by an older one being destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationUtils.getInstance().destroy();
        if (mInstance == this) {
            mInstance = null;
        }
    }

    /**
     * Preset amount tapped: unchecks the old preset, checks the tapped one and prices the new
     * amount at once.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (OilGoodsPrice mOilGoodsPrice : oilGoodsPrices) {
            if (mOilGoodsPrice.isCheck()) {
                mOilGoodsPrice.setCheck(false);
                break;
            }
        }
        oilGoodsPrices.get(position).setCheck(true);
        mGunPriceAdapter.notifyDataSetChanged();

        // Focus is cleared before the text changes, because the TextWatcher unchecks presets only
        // while the field is focused; otherwise the preset just checked would be unchecked again.
        edt_price.clearFocus();
        edt_price.setText(oilGoodsPrices.get(position).getPrice());
        edt_price.setSelection(edt_price.getText().toString().length());
        if (!isCZBStation()) {
            dshcStation();
        } else {
            czbStation();
        }
    }

    /**
     * One handler for every clickable view bound through ButterKnife, dispatched by view id.
     */
    @OnClick({R.id.confirm_btn, R.id.tv_address, R.id.station_nav, R.id.rl_select_gun, R.id.img_station, R.id.rl_discount_type_select, R.id.rl_coupon, R.id.rl_redpackge, R.id.img_back, R.id.rl_sign, R.id.station_detail_activity_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.station_detail_activity_title:  //显示活动规则
                // The rule dialog is shown only when an activity with non-empty rule text exists.
                if (mStationDetailsModel == null || mStationDetailsModel.getActivity() == null || TextUtils.isEmpty(mStationDetailsModel.getActivity().getRule())) {
                    return;
                }
                showRuleOrder("活动规则", false);

                break;
            case R.id.img_station:   //点击看大图
                ImagePagerActivity.startBrowserImageActivity(getActivity(), 0, imgList);
                break;
            case R.id.rl_discount_type_select:   //选择优惠方式
                showSelectDiscountDiaolg();
                break;
            case R.id.station_nav:
            case R.id.tv_address:
                // Navigation needs a location fix; before the first fix arrives the tap is
                // ignored.
                if (mapNavigationUtils != null && myLatLng != null) {

                    mapNavigationUtils.checkMapAppsIsExist(getActivity(), myLatLng, (mStationDetailsModel.getInfo().getGasAddressLongitude()), (mStationDetailsModel.getInfo().getGasAddressLatitude()), mStationDetailsModel.getInfo().getGasName());
                }
                break;
            case R.id.rl_select_gun:              //选择加油枪
                // With no gun data only a toast is shown; the gun grid itself is always visible,
                // so no picker is opened here.
                if (EmptyUtils.isEmpty(mStationDetailsModel.getGun())) {
                    showToastShort("未获取到油枪号");
                    return;
                }
                break;
            case R.id.rl_sign:
                PRouter.getInstance().navigation(this, SignInActivity.class);
                break;
            case R.id.rl_redpackge:
                // Opens the red-packet list only when logged in, when the station reports at least
                // one packet and when a payable amount is shown; the current packet's value is
                // passed so it can be taken into account there.
                if (isLogged()) {
                    if (mStationDetailsModel.getRedPacketCount() > 0) {
                        if (!EmptyUtils.isEmpty(tv_price.getText().toString())) {
                            PRouter.getInstance().withString("price", tv_price.getText().toString())
                                    .withDouble("priceRed", mRedpackgeModel == null ? 0 : mRedpackgeModel.getMoney())
                                    .navigation(getActivity(), RedpackgeActivity.class);
                        }
                    }
                }
                break;
            case R.id.rl_coupon:                      //选择

                // isChoice is false until a usable coupon is known, so the tap is ignored.
                if (!isChoice) {
                    return;
                }
                if (isLogged()) {
                    // Marking a user request makes checkCoupon show the limit toast instead of
                    // silently resetting the label when coupons are unavailable.
                    couponTypeTips = 1;
                    mStationGasVM.checkCoupon();
                }
                break;

            case R.id.confirm_btn:                     //确定支付，核实数据准确性

                // Nothing is submitted before station details have loaded.
                if (mStationDetailsModel == null || mStationDetailsModel.getInfo() == null) {
                    return;
                }

                // A gun number must be chosen; changing the oil grade clears this choice again.
                if (EmptyUtils.isEmpty(mGunNumsModel)) {
                    showToastShort("请选择油枪号");
                    return;
                }

                //考虑支付距离问题
                if (mStationDetailsModel.getInfo().getDistance() * 1000 > (mStationDetailsModel.getInfo().getPayDistance() > 0 ? mStationDetailsModel.getInfo().getPayDistance() : payDistance)) {
                    // Reached when the station distance in km times 1000 exceeds the limit in
                    // metres: the station's own payDistance if above 0, else the config value. For
                    // example 1.2 km gives 1200, which exceeds a 1000 m limit.
                    initDialog();
                } else {
                    //有活动时先核实活动是否结束
                    if (isActivity() && DISCOUNT_TYPE_DSHC_1 == discount_type) {
                        // With a live activity under discount type 1 the server is asked first
                        // whether it is still running; the answer comes back in checkActivity,
                        // which may call goPay.
                        mStationGasVM.checkActivity(mStationDetailsModel.getInfo().getGasId());
                    } else {
                        goPay();
                    }
                }


                break;
            case R.id.img_back:

                finish();
                break;

            default:
                break;
        }

    }

    //距离支付弹窗
    private void initDialog() {

        // The dialog is built once and reused. show() comes before setContentView because
        // AlertDialog installs its own layout when first shown and would replace the custom view.
        if (mAlertDialog == null) {

            mAlertDialog = new AlertDialog.Builder(this, R.style.dialogStyle).create();
            mAlertDialog.show();

            mAlertDialog.setContentView(R.layout.oil_window);
            Window window = mAlertDialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            TextView cancelView = (TextView) mAlertDialog.findViewById(R.id.oil_distance_window_cancel);
            TextView confirmView = (TextView) mAlertDialog.findViewById(R.id.oil_distance_window_confirm);


            cancelView.setOnClickListener(v -> {
                mAlertDialog.dismiss();
            });
            // Confirm sends the user to a map app for directions to the station; both dialog
            // buttons close it first.
            confirmView.setOnClickListener(v -> {
                mAlertDialog.dismiss();
                mapNavigationUtils.checkMapAppsIsExist(OilActivityNew.this, myLatLng, String.valueOf(mStationDetailsModel.getInfo().getGasAddressLongitude()), String.valueOf(mStationDetailsModel.getInfo().getGasAddressLatitude()), mStationDetailsModel.getInfo().getGasName());
            });
        } else {
            mAlertDialog.show();
        }

    }

    /**
     * Builds the oil-grade grid and the gun-number grid, both 4 columns; it returns with a toast
     * when either the gun data or the grade list is empty, leaving both grids unset.
     */
    private void initRecycleViewOil() {


        // gunOilPriceModels is only set when the station has gun data, so both checks are needed
        // before the adapters are built.
        if (EmptyUtils.isEmpty(mStationDetailsModel.getGun()) || EmptyUtils.isEmpty(gunOilPriceModels)) {
            showToastShort("未获取到油枪号");
            return;
        }


        gunAdapter = new GunAdapter(R.layout.adapter_oil_gun, gunOilPriceModels);
        recyclerView_oil.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 15;
                outRect.bottom = 15;
                outRect.left = 15;
                outRect.right = 15;

            }
        });
        RecyclerViewUtils.initGridRecyclerView(recyclerView_oil, gunAdapter, 4);
        gunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped grade becomes the current one even when it was already checked, but
                // nothing else changes in that case.
                mGunOilPriceModel = gunOilPriceModels.get(position);

                // Switching grade moves the check mark by mPosition, which must still point at the
                // previously checked grade.
                if (!gunOilPriceModels.get(position).isCheck()) {

                    gunOilPriceModels.get(position).setCheck(true);
                    gunOilPriceModels.get(mPosition).setCheck(false);
                    mPosition = position;
                    gunAdapter.notifyDataSetChanged();
                    // A new grade has its own gun numbers, so the old gun choice is dropped and
                    // confirm will ask for a gun again.
                    gunNumsModels.clear();
                    mGunNumsModel = null;
                    List<GunNumsModel> gunNos = mGunOilPriceModel.getGunNos();
                    if (!EmptyUtils.isEmpty(gunNos)) {
                        for (GunNumsModel gunNumsModel : gunNos) {
                            gunNumsModel.setCheck(false);
                        }
                        gunNumsModels.addAll(gunNos);
                    }

                    // No gun is checked after the list is refilled, so the next gun tap must not
                    // try to uncheck an old index.
                    mPositionGun = -1;
                    gunChildAdapter.notifyDataSetChanged();
                    selectOilNo(mGunOilPriceModel);
                }

            }
        });

        //加油枪列表
        gunNumsModels = new ArrayList<>();
        // Starts the gun list with the guns of the grade preselected in setStationDetails, if it
        // has any.
        if (mGunOilPriceModel != null && !EmptyUtils.isEmpty(mGunOilPriceModel.getGunNos())) {
            gunNumsModels.addAll(mGunOilPriceModel.getGunNos());
        }
        gunChildAdapter = new GunChildAdapter(R.layout.adapter_oil_gun, gunNumsModels);
        gunChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping an already checked gun only reselects it; otherwise the old check is
                // cleared when one exists.
                if (!gunNumsModels.get(position).isCheck()) {
                    gunNumsModels.get(position).setCheck(true);
                    if (mPositionGun >= 0) {
                        gunNumsModels.get(mPositionGun).setCheck(false);
                    }
                    mPositionGun = position;
                    gunChildAdapter.notifyDataSetChanged();
                }

                // After a gun is chosen the page scrolls to the bottom and the keyboard opens on
                // the amount field, ready for input.
                selectGunNo(gunNumsModels.get(position));
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                showInput(edt_price);
            }
        });


        recyclerView_gun.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 15;
                outRect.bottom = 15;
                outRect.left = 15;
                outRect.right = 15;

            }
        });
        RecyclerViewUtils.initGridRecyclerView(recyclerView_gun, gunChildAdapter, 4);
    }

    /**
     * Applies a newly chosen grade: copies its three prices into the fields the pricing code
     * reads, refreshes the price labels and reprices. Platform 1 stations request a new quote only
     * when an amount is already entered.
     */
    private void selectOilNo(GunOilPriceModel gunOilPriceModel) {
        mGunOilPriceModel = gunOilPriceModel;
        oilGunPrice = gunOilPriceModel.getPriceGun();
        officialPrice = gunOilPriceModel.getPriceOfficial();
        czbOilPrice = gunOilPriceModel.getPriceYfqOld();
        currencyOilNO.setText(gunOilPriceModel.getOilName());
        tv_priceYfq.setText("" + DecimalFormatUtils.decimalFormat3(gunOilPriceModel.getPriceYfq()));
        oil_price.setText("" + DecimalFormatUtils.decimalFormat3(gunOilPriceModel.getPriceGun()));
        oil_gb.setText("" + DecimalFormatUtils.decimalFormat3(gunOilPriceModel.getPriceOfficial()));
        // Unlike the platform 1 branch, the local branch always reprices, even with an empty
        // amount, which ends in initPrice.
        if (isCZBStation()) {
            if (!EmptyUtils.isEmpty(edt_price.getText().toString())) {
                czbStation();
            }
        } else {
            dshcStation();
        }


    }

    /**
     * Records the gun for goPay and shows its number in place of the "select gun" prompt.
     */
    private void selectGunNo(GunNumsModel gunNumsModel) {
        this.mGunNumsModel = gunNumsModel;
        tv_select_gun.setVisibility(View.GONE);
        tv_gun.setText(mGunNumsModel.getGunNo() + "号");
    }

    /**
     * Bottom sheet listing the available discount modes; the tapped label is matched back to its
     * mode constant.
     */
    private void showSelectDiscountDiaolg() {
        if (EmptyUtils.isEmpty(mDiscountList)) {
            return;
        }
        BottomListDialog.newInstance(null, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Matching is on the exact label strings added in setStationDetails, so any label
                // change there must be made here too.
                String value = mDiscountList.get(position).toString();
                switch (value) {
                    case "袋鼠优惠特权":
                        tv_disscount_type.setText("袋鼠优惠特权");
                        checkCpuponType(DISCOUNT_TYPE_DSHC_1);
                        break;
                    case "E卡优惠":
                        tv_disscount_type.setText("E卡优惠");
                        checkCpuponType(DISCOUNT_TYPE_ECARD_2);
                        break;
                    case "企业主卡优惠":
                        tv_disscount_type.setText("企业主卡优惠");
                        checkCpuponType(DISCOUNT_TYPE_MCARD_3);
                        break;
                }
            }
        }, mDiscountList, "", "取消").show(getSupportFragmentManager().beginTransaction());
    }

    /**
     * Callback of the activity check. The first report of an ended activity only shows the end
     * notice and sets isEnd; the user must press confirm again, which then pays at non-activity
     * prices. A running activity goes straight to goPay.
     */
    @Override
    public void checkActivity(boolean isActive) {
        if (!isActive) {
            //活动结束，清除弹窗提示用户
            if (isEnd == false) {
                isEnd = true;
                showRuleOrder("活动结束通知", true);
            } else {
                goPay();
            }
        } else {
            goPay();
        }

    }

    //显示规则
    private void showRuleOrder(String title, boolean isEnd) {
        // Shows either the activity rule text or the end notice. For the end notice, dismissing it
        // sets the station's priceDiscount to 1, clears all amounts and hides the activity row.
        AlertDialogCommen alertDialogCommen = AlertDialogCommen.newInstance(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the method's isEnd parameter, not the field of the same name.
                if (isEnd) {
                    //活动结束，清除数据
                    mStationDetailsModel.setPriceDiscount(1);
                    initPrice();
                    rl_activity_disscount.setVisibility(View.GONE);
                }
            }
        }, title, "", isEnd ? "该限时活动已经结束!" : mStationDetailsModel.getActivity().getRule(), "", isEnd ? "确定" : "我知道了");
        alertDialogCommen.show(getSupportFragmentManager(), "AlertDialogCommen");
    }

    //加油提交信息
    private void goPay() {
        // Builds the order request from the current selections and the displayed payable amount;
        // nothing happens when logged out. mGunOilPriceModel and mGunNumsModel must be set, which
        // confirm checks for the gun.
        if (isLogged()) {
            HttpParams params = new HttpParams();
            params.put("gasId", mStationDetailsModel.getInfo().getGasId());
            params.put("oilName", mGunOilPriceModel.getOilName());
            params.put("gunNo", mGunNumsModel.getGunNo());
            params.put("amountGun", edt_price.getText().toString());
            params.put("priceGun", mGunOilPriceModel.getPriceGun());
            params.put("priceUnit", mGunOilPriceModel.getPriceYfq());
            params.put("realPrice", tv_price.getText().toString());
            params.put("source", 1);
            params.put("version", "v2");

            // Type 1 adds the chosen coupon and red packet, if any; the card types add the card
            // amount computed in countAmount.
            switch (discount_type) {
                case DISCOUNT_TYPE_DSHC_1:
                    if (!EmptyUtils.isEmpty(mCouponModel)) {

                        params.put("newCouponId", mCouponModel.getId());
                        params.put("isAdd", mCouponModel.isAdd());

                    }
                    if (!EmptyUtils.isEmpty(mRedpackgeModel)) {
                        params.put("redPacketId", mRedpackgeModel.getId());
                    }
                    params.put("discountType", DISCOUNT_TYPE_DSHC_1);

                    break;
                case DISCOUNT_TYPE_ECARD_2:
                    // Overwrites the realPrice already put above with the same text.
                    params.put("realPrice", tv_price.getText().toString());
                    params.put("discountPrice", discountPrice);
                    params.put("cardDeductionMoney", discountPrice);
                    params.put("discountType", DISCOUNT_TYPE_ECARD_2);
                    break;
                case DISCOUNT_TYPE_MCARD_3:
                    params.put("realPrice", tv_price.getText().toString());
                    params.put("discountPrice", discountPrice);
                    params.put("cardDeductionMoney", discountPrice);
                    params.put("discountType", DISCOUNT_TYPE_MCARD_3);
                    break;
            }
            mStationGasVM.fillOilOrder(params);
        }
    }

    /**
     * Switches the discount mode: shows only the matching section, shows the activity row only for
     * type 1, and reprices.
     */
    private void checkCpuponType(int discount_type) {
        this.discount_type = discount_type;
        ll_coupon_type_1.setVisibility(discount_type == DISCOUNT_TYPE_DSHC_1 ? View.VISIBLE : View.GONE);
        ll_coupon_type_2.setVisibility(discount_type == DISCOUNT_TYPE_ECARD_2 ? View.VISIBLE : View.GONE);
        ll_coupon_type_3.setVisibility(discount_type == DISCOUNT_TYPE_MCARD_3 ? View.VISIBLE : View.GONE);
        rl_activity_disscount.setVisibility(discount_type == DISCOUNT_TYPE_DSHC_1 ? View.VISIBLE : View.GONE);
        countAmount();
        // The preset adapter receives the current grade only in type 1 and null for card modes.
        if (discount_type == DISCOUNT_TYPE_DSHC_1) {
            mGunPriceAdapter.setmGunOilPriceModel(mGunOilPriceModel);
        } else if (discount_type == DISCOUNT_TYPE_ECARD_2 || discount_type == DISCOUNT_TYPE_MCARD_3) {
            mGunPriceAdapter.setmGunOilPriceModel(null);
        }
        mGunPriceAdapter.notifyDataSetChanged();

    }

    /**
     * View-model answer to the coupon eligibility check; isEdit true means coupons may be used.
     * When a positive payable amount is shown, the coupon list opens at once.
     */
    @Override
    public void checkCoupon(boolean isEdit) {
        mCheckCoupon = isEdit;
        if (isEdit) {
            // Automatic checks, with couponTypeTips still -1, reset the label to "no coupon
            // available".
            if (couponTypeTips == -1) {

                tv_coupon.setSelected(false);
                tv_coupon.setText("无优惠券可用");
            }
            if (!EmptyUtils.isEmpty(tv_price.getText().toString())) {
                if (Double.parseDouble(tv_price.getText().toString()) > 0) {

                    // The coupon list gets the price before the current coupon: a shown 150 with a
                    // coupon using 10 passes 160, so the coupon already chosen is judged against
                    // the full amount.
                    double price = Double.parseDouble(tv_price.getText().toString());
                    if (mCouponModel != null) {
                        price = price + mCouponModel.getUsedAmount();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mCouponModel);
                    PRouter.getInstance().withBundle(bundle).withString("price", String.valueOf(price)).withString("type", "1,5").navigation(getActivity(), CouponActivity.class);


                }
            }

        } else {
            // Failing checks reset the label for automatic calls and show the limit toast for user
            // taps.
            if (couponTypeTips == -1) {
                tv_coupon.setSelected(false);
                tv_coupon.setText("无优惠券可用");
            }
            if (couponTypeTips != -1) {
                showToastShort("优惠券使用次数已达上限");
            }


        }
    }

    /**
     * Keeps coupons with used equal to 1, or used equal to 5 with isUse and isTodayUse both 1, and
     * enables the coupon row if any are kept.
     */
    @Override
    public void setCouponList(List<CouponModel> couponModelList) {
        for (int i = 0; i < couponModelList.size(); i++) {
            CouponModel couponModel = couponModelList.get(i);
            if ((couponModel.getUsed() == 1) || (couponModel.getUsed() == 5 && couponModel.isUse() == 1 && couponModel.isTodayUse() == 1)) {
                this.couponModelList.add(couponModel);
            }
        }
        if (this.couponModelList.size() != 0) {
            isChoice = true;
        }
    }

    /**
     * Receives picks from the coupon and red-packet screens on the main thread, keyed by the
     * sending class's simple name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        if (event.isTagWith(CouponActivity.class.getSimpleName())) {
            // Empty data means no coupon was picked, so any coupon is removed and the total
            // recomputed.
            if (EmptyUtils.isEmpty(event.getData())) {
                //未使用优惠券
                //总金额
                resetCouponPrice();
                countAmount();
            } else {

                mCouponModel = (CouponModel) event.getData();

                tv_coupon_deduction.setVisibility(View.VISIBLE);
                tv_coupon.setVisibility(View.GONE);
                // The label shows the coupon's discount for the current savings figure from
                // dsSave, before countAmount reprices with the coupon included.
                tv_coupon_deduction.setText("-" + mCouponModel.getDiscountMoney(Double.parseDouble(dsSave(edt_price.getText().toString()))) + "元");
                countAmount();
            }

        } else if (event.isTagWith(RedpackgeActivity.class.getSimpleName())) {
            // A red packet is applied as its plain money value through couponRedpackgeDiscount.
            mRedpackgeModel = (RedpackgeModel) event.getData();
            tv_redpackge_deduction.setVisibility(View.VISIBLE);
            tv_redpackge.setVisibility(View.GONE);
            tv_redpackge_deduction.setText("-" + mRedpackgeModel.getMoney() + "元");
            countAmount();

        }
    }


    @Override
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }


    /**
     * Order created: opens the pay screen with the order and a paymentType string. Platform 1 uses
     * the station's isProrate value; platforms 5 and 6 use the config setting, or "1" without
     * config; others send "1" when the order's isProrate is 1, else "2".
     */
    @Override
    public void sePayTypeModel(PayModel payTypeModel) {
        if (EmptyUtils.isEmpty(payTypeModel)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", payTypeModel);

        if (isCZBStation()) {
            bundle.putString("paymentType", String.valueOf(mStationDetailsModel.getInfo().getIsProrate()));
        } else {


            if (mStationDetailsModel.getInfo().getPlatform() == 5 || mStationDetailsModel.getInfo().getPlatform() == 6) {
                bundle.putString("paymentType", configModel != null ? configModel.getPaymentType().getValue() : "1");
            } else {
                if (payTypeModel.getIsProrate() == 1) {
                    bundle.putString("paymentType", "1");
                } else {
                    bundle.putString("paymentType", "2");
                }
            }
        }
        // CLASSS_NAME tells the pay screen which screen opened it.
        PRouter.getInstance().withBundle(bundle).withString("CLASSS_NAME", OilActivityNew.class.getSimpleName()).navigation(getActivity(), StationPayActivity.class);
    }

    @Override
    public void setPayUrlModel(PayUrlModel payUrlModel) {

    }


    /**
     * Platform 1 selects server-quoted pricing; it reads mStationDetailsModel, so it is only used
     * once details have arrived.
     */
    private boolean isCZBStation() {
        return mStationDetailsModel.getInfo().getPlatform() == 1;
    }


    /**
     * True whenever the station details carried an activity object.
     */
    private boolean isActivity() {
        return !EmptyUtils.isEmpty(mStationActivityModel);
    }

    //活动类型折扣
    private boolean isActivityDissount() {
        // Type 1 is half-price pricing; every other type is a percentage discount.
        return mStationActivityModel.getType() != 1;
    }

    @Override
    public StationItemModel getStationItemModel() {
        return mStationItemModel;
    }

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

    /**
     * Fills the whole screen from the station details and triggers the config and coupon-list
     * requests. Order matters: the grade list must be sorted and preselected before
     * initRecycleViewOil builds the grids from it, and mDiscountList is filled here before the
     * discount picker can open.
     */
    @Override
    public void setStationDetails(StationDetailsModel stationDetails) {

        // The config answer arrives later in setConfigModel, which reads mStationDetailsModel.
        mStationGasVM.getConfig();

        mStationDetailsModel = stationDetails;
        mStationGasVM.getCouponList();

        gasNameTextView.setText(mStationDetailsModel.getInfo().getGasName());
        addressTextView.setText("距您" + mStationDetailsModel.getInfo().getDistance() + "km | " + mStationDetailsModel.getInfo().getGasAddress());

        // Platform 6 stations are relabelled as gas type 1 before the icon choice below.
        if (mStationDetailsModel.getInfo().getPlatform() == 6) {
            mStationDetailsModel.getInfo().setGasType(1);
        }
        ViewGroup.LayoutParams layoutParams = img_station.getLayoutParams();
        // Platform 5, gas type 4, and platform 1 with gas type 3 show the station photo at 110×80
        // dp without a brand label; all others show a 50×50 dp icon with a label by gas type.
        if (mStationDetailsModel.getInfo().getPlatform() == 5 || mStationDetailsModel.getInfo().getGasType() == 4 || (mStationDetailsModel.getInfo().getPlatform() == 1 && mStationDetailsModel.getInfo().getGasType() == 3)) {
            iconBackground.setBackground(null);
            layoutParams.width = HomeRequestManager.getInstance().dip2px(this, 110);
            layoutParams.height = HomeRequestManager.getInstance().dip2px(this, 80);
            img_station.setLayoutParams(layoutParams);
            GlideEngine.loadImageStationDefault(this, mStationDetailsModel.getInfo().getImgUrl(), img_station);
            bTextView.setVisibility(View.GONE);
        } else {
            iconBackground.setBackground(getResources().getDrawable(R.drawable.home_icon_background));
            layoutParams.width = HomeRequestManager.getInstance().dip2px(this, 50);
            layoutParams.height = HomeRequestManager.getInstance().dip2px(this, 50);
            img_station.setLayoutParams(layoutParams);
            bTextView.setVisibility(View.VISIBLE);
            switch (mStationDetailsModel.getInfo().getGasType()) {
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
        // Platform 1 stations get fixed opening hours text.
        if (isCZBStation()) {
            timeTextView.setText("营业时间：00:00-24:00 | 站内开票");
        }

        mStationActivityModel = mStationDetailsModel.getActivity();

        // The large logo is the image shown when the station picture is tapped.
        imgList.add(mStationDetailsModel.getInfo().getGasLogoBig());


        tv_coupon.setSelected(mStationDetailsModel.getCouponCount() > 0);
        tv_redpackge.setSelected(mStationDetailsModel.getRedPacketCount() > 0);

        // With coupons on offer their eligibility is checked, which reports back through
        // checkCoupon.
        if (mStationDetailsModel.getCouponCount() > 0) {
            mStationGasVM.checkCoupon();
        } else {
            tv_coupon.setText("无优惠券可用");
        }

        if (mStationDetailsModel.getRedPacketCount() > 0) {
            tv_redpackge.setText("有" + mStationDetailsModel.getRedPacketCount() + "个红包可用");
        } else {
            tv_redpackge.setText("无红包可用");
        }

        stationActivity.setVisibility(mStationActivityModel != null ? View.VISIBLE : View.GONE);
        if (mStationActivityModel != null) {
            String text = "";
            if (mStationActivityModel.getPartaker() == 1) {
                text = "新用户";
            } else if (mStationActivityModel.getPartaker() == 2) {
                text = "老用户";
            }
            if (mStationActivityModel.getType() == 1) {
                //半价
                stationActivity.setText(text + "半价");
            } else {
                //折扣
                stationActivity.setText(text + "折扣");
            }
        }

        //考虑支付距离问题
        if (mStationDetailsModel.getInfo().getPayDistance() > 0 && mStationDetailsModel.getInfo().getDistance() * 1000 > mStationDetailsModel.getInfo().getPayDistance()) {
            // The station's own positive payDistance is checked here; a station with payDistance 0
            // is checked in setConfigModel against the config value.
            initDialog();
        } else if (mStationDetailsModel.getInfo().getPlatform() == 6 && mStationDetailsModel.getInfo().getPayDistance() > 0 && mStationDetailsModel.getInfo().getDistance() * 1000 <= mStationDetailsModel.getInfo().getPayDistance()) {
            // Platform 6 stations within range get the availability notice, unless the user turned
            // it off.
            availableWindow();
        }


        List<GunModel> lstGunModel = mStationDetailsModel.getGun();
        if (!EmptyUtils.isEmpty(lstGunModel)) {
            //目前只取第一个油枪的油价列表
            gunOilPriceModels = lstGunModel.get(0).getOilPriceList();
            if (!EmptyUtils.isEmpty(gunOilPriceModels)) {

                // Highest discounted price first, e.g. 7.8 before 7.2.
                Collections.sort(gunOilPriceModels, new SortPrice());

                GunOilPriceModel gunOilPriceModel = null;
                for (int i = 0; i < gunOilPriceModels.size(); i++) {
                    GunOilPriceModel oilPriceModel = gunOilPriceModels.get(i);
                    // The "92#" grade, if present, is checked and moved to the front; removal and
                    // insertion happen before the break, so the loop never sees the shifted list.
                    if (oilPriceModel.getOilName().equals("92#")) {
                        oilPriceModel.setCheck(true);
                        gunOilPriceModels.remove(i);
                        gunOilPriceModels.add(0, oilPriceModel);
                        gunOilPriceModel = oilPriceModel;
                        break;
                    }

                }



                // Without "92#" the first grade after sorting is checked, so the checked grade is
                // at index 0 either way.
                if (gunOilPriceModel == null) {
                    gunOilPriceModel = gunOilPriceModels.get(0);
                    gunOilPriceModel.setCheck(true);
                    mPosition = 0;
                }

                // Copies the preselected grade's prices into the pricing fields before any amount
                // is entered.
                initOilPrice(gunOilPriceModel);
            }


        }

        // Runs even when there is no gun data, in which case it only shows a toast.
        initRecycleViewOil();


        // The picker entry for discount type 1 is added only when at least one card has a balance,
        // so with no balances the list stays empty and the picker cannot open.
        if (mStationDetailsModel.geteCardMoney() <= 0 && mStationDetailsModel.getEnterpriseMoney() <= 0) {
            img_more_discount.setVisibility(View.INVISIBLE);
        } else {
            mDiscountList.add("袋鼠优惠特权");
            img_more_discount.setVisibility(View.VISIBLE);
        }

        if (mStationDetailsModel.geteCardMoney() > 0) {
            mDiscountList.add("E卡优惠");
        }
        if (mStationDetailsModel.getEnterpriseMoney() > 0) {
            mDiscountList.add("企业主卡优惠");
        }


        tv_e_card_balance.setText(mStationDetailsModel.geteCardMoneyStr());          //E卡余额
        tv_main_card_balance.setText(mStationDetailsModel.getEnterpriseMoneyStr());  //主卡余额

        if (EmptyUtils.isEmpty(mStationDetailsModel)) {
            MultiStateUtils.toEmpty(mMultiStateView);
            return;
        }
        // Hands the details to the layout's data binding and applies it at once.
        dataBinding.setVariable(BR.baseModel, mStationDetailsModel);
        dataBinding.executePendingBindings();
    }


    /**
     * Shows the availability notice unless its "isNotify" preference, default true, is false. The
     * dialog is built once; the notify toggle inverts the preference and stores it straight away.
     */
    private void availableWindow() {

        isNotify = SharedPreferenceUtils.getInstance().getBoolean(this, OilActivityNew.class.getSimpleName(), "isNotify", true);

        // Once turned off the notice is never shown again, since the preference is only changed
        // from inside this dialog.
        if (!isNotify) return;
        // As in initDialog, show() comes before setContentView so the custom layout is not
        // replaced.
        if (mAvailableDialog == null) {
            mAvailableDialog = new AlertDialog.Builder(this, R.style.dialogStyle).create();
            mAvailableDialog.show();
            mAvailableDialog.setContentView(R.layout.station_available_window);
            TextView btn = mAvailableDialog.findViewById(R.id.station_available_btn);
            btn.setOnClickListener(v -> {

                mAvailableDialog.dismiss();
            });


        } else {
            mAvailableDialog.show();
        }

        LinearLayout notifyLayout = mAvailableDialog.findViewById(R.id.station_available_notify);
        ImageView notify_img = mAvailableDialog.findViewById(R.id.station_available_notify_iv);

        // The unselected image stands for notices still on; the selected image means turned off.
        notify_img.setImageResource(isNotify ? R.drawable.station_available_un : R.drawable.station_available_sel);
        // The listener is set again on each show, replacing the previous one on the same view.
        notifyLayout.setOnClickListener(v -> {
            isNotify = !isNotify;
            SharedPreferenceUtils.getInstance().putBoolean(this, OilActivityNew.class.getSimpleName(), "isNotify", isNotify);
            notify_img.setImageResource(isNotify ? R.drawable.station_available_un : R.drawable.station_available_sel);
        });


    }


    /**
     * Shows the given grade's prices and makes it current, without repricing; a null grade is
     * ignored.
     */
    private void initOilPrice(GunOilPriceModel gunOilPriceModel) {
        if (gunOilPriceModel == null) {
            return;
        }
        currencyOilNO.setText(gunOilPriceModel.getOilName());
        tv_priceYfq.setText("" + DecimalFormatUtils.decimalFormat3(gunOilPriceModel.getPriceYfq()));
        oil_price.setText("" + DecimalFormatUtils.decimalFormat3(gunOilPriceModel.getPriceGun()));
        oil_gb.setText("" + DecimalFormatUtils.decimalFormat3(gunOilPriceModel.getPriceOfficial()));
        this.mGunOilPriceModel = gunOilPriceModel;
        oilGunPrice = gunOilPriceModel.getPriceGun();
        officialPrice = gunOilPriceModel.getPriceOfficial();
        czbOilPrice = gunOilPriceModel.getPriceYfqOld();
    }

    //金额计算
    private void dshcStation() {

        // Local pricing: focuses the amount field, drops any chosen coupon and red packet, since
        // they were chosen for the old amount, and recomputes.
        LogUtils.error("油站我们的");
        edt_price.setFocusable(true);
        edt_price.setFocusableInTouchMode(true);
        edt_price.requestFocus();
        edt_price.findFocus();

        //总金额
        resetCouponPrice();
        resetRedpackgePrice();
        countAmount();
    }


    //车主邦油站
    private void czbStation() {
        // Server pricing for platform 1 stations: requests a quote for the grade and entered
        // amount; the answer arrives in seCZBPriceModel or seCZBPriceModelFail.
        if (EmptyUtils.isEmpty(mGunOilPriceModel)) {
            showToastShort("请选择油号");
            return;
        }

        LogUtils.error("油站车主邦的");
        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);

        edt_price.setFocusable(true);
        edt_price.setFocusableInTouchMode(true);
        edt_price.requestFocus();
        edt_price.findFocus();


        //总金额
        HttpParams httpParams = new HttpParams();
        httpParams.put("gasId", mStationDetailsModel.getInfo().getGasId());
        // An oil number of 0 is sent as the string "0#"; any other number is sent as is.
        if (mGunOilPriceModel.getOilNo() == 0) {
            httpParams.put("oilNo", mGunOilPriceModel.getOilNo() + "#");
        } else {
            httpParams.put("oilNo", mGunOilPriceModel.getOilNo());
        }

        httpParams.put("amountGun", edt_price.getText().toString());

        LogUtils.error("给付对价快递费" + httpParams.toString());

        // countAmount keeps confirm disabled for these stations until this quote arrives in
        // mCzbPriceModel.
        mStationGasVM.getCzbStraightDownPrice(httpParams);
    }

    /**
     * A quote arrived: it is stored for realPrice and dsSave, then coupon and red packet are
     * dropped and the total recomputed. An empty quote clears everything like a failure.
     */
    @Override
    public void seCZBPriceModel(CZBPriceModel czbPriceModel) {
        if (EmptyUtils.isEmpty(czbPriceModel)) {
            initPrice();
            showToastShort("价格获取失败，请从新输入");
            return;
        }
        // realPrice and dsSave read depreciateAmount and liter from this quote.
        mCzbPriceModel = czbPriceModel;
        //总金额
        resetCouponPrice();
        resetRedpackgePrice();
        countAmount();
    }


    /**
     * Failed quote: all amounts are cleared and the user is asked to enter the amount again.
     */
    @Override
    public void seCZBPriceModelFail() {
        initPrice();
        showToastShort("价格获取失败，请从新输入");
    }

    //计算金额
    private void countAmount() {

        // Cleans the typed amount before parsing. A second "." removes the last character, e.g.
        // "12.3." becomes "12.3"; a lone "." is cleared, which leads on to initPrice below.
        if (edt_price.getText().toString().indexOf(".") >= 0) {

            if (edt_price.getText().toString().indexOf(".", edt_price.getText().toString().indexOf(".") + 1) > 0) {
                edt_price.setText(edt_price.getText().toString().substring(0, edt_price.getText().toString().length() - 1));
                edt_price.setSelection(edt_price.getText().toString().length());

            }

            // Only the text "." has length 1 here, since the outer check found a dot.
            if (edt_price.getText().toString().length() == 1) {
                edt_price.setText(edt_price.getText().toString().substring(0, edt_price.getText().toString().length() - 1));
                edt_price.setSelection(edt_price.getText().toString().length());
            }

        }

        // An empty amount resets the whole pricing area through initPrice.
        if (edt_price.getText().toString().length() > 0) {

            // Without a selected grade nothing can be priced, so confirm stays disabled.
            if (EmptyUtils.isEmpty(mGunOilPriceModel)) {
                confirm_btn.setEnabled(false);
                return;
            }
            tv_save.setVisibility(View.VISIBLE);
            // A pump price of 0 would make every litre figure divide by zero, so pricing is
            // skipped and confirm stays disabled.
            if (oilGunPrice == 0) {
                confirm_btn.setEnabled(false);
            } else {

                switch (discount_type) {
                    case DISCOUNT_TYPE_DSHC_1:

                        // Type 1: the payable amount comes from realPrice, and the discount shown
                        // is the entered amount minus it. For example 200 entered and 187.5
                        // payable show 12.5 saved.
                        tv_price.setText(realPrice(edt_price.getText().toString()));
                        double apull = Double.parseDouble(edt_price.getText().toString()) - Double.parseDouble(realPrice(edt_price.getText().toString()));
                        station_discount.setText("已优惠¥" + DecimalFormatUtils.decimalFormat3(Double.parseDouble(edt_price.getText().toString()) - Double.parseDouble(realPrice(edt_price.getText().toString()))));
                        String ss = dsSave(edt_price.getText().toString());
                        // The savings label uses dsSave only when it equals the actual difference;
                        // otherwise the difference itself is shown.
                        if (Double.parseDouble(ss) != apull) {
                            ss = DecimalFormatUtils.decimalFormat3(apull);
                        }

                        tv_save.setText("-" + ss + "元");
                        // The activity row is refreshed on each recalculation, and deduction()
                        // then redraws the oil-point line.
                        tv_activity_disscount.setText("-" + countActivityDeduction(edt_price.getText().toString()) + "元");
                        deduction();
                        break;
                    case DISCOUNT_TYPE_ECARD_2:
                        //判断是否充足
                        double eCardMoney = Double.parseDouble(edt_price.getText().toString());
                        // E-card: a balance covering the amount pays all of it, leaving 0.00.
                        // Otherwise the whole balance is used: 300 entered with 120 balance leaves
                        // 180.00 to pay.
                        if (eCardMoney <= mStationDetailsModel.geteCardMoney()) {
                            discountPrice = eCardMoney;
                            tv_save.setText("-" + eCardMoney + "元");
                            tv_price.setText("0.00");
                            station_discount.setText("已优惠¥0.00");
                        } else {
                            discountPrice = mStationDetailsModel.geteCardMoney();
                            tv_save.setText("-" + mStationDetailsModel.geteCardMoney() + "元");
                            tv_price.setText(DecimalFormatUtils.decimalFormat2(eCardMoney - mStationDetailsModel.geteCardMoney()));
                            station_discount.setText("已优惠¥0.00");
                        }
                        break;
                    case DISCOUNT_TYPE_MCARD_3:
                        double mCardMoney = Double.valueOf(edt_price.getText().toString());
                        // Main card follows the same rule as the E-card, using the enterprise
                        // balance.
                        if (mCardMoney <= mStationDetailsModel.getEnterpriseMoney()) {
                            //判断是否充足
                            discountPrice = mCardMoney;
                            tv_save.setText("-" + mCardMoney + "元");
                            tv_price.setText("0.00");
                            station_discount.setText("已优惠¥0.00");

                        } else {
                            discountPrice = mStationDetailsModel.getEnterpriseMoney();
                            tv_save.setText("-" + mStationDetailsModel.getEnterpriseMoney() + "元");
                            tv_price.setText(DecimalFormatUtils.decimalFormat2(mCardMoney - mStationDetailsModel.getEnterpriseMoney()));
                            station_discount.setText("已优惠¥0.00");
                        }

                        break;
                }


                // Confirm is enabled only for an open station, and for platform 1 stations only
                // once a quote has arrived.
                if (stationOpen.equals("1")) {//油站启用
                    if (isCZBStation()) {
                        if (!EmptyUtils.isEmpty(mCzbPriceModel)) {
                            confirm_btn.setEnabled(true);
                        }
                    } else {
                        confirm_btn.setEnabled(true);
                    }
                }


                // Counts coupons usable at the new payable amount: type 2 always counts, others
                // when the payable amount reaches their withAmount. For example, 180 payable
                // counts a coupon with withAmount 150 but not one with 200.
                if (mCheckCoupon == true) {
                    if (couponModelList.size() > 0) {
                        int mainNum = 0;
                        for (CouponModel couponModel : couponModelList) {
                            if (couponModel.getType() == 2 || Double.parseDouble(tv_price.getText().toString()) >= couponModel.getWithAmount()) {
                                mainNum++;
                            }
                        }
                        if (mainNum > 0) {
                            isChoice = true;
                            tv_coupon.setSelected(true);
                            tv_coupon.setText(mainNum + "张可用");
                        } else {
                            isChoice = false;
                            tv_coupon.setSelected(false);
                            tv_coupon.setText("无优惠券可用");
                        }

                    }
                } else {
                    isChoice = false;
                }
            }
        } else {
            initPrice();
        }

    }

    /**
     * Clears all pricing output: coupon, red packet, quote, amount field, savings, points line and
     * preset checks, and disables confirm. Any exception inside is caught and ignored.
     */
    private void initPrice(){
        try {
            if (mCheckCoupon) {
                tv_coupon.setSelected(true);
                tv_coupon.setSelected(false);
                tv_coupon.setText("无优惠券可用");
            } else {
                tv_coupon.setSelected(false);
                tv_coupon.setText("无优惠券可用");
            }
            resetCouponPrice();
            resetRedpackgePrice();
            mCzbPriceModel = null;
            mGunPriceAdapter.notifyDataSetChanged();
            tv_save.setVisibility(View.GONE);
            // Setting the text while the field is unfocused leaves the TextWatcher idle.
            edt_price.setText("");
            tv_save.setText("");
            tv_price.setText("0.00");
            station_discount.setText("已优惠¥0.00");
            tv_activity_disscount.setText("");
            tv_deduction.setText("");
            tv_deduction.setHint("油点不足，赶快去签到获得吧");
            confirm_btn.setEnabled(false);
            //清空选中金额
            for (OilGoodsPrice mOilGoodsPrice : oilGoodsPrices) {
                // Only one preset can be checked, so the loop stops after the first one it
                // unchecks.
                if (mOilGoodsPrice.isCheck()) {
                    mOilGoodsPrice.setCheck(false);
                    break;
                }
            }
            mGunPriceAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Forgets the coupon and shows the coupon label again in place of its deduction.
     */
    private void resetCouponPrice() {
        mCouponModel = null;
        tv_coupon.setVisibility(View.VISIBLE);
        tv_coupon_deduction.setVisibility(View.GONE);
    }

    /**
     * Forgets the red packet and shows its label again in place of its deduction.
     */
    private void resetRedpackgePrice() {
        mRedpackgeModel = null;
        tv_redpackge.setVisibility(View.VISIBLE);
        tv_redpackge_deduction.setVisibility(View.GONE);
    }


    //油点抵扣

    private double deduction() {
        // Oil-point deduction: oilAmount divided by 1000 gives litres, e.g. 3500 gives 3.5. Below
        // 1 L, or with no maxDeduction, nothing is deducted. Otherwise the smaller of the litres
        // and maxDeduction is priced at the discounted price, and is used only while it stays
        // below countDeduction's payable amount. Each call also redraws the points line.
        LogUtils.error("油点升数：" + mStationDetailsModel.getOilAmount() / 1000.0);
        double lLit = mStationDetailsModel.getOilAmount() / 1000.0;
        // lLit below 1 or a maxDeduction of 0 falls through to the "not enough points" hint.
        if (lLit >= 1 && mStationDetailsModel.getMaxDeduction() > 0) {
            if (lLit < mStationDetailsModel.getMaxDeduction()) {
                // 当前油点大于等于1 另外油点小于最大抵扣升数则全部抵扣

                if (mGunOilPriceModel.getPriceYfq() * lLit < countDeduction(edt_price.getText().toString())) {

                    // With 3.5 L, maxDeduction 5 and discounted price 7.5 this shows 3.5 L and
                    // -26.25 and returns 26.25.
                    String str = "<font color='#727272'>抵扣" + lLit + "L,</font><font color='#FF4343'>-" + DecimalFormatUtils.decimalFormat2(mGunOilPriceModel.getPriceYfq() * lLit) + "元</font>";
                    Spanned sp = Html.fromHtml(str);
                    tv_deduction.setText(sp);
                    return mGunOilPriceModel.getPriceYfq() * lLit;
                } else {
                    tv_deduction.setHint("折扣价不得低于抵扣金额");
                    tv_deduction.setText("");
                    return 0;
                }

            } else {
                // 当前油点大于等于1 另外油点大于最大抵扣升数则抵扣最大升数
                if ((mGunOilPriceModel.getPriceYfq() * mStationDetailsModel.getMaxDeduction()) < countDeduction(edt_price.getText().toString())) {
                    // With 8 L and maxDeduction 5 only 5 L count: 5 × 7.5 gives -37.50 and 37.5 is
                    // returned.
                    String str = "<font color='#727272'>抵扣" + mStationDetailsModel.getMaxDeduction() + "L,</font><font color='#FF4343'>-" + DecimalFormatUtils.decimalFormat2(mGunOilPriceModel.getPriceYfq() * mStationDetailsModel.getMaxDeduction()) + "元</font>";
                    Spanned sp = Html.fromHtml(str);
                    tv_deduction.setText(sp);
                    return mGunOilPriceModel.getPriceYfq() * mStationDetailsModel.getMaxDeduction();
                } else {
                    tv_deduction.setHint("折扣价不得低于抵扣金额");
                    tv_deduction.setText("");
                    return 0;
                }
            }

        } else {
            // Covers both too few points and a maxDeduction of 0.
            tv_deduction.setHint("油点不足，赶快去签到获得吧");
            tv_deduction.setText("");
            return 0;
        }

    }

    /**
     * Payable amount before points, coupons and red packets, used by deduction() as the upper
     * limit for points.
     */
    private double countDeduction(String payPrice) {
        double deduction = 0;
        if (isCZBStation()) {
            // Amount minus litres times the gap between pump and discounted price: 200 at 8.0 and
            // 7.5 gives 200 - 25 × 0.5 = 187.5.
            deduction = Double.valueOf(payPrice) - (Double.valueOf(payPrice) / oilGunPrice) * (oilGunPrice - mGunOilPriceModel.getPriceYfq());
        } else {
            // Litres are rounded through decimalFormat2 before use in the local branches.
            double liters = Double.valueOf(DecimalFormatUtils.decimalFormat2(Double.valueOf(payPrice) / oilGunPrice));
            if (isActivity() && !isEnd) {
                if (isActivityDissount()) {
                    //折扣
                    double gun = Double.valueOf(payPrice);
                    // Discount activity: the discount factor multiplies the per-litre saving here,
                    // while realPrice multiplies the whole amount after the saving.
                    deduction = gun - (liters * (oilGunPrice - mGunOilPriceModel.getPriceYfq())) * mStationDetailsModel.getActivity().getDiscount();
                } else {
                    // Half-price activity: when litres reach activityCondition, activityCoupon
                    // litres cost half the official price and the rest cost the discounted price.
                    // 10 L at 8.0/2 plus 15 L at 7.5 gives 152.5.
                    if (liters >= mStationDetailsModel.getActivity().getActivityCondition()) {
                        deduction = mStationDetailsModel.getActivity().getActivityCoupon() * (officialPrice / 2) + ((liters - mStationDetailsModel.getActivity().getActivityCoupon()) * mGunOilPriceModel.getPriceYfq());
                    } else {
                        deduction = Double.valueOf(payPrice) - (Double.valueOf(payPrice) / oilGunPrice) * (oilGunPrice - mGunOilPriceModel.getPriceYfq());
                    }
                }
            } else {
                deduction = Double.valueOf(payPrice) - (Double.valueOf(payPrice) / oilGunPrice) * (oilGunPrice - mGunOilPriceModel.getPriceYfq());
            }

        }
        return deduction;
    }

    /**
     * Activity saving shown in its row, as a string. Stations on platform 1, or an ended activity,
     * always give "0"; a station without an activity gives 0 formatted.
     */
    private String countActivityDeduction(String sprice) {
        // Platform 1 stations and ended activities never get an activity saving.
        if (isCZBStation() || isEnd) {
            return "0";
        }

        double activityDeduction = 0;
        if (isActivity() && !isEnd) {
            if (isActivityDissount()) {
                //折扣
                double gun = Double.valueOf(sprice);
                // Calls deduction(), which also redraws the points line, and subtracts coupon and
                // red packet before applying the discount.
                double price = gun - (Double.valueOf(sprice) / oilGunPrice) * (oilGunPrice - mGunOilPriceModel.getPriceYfq()) - deduction() - couponRedpackgeDiscount();

                // The saving is the price times one minus the discount: 187.5 with discount 0.9
                // saves 18.75.
                activityDeduction = price - (mStationDetailsModel.getActivity().getDiscount() * price);
            } else {
                // Half price: 10 activity litres at pump 8.0 against half of official 8.0 save 10
                // × 8 - 10 × 4 = 40. Below activityCondition nothing is saved.
                double liters = Double.valueOf(DecimalFormatUtils.decimalFormat2(Double.valueOf(sprice) / oilGunPrice));
                if (liters >= mStationDetailsModel.getActivity().getActivityCondition()) {
                    //半价 活动优惠=半价升数*油公价-半价升数*(官方价/2)
                    activityDeduction = mStationDetailsModel.getActivity().getActivityCoupon() * oilGunPrice - mStationDetailsModel.getActivity().getActivityCoupon() * (officialPrice / 2);
                }
            }
        }

        return DecimalFormatUtils.decimalFormat2(activityDeduction);
    }


    //实付
    private String realPrice(String sprice) {


        // Payable amount as a two-decimal string, never below "0.01". Platform 1 stations use the
        // server quote; others use the activity rules or the plain discounted price, then subtract
        // oil points, coupon and red packet.
        double liters = Double.valueOf(DecimalFormatUtils.decimalFormat2(Double.valueOf(sprice) / oilGunPrice));
        if (isCZBStation()) {
            // Needs mCzbPriceModel. 200 with depreciateAmount 5, old price 7.8, discounted 7.5 and
            // 25 L gives 200 - 5 - 7.5 = 187.5 before points and coupons.
            double price = Double.valueOf(sprice) - (mCzbPriceModel.getDepreciateAmount()) - ((czbOilPrice - mGunOilPriceModel.getPriceYfq()) * (mCzbPriceModel.getLiter())) - deduction() - couponRedpackgeDiscount();
            // Anything at or below 0.01, including negatives after large deductions, is charged as
            // 0.01.
            if (price > 0.01) {
                return DecimalFormatUtils.decimalFormat2(price);
            } else {
                return "0.01";
            }
        } else {
            double price;
            if (isActivity() && !isEnd) {

                // Discount activity: the saving-adjusted amount minus points and coupons is
                // multiplied by the discount, e.g. (187.5 - 0 - 0) × 0.9 = 168.75.
                if (isActivityDissount()) {

                    //折扣后金额
                    price = (Double.valueOf(DecimalFormatUtils.decimalFormat2(Double.valueOf(sprice) - (Double.valueOf(sprice) / oilGunPrice) * (oilGunPrice - mGunOilPriceModel.getPriceYfq()))) - deduction() - couponRedpackgeDiscount()) * mStationDetailsModel.getActivity().getDiscount();
                } else {
                    // Half price applies only from activityCondition litres upward; below that the
                    // plain discounted price is used.
                    if (liters >= mStationDetailsModel.getActivity().getActivityCondition()) {
                        //半价
                        price = (mStationDetailsModel.getActivity().getActivityCoupon() * (officialPrice / 2) + ((liters - mStationDetailsModel.getActivity().getActivityCoupon()) * mGunOilPriceModel.getPriceYfq())) - deduction() - couponRedpackgeDiscount();
                    } else {
                        price = Double.valueOf(sprice) - (Double.valueOf(sprice) / oilGunPrice) * (oilGunPrice - mGunOilPriceModel.getPriceYfq()) - deduction() - couponRedpackgeDiscount();
                    }
                }
            } else {
                // No activity, or an ended one: 200 at pump 8.0 and discounted 7.5 gives 25 L and
                // 200 - 12.5 = 187.5, less points and coupons.
                price = Double.valueOf(sprice) - (liters * (oilGunPrice - mGunOilPriceModel.getPriceYfq())) - deduction() - couponRedpackgeDiscount();
            }
            // Same 0.01 floor as the platform 1 branch.
            if (price > 0.01) {
                return DecimalFormatUtils.decimalFormat2(price);
            } else {
                return "0.01";
            }
        }

    }

    //节省 袋鼠
    private String dsSave(String sname) {
        // Savings figure used for the savings label and for coupon discounts. Platform 1 stations
        // use the quote; for the rest the half-price activity above its litre threshold gets a
        // special formula, and all other cases use the per-litre price gap.
        if (isCZBStation()) {


            // Needs mCzbPriceModel: depreciateAmount 5 plus (7.8 - 7.5) × 25 L gives 12.5.
            return DecimalFormatUtils.decimalFormat3(mCzbPriceModel.getDepreciateAmount() + ((czbOilPrice - mGunOilPriceModel.getPriceYfq()) * (mCzbPriceModel.getLiter())));

        } else {
            //袋鼠
            if (isActivity() && !isEnd) {
                if (!isActivityDissount()) {
                    //半价
                    double liters = Double.parseDouble(DecimalFormatUtils.decimalFormat2(Double.parseDouble(sname) / oilGunPrice));
                    if (liters >= mStationDetailsModel.getActivity().getActivityCondition()) {
                        // Removes points, coupons and the activity saving once more from the gap
                        // between amount and payable amount.
                        return DecimalFormatUtils.decimalFormat3(Double.parseDouble(sname) - Double.parseDouble(realPrice(sname)) - deduction() - couponRedpackgeDiscount() - Double.parseDouble(countActivityDeduction(sname)));
                    }
                }

            }

            // Plain saving: 200 / 8.0 × (8.0 - 7.5) = 12.5.
            return DecimalFormatUtils.decimalFormat3((Double.parseDouble(sname) / oilGunPrice) * (oilGunPrice - mGunOilPriceModel.getPriceYfq()));
        }
    }

    /**
     * Per-litre saving plus points plus coupon and red packet, as a two-decimal string.
     */
    private String saveAll(String payPrice) {
        return DecimalFormatUtils.decimalFormat2(Double.valueOf(payPrice) / oilGunPrice * (oilGunPrice - mGunOilPriceModel.getPriceYfq()) + deduction() + couponRedpackgeDiscount());
    }

    //优惠券和红包总抵扣
    private Double couponRedpackgeDiscount() {
        // Sum of the coupon's used amount and the red packet's money, 0 when neither is chosen;
        // for example 10 and 5 give 15.
        double total = 0.00;
        if (!EmptyUtils.isEmpty(mCouponModel)) {
            total = mCouponModel.getUsedAmount();
        }
        if (!EmptyUtils.isEmpty(mRedpackgeModel)) {
            total = total + mRedpackgeModel.getMoney();
        }
        LogUtils.error("红包和优惠券抵扣" + total);

        return total;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        if (scrollY > 0) {
            if (scrollY > 0) {
                int height = scrollHeight;
            }
        }
    }

    /**
     * Joins the station's service notes, one per line, into an info dialog; nothing is shown when
     * there are none.
     */
    private void showInvoiceDialog() {
        List<String> servers = mStationDetailsModel.getService();
        if (EmptyUtils.isEmpty(servers)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String server : servers) {
            sb.append(server + "\n");
        }
        AlertDialogCommen alertDialogCommen = AlertDialogCommen.newInstance(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }, "服务说明", "", sb.toString(), "", "我知道了");
        alertDialogCommen.show(getSupportFragmentManager().beginTransaction(), "AlertDialogCommen");
    }

    /**
     * Applies the app config; it does nothing unless config, gas status and maintenance entries
     * are all present. It sets the open state, may adopt the config pay radius, repeats the
     * distance check, and shows the maintenance notice when the gas status is "0".
     */
    @Override
    public void setConfigModel(ConfigModel configModel) {
        if (EmptyUtils.isEmpty(configModel) || EmptyUtils.isEmpty(configModel.getGasStatus()) | EmptyUtils.isEmpty(configModel.getSystemMaintenance())) {
            return;
        }
        this.configModel = configModel;
        // A value other than "1" keeps confirm disabled in countAmount.
        stationOpen = this.configModel.getGasStatus().getValue();


        // The config radius is adopted only for stations whose own payDistance is 0.
        if (configModel.getPayDistance() != null && !TextUtils.isEmpty(this.configModel.getPayDistance().getValue()) && mStationDetailsModel.getInfo().getPayDistance() == 0) {
            payDistance = Integer.parseInt(this.configModel.getPayDistance().getValue());
        }
        //考虑支付距离问题
        if (mStationDetailsModel.getInfo().getPayDistance() <= 0 && mStationDetailsModel.getInfo().getDistance() * 1000 > payDistance) {
            // Stations without their own positive radius are compared against the config radius:
            // 2.5 km gives 2500, over a 2000 m limit.
            initDialog();
        } else {
            if (mStationDetailsModel != null) {
                // Platform 6 stations inside the config radius get the availability notice.
                if (mStationDetailsModel.getInfo().getPlatform() == 6 && mStationDetailsModel.getInfo().getDistance() * 1000 <= payDistance) {
                    availableWindow();
                }
            }
        }


        // Gas status "0" shows the maintenance entry's name as title and its value as text.
        if (configModel.getGasStatus().getValue().equals("0")) {
            AlertDialogCommen.newInstance(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }, configModel.getSystemMaintenance().getName(), "", configModel.getSystemMaintenance().getValue(), "", "我知道了").show(getSupportFragmentManager().beginTransaction(), "AlertDialogCommen");
        }


    }


    /**
     * Orders oil grades by discounted price, highest first, for the grade grid.
     */
    class SortPrice implements Comparator<GunOilPriceModel> {

        /**
         * 按优惠价从高到低排序
         */
        @Override
        public int compare(GunOilPriceModel o1, GunOilPriceModel o2) {
            // Returns 1 when o2 is higher, so o1 sorts after it; equal prices give 0.
            return o2.getPriceYfq() - o1.getPriceYfq() > 0 ? 1 : (o2.getPriceYfq() == o1.getPriceYfq() ? 0 : -1);
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void toActivity(Object... t) {

    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    /**
     * The view model and helpers receive this screen as their Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
