/*
 * Shows the order confirmation screen for a car-wash ticket package and submits the purchase.
 * initView reads three Serializable intent extras: the car, the price table and the chosen ticket.
 * It displays the package price from getPrice, then checkCoupon and couponList load coupons, and
 * initCouponCount shows how many meet their minimum amount. Tapping the coupon row opens
 * CouponActivity, whose choice comes back as an EventBus MessageEvent to onReceiveEvent, which
 * sets couponModel and the payable amount. The submit button posts the order, and on success opens
 * CarWashPayActivity with the returned PayModel and closes this screen.
 */
package com.jallano.kangaroogoodcar.home.washCar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarMoneyEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarTicketEntity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashPayActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.CouponManager;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.ArithUtil;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeWashCarConfirmActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys read back in initView; callers put a HomeWashCarEntity,
     * HomeWashCarMoneyEntity and HomeWashCarTicketEntity under them, in that order.
     */
    public static final String WASH_CAR_CONFIRM_CAR = "wash_car_confirm_car";
    public static final String WASH_CAR_CONFIRM_MONEY = "wash_car_confirm_money";
    public static final String WASH_CAR_CONFIRM_TICKET = "wash_car_confirm_ticket";

    private ImageView backImageView;  //返回键
    private TextView payableTexTView; //应付金额
    private TextView nameTextView;  //名字
    private TextView amountTextView;  //总金额
    private TextView button;  //提交
    private ImageView couponImageView;  //优惠券箭头
    private TextView couponTextView;  //优惠券
    private TextView numTextView; //洗车次数
    private TextView couponTotalTextView;  //已优惠金额
    private LinearLayout couponBackground;  //优惠券背景

    /**
     * Here only its getEntname value is used, passed on to the payment screen.
     */
    private HomeWashCarEntity carEntity;  //车辆属性
    /**
     * Price table read by getPrice; its id is also posted as ctpId in commit.
     */
    private HomeWashCarMoneyEntity moneyEntity; //车型属性
    /**
     * Supplies the package count and car type label that select the price in getPrice, and the
     * packageId sent in commit.
     */
    private HomeWashCarTicketEntity ticketEntity; //购买车票属性

    /**
     * Null means no coupon is applied; it is set only in onReceiveEvent and read by commit and
     * when reopening the coupon picker.
     */
    private CouponModel couponModel;  //已选择优惠券
    /**
     * Stays null until couponList succeeds with a non-null list; initCouponCount iterates it, so
     * it must only run after that.
     */
    private List<CouponModel> couponModelList;  //可使用优惠券集合

    @Override
    public int getLayoutResId() {
        return R.layout.home_wash_car_confirm_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRlTitleBar().setVisibility(View.GONE);

        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // Registration is what lets onReceiveEvent receive the coupon choice posted by
        // CouponActivity.
        EventBusUtils.register(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        backImageView = findViewById(R.id.home_wash_car_confirm_status_back);
        payableTexTView = findViewById(R.id.home_wash_car_payable);
        nameTextView = findViewById(R.id.home_wash_car_name);
        amountTextView = findViewById(R.id.home_wash_car_amount);
        button = findViewById(R.id.home_wash_car_button);
        couponBackground = findViewById(R.id.home_wash_car_coupon);
        couponTextView = findViewById(R.id.home_wash_car_coupon_tv);
        couponImageView = findViewById(R.id.home_wash_car_coupon_iv);
        numTextView = findViewById(R.id.home_wash_car_num);
        couponTotalTextView = findViewById(R.id.home_wash_car_coupon_total);

        backImageView.setOnClickListener(this);
        couponBackground.setOnClickListener(this);
        button.setOnClickListener(this);

        carEntity = (HomeWashCarEntity) getIntent().getSerializableExtra(WASH_CAR_CONFIRM_CAR);
        moneyEntity = (HomeWashCarMoneyEntity) getIntent().getSerializableExtra(WASH_CAR_CONFIRM_MONEY);
        ticketEntity = (HomeWashCarTicketEntity) getIntent().getSerializableExtra(WASH_CAR_CONFIRM_TICKET);

        // Unless all three extras arrived, the views keep their layout defaults and no coupon
        // lookup runs; onClick checks the same condition before submitting.
        if (carEntity != null && moneyEntity != null && ticketEntity != null) {
            numTextView.setText("x" + ticketEntity.getPackageNum());
            // Both price views use the same getPrice result, e.g. packageNum 3 with a label
            // containing "小车" gives getThreeTimePrice; the payable view shows the bare number, the
            // amount view adds "¥".
            payableTexTView.setText(DecimalFormatUtils.decimalFormat3(getPrice(ticketEntity.getPackageNum(), ticketEntity.getCarType())) + "");
            amountTextView.setText("¥" + DecimalFormatUtils.decimalFormat3(getPrice(ticketEntity.getPackageNum(), ticketEntity.getCarType())));
            nameTextView.setText(ticketEntity.getCarType());

            // Coupon availability is checked only once the price is known, because initCouponCount
            // compares coupon thresholds against it.
            checkCoupon();
        }
    }

    //优惠券选择结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        // Only events tagged with CouponActivity's simple class name are handled; any other
        // MessageEvent is ignored.
        if (event.isTagWith(CouponActivity.class.getSimpleName())) {
            if (EmptyUtils.isEmpty(event.getData())) {
                //不使用优惠券
                couponModel = null;
                payableTexTView.setText(DecimalFormatUtils.decimalFormat3(getPrice(ticketEntity.getPackageNum(), ticketEntity.getCarType())) + "");
                couponTotalTextView.setText("已优惠¥0.00");
                // Recounting restores the coupon row's "N张可用" text, colour and arrow that the
                // coupon branch replaced with the discount amount.
                initCouponCount();
            } else {
                //使用优惠券
                couponModel = (CouponModel) event.getData();
                if (couponModel == null) {
                    payableTexTView.setText(DecimalFormatUtils.decimalFormat3(getPrice(ticketEntity.getPackageNum(), ticketEntity.getCarType())) + "");
                    couponTotalTextView.setText("已优惠¥0.00");
                    initCouponCount();
                    return;
                }
                // Worked example: price 30.0 and coupon 5.0 give 25.0; a coupon of 35.0 gives
                // -5.0, which is shown as 0.01 so the payable amount never reaches zero.
                double realPrice = getPrice(ticketEntity.getPackageNum(), ticketEntity.getCarType()) - couponModel.getUsedAmount();
                payableTexTView.setText((realPrice <= 0 ? 0.01 : DecimalFormatUtils.decimalFormat3(realPrice)) + "");
                // The coupon amount here is printed as the raw double, while the total line below
                // goes through decimalFormat3.
                couponTextView.setText("-¥" + couponModel.getUsedAmount());
                couponTextView.setTextColor(getResources().getColor(R.color.theme_red));
                couponTotalTextView.setText("已优惠¥" + DecimalFormatUtils.decimalFormat3(couponModel.getUsedAmount()));
                couponImageView.setImageResource(R.drawable.right_red);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.home_wash_car_confirm_status_back) {
            finish();
        } else if (view.getId() == R.id.home_wash_car_coupon) {
            Bundle bundle = new Bundle();
            // The current selection, possibly null, is handed to the picker along with the
            // undiscounted price and type "2", the same category value used in checkCoupon and
            // couponList.
            bundle.putSerializable("data", couponModel);
            PRouter.getInstance().withBundle(bundle).withString("price", DecimalFormatUtils.decimalFormat3(getPrice(ticketEntity.getPackageNum(), ticketEntity.getCarType()))).withString("type", "2").navigation(this, CouponActivity.class);
        } else if (view.getId() == R.id.home_wash_car_button) {
            if (carEntity != null && moneyEntity != null && ticketEntity != null) {
                // Disabling the button blocks a second submit while the request is in flight; both
                // callbacks re-enable it.
                button.setEnabled(false);
                commit();
            }
        }
    }

    /**
     * 提交
     */
    private void commit() {
        showDialog();

        // Starts from the undiscounted package price, which is also what gets sent as amountPrice.
        double realPrice = getPrice(ticketEntity.getPackageNum(), ticketEntity.getCarType());
        if (couponModel != null) {
            // Without a selected coupon, realPrice equals amountPrice. With one, it is the price
            // minus the coupon amount, floored at 0.01 like the displayed value.
            realPrice = ArithUtil.sub(getPrice(ticketEntity.getPackageNum(), ticketEntity.getCarType()), couponModel.getUsedAmount());
            if (realPrice <= 0) {
                realPrice = 0.01;
            }
        }

        // Posts both the original and the discounted price; with no coupon, newCouponId is an
        // empty string and newCouponPrice is 0.
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/cdd/getCarWashTicket")
                .params("packageId", ticketEntity.getPackageId())
                .params("realPrice", realPrice)
                .params("amountPrice", getPrice(ticketEntity.getPackageNum(), ticketEntity.getCarType()))
                .params("ctpId", moneyEntity.getId())
                .params("newCouponId", couponModel == null ? "" : couponModel.getId() + "")
                .params("newCouponPrice", couponModel == null ? 0 : couponModel.getUsedAmount())
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeDialog();
                        button.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        closeDialog();
                        button.setEnabled(true);
                        // The body is parsed twice: once into ResponseEntity for the success flag,
                        // then by ConventionalHelper into PayModel. A failed or empty result only
                        // dismisses the dialog and leaves the screen open.
                        ResponseEntity responseEntity = HomeRequestManager.getInstance().stringToResponse(response.body());
                        if (responseEntity != null && responseEntity.isSuccess()) {
                            PayModel payModel = ConventionalHelper.getResultData(response.body(), PayModel.class, HomeWashCarConfirmActivity.this);
                            if (!EmptyUtils.isEmpty(payModel)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", ticketEntity.getCarType());
                                bundle.putString("name", carEntity.getEntname());
                                bundle.putSerializable("data", payModel);
                                PRouter.getInstance().withBundle(bundle).navigation(HomeWashCarConfirmActivity.this, CarWashPayActivity.class);
                                // Finishing after navigation means Back from the payment screen
                                // does not return to this confirmation.
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * 检查券是否可用
     */
    private void checkCoupon() {
        // Status 1 means coupons may be used and triggers the list load; any other status disables
        // the coupon row and leaves its layout text as it is.
        HomeRequestManager.getInstance().checkCouponUse(this, 2, (status) -> {
            if (status == 1) {
                couponList();
            } else {
                couponBackground.setEnabled(false);
            }
        });
    }

    /**
     * 获取优惠券列表
     */
    private void couponList() {
        // The fixed 1000.0 is sent instead of the package price, and initCouponCount then filters
        // the returned coupons against the real price locally.
        CouponManager.getInstance().loadData(HomeWashCarConfirmActivity.this, 1000.0, "2", 1, 1, new CouponManager.OnCouponManagerListener() {
            @Override
            public void onSuccess(int page, List<CouponModel> list) {
                couponModelList = list;
                // A null list disables the row and keeps couponModelList null, so initCouponCount
                // is never reached from here.
                if (couponModelList == null) {
                    couponBackground.setEnabled(false);
                    return;
                }
                initCouponCount();
            }

            @Override
            public void onError(int page) {
                // Only a failure on the first page marks the row as having no coupons.
                if (page == 1) {
                    couponBackground.setEnabled(false);
                    couponTextView.setText("无优惠券可用");
                    couponTextView.setTextColor(getResources().getColor(R.color.theme_hint));
                    couponImageView.setImageResource(R.drawable.right_gray);
                }
            }
        });
    }

    /**
     * 初始化优惠券状态
     */
    private void initCouponCount() {
        // Counts coupons whose minimum spend withAmount is at most the package price; e.g. price
        // 30 with thresholds 0, 20 and 50 counts 2 and shows "2张可用".
        double price = getPrice(ticketEntity.getPackageNum(), ticketEntity.getCarType());
        int number = 0;
        for (CouponModel couponModel : couponModelList) {
            if (price >= couponModel.getWithAmount()) {
                number = number + 1;
            }
        }
        if (number > 0) {
            couponBackground.setEnabled(true);
            couponTextView.setText(number + "张可用");
            couponTextView.setTextColor(getResources().getColor(R.color.theme_red));
            couponImageView.setImageResource(R.drawable.right_red);
        } else {
            couponTextView.setText("无优惠券可用");
            couponTextView.setTextColor(getResources().getColor(R.color.theme_hint));
            couponImageView.setImageResource(R.drawable.right_gray);
        }
    }

    /**
     * 根据不同洗车次数和车型来获取用户选择的套餐金额
     *
     * @param carNum 洗车次数
     * @param label  洗车车型
     * @return 金额
     */
    private double getPrice(int carNum, String label) {
        // Only counts 1, 3, 6 and 12 have prices and any other count returns 0. A label containing
        // "小车" selects the small-car price and any other label the big-car one, e.g. (6, "小车")
        // returns getSixTimePrice.
        switch (carNum) {
            case 1:
                //一次洗车
                if (label.contains("小车")) {
                    return moneyEntity.getOneTimePrice();
                } else {
                    return moneyEntity.getOneBigTimePrice();
                }
            case 3:
                //三次洗车
                if (label.contains("小车")) {
                    return moneyEntity.getThreeTimePrice();
                } else {
                    return moneyEntity.getThreeBigTimePrice();
                }
            case 6:
                //六次洗车
                if (label.contains("小车")) {
                    return moneyEntity.getSixTimePrice();
                } else {
                    return moneyEntity.getSixBigTimePrice();
                }
            case 12:
                //十二次洗车
                if (label.contains("小车")) {
                    return moneyEntity.getTwelveTimePrice();
                } else {
                    return moneyEntity.getTwelveBigTimePrice();
                }
            default:
                return 0;
        }
    }
}
