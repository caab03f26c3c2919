/*
 * Shows a confirmation screen for buying an electronic voucher at a gas station and submits the
 * order. initView reads the voucher price data and the station from intent extras and shows
 * payable = price × discount. It then requests the payment config. It also checks whether type-1
 * coupons are allowed, and only after that loads the coupon list, because the answer sets the type
 * filter. clearCoupon and initDis share couponModel and keep the coupon label and amounts in step
 * with it, whether the coupon was auto-picked or chosen in CouponActivity and delivered over
 * EventBus. commit posts the final price and ids, then hands a PayModel to StationPayActivity.
 */
package com.jallano.kangaroogoodcar.home.station;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.coupon.CouponManager;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationPayActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.voucher.entity.ElectronicVoucherMoneyEntity;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电子抵用券支付确认页面
 *
 * @see CouponActivity
 * @see ElectronicVoucherMoneyEntity
 */
public class HomeCouponsConfirmActivity extends MyBaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys: the caller must put an ElectronicVoucherMoneyEntity under the first and a
     * HomeStationEntity under the second, otherwise initView returns before filling the screen or
     * starting any request.
     */
    public static final String COUPONS_CONFIRM_MONEY = "coupons_money";
    public static final String COUPONS_CONFIRM_STATION = "coupons_station";

    /**
     * 返回按钮
     */
    private ImageView backImageView;

    /**
     * 电子抵用券原价，以及抵用券的相关信息
     */
    private ElectronicVoucherMoneyEntity moneyEntity;
    /**
     * Coupons returned by CouponManager for the current type filter; null until a load succeeds,
     * which clearCoupon treats the same as an empty list.
     */
    private List<CouponModel> couponModelList;
    private HomeStationEntity stationEntity;

    /**
     * 提交按钮
     */
    private Button button;

    /**
     * Selected coupon, set either by auto-selection in clearCoupon or by the event from
     * CouponActivity; null means the voucher is paid at its discounted price only.
     */
    private CouponModel couponModel;

    /**
     * 应付
     */
    private TextView payableTextView;
    /**
     * 加油站名称
     */
    private TextView nameTextView;
    /**
     * 加油面额
     */
    private TextView amountTextView;
    /**
     * 当前优惠额
     */
    private TextView discountTextView;
    /**
     * Total saving against the original price, including any coupon, unlike discountTextView which
     * shows only the voucher discount.
     */
    private TextView disTextView;
    /**
     * 选择优惠券，未选择的情况显示可用优惠券数，选择后显示选择的优惠额
     */
    private TextView couponTextView;

    /**
     * 检查结果：是否可使用类型1的优惠券
     */
    private boolean isUse;

    /**
     * 是否正在请求数据
     */
    private boolean isRequest;
    /**
     * Filled only by the config request; while it is null the confirm button does nothing, and its
     * value is passed on as paymentType.
     */
    private ConfigModel.StatusBean payType;

    @Override
    public int getLayoutResId() {
        return R.layout.home_coupons_confirm_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRlTitleBar().setVisibility(View.GONE);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Registration lets onReceiveEvent receive the coupon chosen in CouponActivity.
        EventBusUtils.register(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        backImageView = findViewById(R.id.home_coupons_confirm_status_back);
        payableTextView = findViewById(R.id.home_coupons_confirm_payable);
        nameTextView = findViewById(R.id.home_coupons_confirm_name);
        amountTextView = findViewById(R.id.home_coupons_confirm_amount);
        discountTextView = findViewById(R.id.home_coupons_confirm_discount);
        couponTextView = findViewById(R.id.home_coupons_confirm_coupon);
        button = findViewById(R.id.home_coupons_confirm_button);
        disTextView = findViewById(R.id.coupons_confirm_discount);
        // All three clickable views go to onClick, which branches on the view id.
        backImageView.setOnClickListener(this);
        couponTextView.setOnClickListener(this);
        button.setOnClickListener(this);
        moneyEntity = (ElectronicVoucherMoneyEntity) getIntent().getSerializableExtra(COUPONS_CONFIRM_MONEY);
        stationEntity = (HomeStationEntity) getIntent().getSerializableExtra(COUPONS_CONFIRM_STATION);
        // With a missing extra the labels stay empty and neither request runs; the coupon and
        // confirm clicks then return early on their null checks.
        if (moneyEntity == null || stationEntity == null) {
            return;
        }
        nameTextView.setText(stationEntity.getGasName());
        // Payable is price × discount; for example price 100 and discount 0.95 give 95.00, and the
        // next lines show the 5.00 difference as the saving.
        payableTextView.setText(DecimalFormatUtils.decimalFormat2(moneyEntity.getPrice() * moneyEntity.getDiscount()));
        amountTextView.setText("¥ " + DecimalFormatUtils.decimalFormat3(moneyEntity.getPrice()));
        discountTextView.setText("-¥ " + DecimalFormatUtils.decimalFormat2(moneyEntity.getPrice() - moneyEntity.getPrice() * moneyEntity.getDiscount()));
        disTextView.setText("已优惠¥" + DecimalFormatUtils.decimalFormat2(moneyEntity.getPrice() - moneyEntity.getPrice() * moneyEntity.getDiscount()));
        /**
         * 请求支付方式接口
         */
        HomeRequestManager.getInstance().getConfig(this, new OnCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                ConfigModel model = ((ConfigModel) object);
                if (model == null) {
                    return;
                }
                // A failed or empty config leaves payType null, so the order can never be
                // submitted from this screen.
                payType = model.getElectronicPayType();
            }

            @Override
            public void onError(int code) {

            }
        });

        //检查当前是否可以使用优惠券
        HomeRequestManager.getInstance().checkCouponUse(this, 1, status -> {
            isUse = status == 1;
            getCouponList();
        });
    }

    /**
     * @return void
     * @description //加载优惠券数据
     */
    private void getCouponList() {
        // On success the list is stored and clearCoupon(true) auto-selects a coupon; on error the
        // list stays null and the coupon label keeps its layout text.
        CouponManager.getInstance().loadData(this, 1000, isUse ? "1,4" : "4", 1, 1,
                new CouponManager.OnCouponManagerListener() {
                    @Override
                    public void onSuccess(int code, List<CouponModel> dataList) {
                        couponModelList = dataList;
                        clearCoupon(true);
                    }

                    @Override
                    public void onError(int code) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_coupons_confirm_status_back) {
            //返回
            finish();
        } else if (v.getId() == R.id.home_coupons_confirm_coupon) {
            //优惠券选择页面
            if (moneyEntity == null) {
                return;
            }
            if (isRequest) {
                return;
            }
            isRequest = true;
            Bundle bundle = new Bundle();
            // The current selection and the pre-coupon discounted price go to CouponActivity,
            // together with the same type filter used for loading, so it offers the same set.
            bundle.putSerializable("data", couponModel);
            PRouter.getInstance().withBundle(bundle).withString("price", DecimalFormatUtils.decimalFormat2(moneyEntity.getPrice() * moneyEntity.getDiscount())).withString("type", isUse ? "1,4" : "4").navigation(this, CouponActivity.class);
            isRequest = false;
        } else if (v.getId() == R.id.home_coupons_confirm_button) {
            //确认按钮
            if (isRequest) {
                return;
            }
            if (stationEntity == null) {
                return;
            }
            if (moneyEntity == null) {
                return;
            }
            if (payType == null) {
                return;
            }
            // The disabled button and isRequest stay set until the submit callback runs, so
            // repeated taps cannot post a second order.
            isRequest = true;
            button.setEnabled(false);
            showDialog();
            commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        // Only events whose code is CouponActivity's simple name carry a coupon choice; all others
        // are ignored.
        if (!TextUtils.equals(event.getCode(), CouponActivity.class.getSimpleName())) {
            return;
        }
        // Null data means the user cleared the choice. Payable returns to the discounted price,
        // and clearCoupon(false) redraws the label without auto-selecting, so the cleared state is
        // kept.
        if (event.getData() == null) {
            couponModel = null;
            payableTextView.setText("" + DecimalFormatUtils.decimalFormat3(moneyEntity.getPrice() * moneyEntity.getDiscount()));
            clearCoupon(false);
            return;
        }
        // initDis recomputes payable, saving and coupon label for the new coupon.
        couponModel = (CouponModel) event.getData();
        initDis();
    }


    /**
     * @return void
     * @description 提交订单
     */
    private void commit() {
        // With no coupon the price is price × discount. A type-3 coupon multiplies by its discount
        // only when the discounted price exceeds withAmount. Other types subtract usedAmount, and
        // results at or below zero are sent as "0.01". Example: discounted 95 with usedAmount 10
        // gives "85.00", with usedAmount 120 gives "0.01".
        String rprice;
        if (couponModel == null) {
            rprice = DecimalFormatUtils.decimalFormat2(moneyEntity.getPrice() * moneyEntity.getDiscount());
        } else {
            if (couponModel.getType() == 3) {
                if (moneyEntity.getPrice() * moneyEntity.getDiscount() > couponModel.getWithAmount()) {
                    boolean is = moneyEntity.getPrice() * moneyEntity.getDiscount() * couponModel.getDiscount() <= 0;
                    if (!is) {
                        rprice = DecimalFormatUtils.decimalFormat2(moneyEntity.getPrice() * moneyEntity.getDiscount() * couponModel.getDiscount());
                    } else {
                        rprice = "0.01";
                    }
                } else {
                    rprice = DecimalFormatUtils.decimalFormat2(moneyEntity.getPrice() * moneyEntity.getDiscount());
                }
            } else {
                boolean is = moneyEntity.getPrice() * moneyEntity.getDiscount() - couponModel.getUsedAmount() <= 0;
                if (!is) {
                    rprice = DecimalFormatUtils.decimalFormat2(moneyEntity.getPrice() * moneyEntity.getDiscount() - couponModel.getUsedAmount());
                } else {
                    rprice = "0.01";
                }
            }
        }
        // An empty newCouponId is posted when no coupon is selected.
        String id = couponModel != null ? String.valueOf(couponModel.getId()) : "";
        // The same posted string is later shown as the price on the pay screen.
        String finalRprice = rprice;
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/coupon/submitOrder")
                .params("realPrice", rprice)
                .params("gasId", stationEntity.getGasId())
                .params("source", 1)
                .params("newCouponId", id)
                .params("eId", moneyEntity.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure re-enables the button and clears isRequest so the user
                        // can retry.
                        isRequest = false;
                        button.setEnabled(true);
                        closeDialog();
                        ToastUtils.showLongToast(HomeCouponsConfirmActivity.this, "请检查网络连接是否正常!");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        button.setEnabled(true);
                        isRequest = false;
                        closeDialog();
                        ResponseEntity entity = HomeRequestManager.getInstance().stringToResponse(response.body());
                        if (entity == null) {
                            ToastUtils.showLongToast(HomeCouponsConfirmActivity.this, "订单创建失败");
                            return;
                        }
                        // Code 400 or a false success flag shows the server message and keeps the
                        // user on this page.
                        if (entity.getCode() == 400 || !entity.isSuccess()) {
                            ToastUtils.showLongToast(HomeCouponsConfirmActivity.this, entity.getMessage());
                        } else {
                            // The data field is converted to PayModel, and both payment status
                            // flags are forced to 1 before opening the pay screen; a null model
                            // returns without navigating or finishing.
                            PayModel model = (PayModel) HomeRequestManager.getInstance().ofString(entity.getData(), PayModel.class);
                            if (model == null) {
                                return;
                            }
                            model.setAliPayStatus(1);
                            model.setWechatStatus(1);
                            model.setName(stationEntity.getGasName());
                            model.setRprice(finalRprice);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", model);
                            bundle.putBoolean("electronic", true);
                            bundle.putString("paymentType", payType == null ? "1" : payType.getValue());
                            PRouter.getInstance().withBundle(bundle).navigation(HomeCouponsConfirmActivity.this, StationPayActivity.class);
                            // Finishing here means returning from the pay screen does not land
                            // back on this confirmation.
                            finish();
                        }
                    }
                });
    }

    /**
     * Redraws the amounts for couponModel. For example, with discounted price 95, a type-3 coupon
     * with discount 0.9 shows payable 85.500 and saving 100 − 85.5 = 14.50. Other types label the
     * coupon with getDiscountMoney(95) and show payable 95 − usedAmount, clamped to "0.01" at zero
     * or below.
     */
    private void initDis() {
        if (couponModel != null) {
            couponTextView.setTextColor(getResources().getColor(R.color.color_FF4343));
            if (couponModel.getType() == 3) {
                boolean is = moneyEntity.getPrice() * moneyEntity.getDiscount() * couponModel.getDiscount() <= 0;
                payableTextView.setText(is ? "0.01" : DecimalFormatUtils.decimalFormat3(moneyEntity.getPrice() * moneyEntity.getDiscount() * couponModel.getDiscount()));
                disTextView.setText("已优惠¥" + DecimalFormatUtils.decimalFormat2(moneyEntity.getPrice() - moneyEntity.getPrice() * moneyEntity.getDiscount() * couponModel.getDiscount()));
                couponTextView.setText("-¥" + (is ? "0.01" : DecimalFormatUtils.decimalFormat3(moneyEntity.getPrice() * moneyEntity.getDiscount() - moneyEntity.getPrice() * moneyEntity.getDiscount() * couponModel.getDiscount())));
            } else {
                couponTextView.setText("-¥" + DecimalFormatUtils.decimalFormat3(couponModel.getDiscountMoney(moneyEntity.getPrice()* moneyEntity.getDiscount())));
                boolean is = moneyEntity.getPrice() * moneyEntity.getDiscount() - couponModel.getUsedAmount() <= 0;
                payableTextView.setText(is ? "0.01" : DecimalFormatUtils.decimalFormat3(moneyEntity.getPrice() * moneyEntity.getDiscount() - couponModel.getUsedAmount()));
                disTextView.setText("已优惠¥" + DecimalFormatUtils.decimalFormat2((moneyEntity.getPrice() - (moneyEntity.getPrice() * moneyEntity.getDiscount() - couponModel.getUsedAmount()))));
            }
        } else {
            // Without a coupon only the voucher discount counts, and clearCoupon(false) restores
            // the count label without picking one.
            payableTextView.setText("" + DecimalFormatUtils.decimalFormat3(moneyEntity.getPrice() * moneyEntity.getDiscount()));
            disTextView.setText("已优惠¥" + DecimalFormatUtils.decimalFormat2(moneyEntity.getPrice() - moneyEntity.getPrice() * moneyEntity.getDiscount()));
            clearCoupon(false);
        }

    }

    /**
     * 按优惠额从大到小排序
     */
    static class sortClassAdd implements Comparator<CouponModel> {

        @Override
        public int compare(CouponModel o1, CouponModel o2) {
            return Double.compare(o2.getUsedAmount(), o1.getUsedAmount());
        }
    }

    /**
     * Rebuilds the coupon label from couponModelList. It is called with true after loading, so the
     * best coupon is picked, and with false after the user clears a choice.
     */
    private void clearCoupon(boolean isAutoSelectCoupon) {
        if (couponModelList == null || couponModelList.size() == 0) {
            couponTextView.setEnabled(false);
            couponTextView.setText("无可用优惠券");
            couponTextView.setTextColor(getResources().getColor(R.color.color_BCC5D3));
            return;
        }
        double price;
        // Thresholds are checked against the amount left after the current selection; on the first
        // call nothing is selected, so the discounted price is used.
        if (couponModel == null) {
            //折后价
            price = moneyEntity.getPrice() * moneyEntity.getDiscount();
        } else {
            if (couponModel.getType() == 3) {
                if (moneyEntity.getPrice() * moneyEntity.getDiscount() > couponModel.getWithAmount()) {
                    price = moneyEntity.getPrice() * moneyEntity.getDiscount() * couponModel.getDiscount();
                } else {
                    price = moneyEntity.getPrice() * moneyEntity.getDiscount();
                }
            } else {
                price = moneyEntity.getPrice() * moneyEntity.getDiscount() - couponModel.getUsedAmount();
            }
        }
        List<CouponModel> temp = new ArrayList<>();
        int index = 0;
        for (CouponModel model : couponModelList) {
            // A coupon is usable when price reaches its withAmount, and type 2 is always included;
            // with price 95, withAmount 100 is excluded and 50 kept.
            boolean is = price >= model.getWithAmount() || model.getType() == 2;
            if (is) {
                temp.add(model);
                // index always ends equal to temp.size() and is shown as the available count.
                index++;
            }
        }
        Collections.sort(temp , new sortClassAdd());
        if (temp.size() > 0) {
            if (isAutoSelectCoupon) {
                // Because temp is sorted, this picks the non-type-3 coupon with the largest
                // usedAmount; if all are type 3, nothing is picked and any earlier couponModel
                // stays.
                for (CouponModel model : temp) {
                    if (model.getType() == 3) {
                        continue;
                    }
                    couponModel = model;
                    break;
                }
            }
            couponTextView.setEnabled(true);
            couponTextView.setTextColor(getResources().getColor(R.color.color_FF4343));
            if (couponModel != null) {
                // initDis shows the amounts for the selected coupon, otherwise the label shows how
                // many coupons are usable.
                initDis();
            } else {
                disTextView.setText("已优惠¥" + DecimalFormatUtils.decimalFormat2(moneyEntity.getPrice() - moneyEntity.getPrice() * moneyEntity.getDiscount()));
                couponTextView.setText(index + "张可用");
            }
        } else {
            // When no coupon meets its threshold the label is disabled, so CouponActivity cannot
            // be opened.
            couponTextView.setEnabled(false);
            couponTextView.setText("无可用优惠券");
            couponTextView.setTextColor(getResources().getColor(R.color.color_BCC5D3));
        }

    }

}
