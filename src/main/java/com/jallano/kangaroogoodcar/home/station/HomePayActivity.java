/*
 * Shows the payment page for an order passed in the intent. It reads the PayModel and flags,
 * selects WeChat as the payment method, starts a 30-minute countdown and fetches the order detail
 * to fill the detail view and the payable amount. The chosen method is held in ixWx and mirrored
 * by the selected state of the two icons. The back key opens a dialog whose cancel action asks the
 * server to cancel the order, using the coupon or the oil endpoint as the electronic flag decides,
 * and it closes the page only on code 200. When the countdown ends, a dialog that cannot be
 * dismissed closes the page, and onDestroy cancels the timer.
 */
package com.jallano.kangaroogoodcar.home.station;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.view.HomePayDetailView;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

public class HomePayActivity extends MyBaseActivity implements View.OnClickListener {

    private ImageView backImageView;
    private LinearLayout downBackground;
    private TextView downTimeTextView;
    private HomePayDetailView detailView;
    private RelativeLayout moreBackground;
    private TextView moreTextView;
    private ImageView moreImageView;
    private TextView payableTextView;
    private TextView nameTextView;
    private RelativeLayout wxBackground;
    private ImageView wxImageView;
    private RelativeLayout zfbBackground;
    private ImageView zfbImageView;

    /**
     * Intent extra keys: a serializable PayModel, an int pay type that defaults to 1, and a
     * boolean that chooses which cancel endpoint is used.
     */
    public static final String HOME_PAY_MODEL = "pay_model";
    public static final String HOME_PAY_TYPE = "pay_type";
    public static final String HOME_PAY_ELECTRONIC = "pay_electronic";

    // 微信 true 支付宝 false
    private boolean ixWx;
    /**
     * Holds the one running countdown; startDown does nothing while this is non-null, and stopDown
     * sets it back to null.
     */
    private CountDownTimer downTimer;

    /**
     * Countdown length in seconds: 1800 s becomes 1,800,000 ms in startDown, which is 30 minutes.
     */
    private long defaultDownTime = 1800;
    /**
     * Both dialogs are built on first use and only re-shown later, so their click listeners are
     * wired once.
     */
    private AlertDialog cancelAlertDialog;
    private AlertDialog downAlertDialog;

    private PayModel payModel;

    private int payType;

    /**
     * When true, cancelling calls cancelCouponOrder instead of cancelOilOrder.
     */
    private boolean isCoupons;

    @Override
    public int getLayoutResId() {
        return R.layout.home_pay_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the base activity's title bar; this layout has its own back icon.
        getRlTitleBar().setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        backImageView = findViewById(R.id.home_pay_status_back);
        downBackground = findViewById(R.id.home_pay_down_background);
        downTimeTextView = findViewById(R.id.home_pay_down_tv);
        detailView = findViewById(R.id.home_pay_detail_view);
        moreBackground = findViewById(R.id.home_pay_detail_more);
        moreTextView = findViewById(R.id.home_pay_detail_more_tv);
        moreImageView = findViewById(R.id.home_pay_detail_more_iv);
        payableTextView = findViewById(R.id.home_pay_detail_payable);
        nameTextView = findViewById(R.id.home_pay_detail_name);
        wxBackground = findViewById(R.id.home_pay_detail_wx);
        wxImageView = findViewById(R.id.home_pay_detail_wx_iv);
        zfbBackground = findViewById(R.id.home_pay_detail_zfb);
        zfbImageView = findViewById(R.id.home_pay_detail_zfb_iv);

        backImageView.setOnClickListener(this);
        moreBackground.setOnClickListener(this);
        wxBackground.setOnClickListener(this);
        zfbBackground.setOnClickListener(this);

        // The PayModel extra is required, because its order id is read below and again when
        // cancelling.
        payModel = (PayModel) getIntent().getSerializableExtra(HOME_PAY_MODEL);
        payType = getIntent().getIntExtra(HOME_PAY_TYPE, 1);

        isCoupons = getIntent().getBooleanExtra(HOME_PAY_ELECTRONIC, false);


        // ixWx starts false, so this first toggle selects WeChat and its icon.
        switchPayWay();

        // The countdown starts before the detail request, so the remaining time shows whether or
        // not the request succeeds.
        startDown();

        HomeRequestManager.getInstance().getOilOrderDetail(String.valueOf(payModel.getOrderId()), new OnCommonCallBack() {
            @Override
            public void onSuccess(Object model) {
                OilOrderDetailsModel oilOrderDetailsModel = (OilOrderDetailsModel) model;
                if (oilOrderDetailsModel == null) {
                    return;
                }
                detailView.setDataSource(oilOrderDetailsModel);
                // The payable text is the real price appended to an empty string, with no currency
                // formatting.
                payableTextView.setText("" + oilOrderDetailsModel.getInfo().getRealPrice());
            }

            @Override
            public void onError(int errorCode) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_pay_status_back) {
            finish();
        } else if (v.getId() == R.id.home_pay_detail_more) {
            detailView.showMore();
        } else if ((v.getId() == R.id.home_pay_detail_wx && !ixWx) || (v.getId() == R.id.home_pay_detail_zfb && ixWx)) {
            switchPayWay();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the cancel dialog and skips super.onKeyDown, which is where the default back
        // handling starts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelWindow();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 微信与支付宝之间的切换
     */
    private void switchPayWay() {
        // Flips ixWx and sets exactly one icon as selected; for example, true becomes false, which
        // selects the other method's icon.
        if (ixWx) {
            ixWx = false;
            wxImageView.setSelected(false);
            zfbImageView.setSelected(true);
        } else {
            ixWx = true;
            zfbImageView.setSelected(false);
            wxImageView.setSelected(true);
        }
    }

    /**
     * 取消对话框
     */
    private void cancelWindow() {
        // On first use the dialog is built and shown; after that the same instance is shown again.
        if (cancelAlertDialog == null) {
            cancelAlertDialog = new AlertDialog.Builder(this, R.style.dialogStyle).create();
            cancelAlertDialog.show();
            // setContentView comes after show() so the custom layout replaces the AlertDialog's
            // own content instead of being overwritten when the dialog is first created.
            cancelAlertDialog.setContentView(R.layout.pay_cancel_window);

            Window window = cancelAlertDialog.getWindow();
            if (window != null) {
                // Stretches the dialog to full screen width, with its height wrapping the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            TextView cancelTextView = cancelAlertDialog.findViewById(R.id.pay_cancel_window_cancel);
            TextView confirmTextView = cancelAlertDialog.findViewById(R.id.pay_cancel_window_confirm);

            // The view with the cancel id cancels the order. The dialog closes first, and the page
            // finishes only when the server reports code 200; any other code shows a short failure
            // toast and keeps the user on the page.
            cancelTextView.setOnClickListener(v -> {
                cancelAlertDialog.dismiss();

                if (isCoupons) {
                    HomeRequestManager.getInstance().cancelCouponOrder(payModel.getOrderId(), (code) -> {
                        if (code == 200) {
                            finish();
                        } else {
                            ToastUtils.showShortToast(HomePayActivity.this, "订单取消失败");
                        }
                    });
                } else {
                    HomeRequestManager.getInstance().cancelOilOrder(payModel.getOrderId(), (code) -> {
                        if (code == 200) {
                            finish();
                        } else {
                            ToastUtils.showShortToast(HomePayActivity.this, "订单取消失败");
                        }
                    });
                }
            });
            // The confirm view only closes the dialog, so the order and the page stay as they are.
            confirmTextView.setOnClickListener(v -> cancelAlertDialog.dismiss());
        } else {
            cancelAlertDialog.show();
        }
    }

    //***************************************************************   倒计时    *****************************************************************************

    private void startDown() {
        // Prevents a second timer when a countdown is already running.
        if (downTimer != null) {
            return;
        }
        downBackground.setVisibility(View.VISIBLE);

        // Ticks every second, and each tick rewrites the label with the remaining time; for
        // example, 1,799,000 ms shows as 29:59.
        downTimer = new CountDownTimer(defaultDownTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                downTimeTextView.setText("剩余支付时间" + longTimeToString(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                downBackground.setVisibility(View.GONE);

                if (downAlertDialog == null) {
                    downAlertDialog = new AlertDialog.Builder(HomePayActivity.this, R.style.dialogStyle).create();
                    downAlertDialog.show();
                    // The time-out dialog cannot be cancelled with back or by touching outside, so
                    // only its button closes it, and that also finishes the page.
                    downAlertDialog.setCancelable(false);
                    downAlertDialog.setCanceledOnTouchOutside(false);
                    downAlertDialog.setContentView(R.layout.station_pay_down_window);

                    Window window = downAlertDialog.getWindow();
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }

                    TextView confirmTextView = downAlertDialog.findViewById(R.id.station_pay_window_btn);
                    confirmTextView.setOnClickListener(v -> {
                        downAlertDialog.dismiss();

                        finish();
                    });
                } else {
                    downAlertDialog.show();
                }
            }
        };
        downTimer.start();
    }

    /**
     * Splits milliseconds into zero-padded hours, minutes and seconds, dropping any part below a
     * second, and shows hours only when they are non-zero. For example, 3,725,000 ms gives 1 h, 2
     * min and 5 s and returns 01:02:05, while 65,400 ms returns 01:05.
     */
    private String longTimeToString(long millis) {
        long hour = millis / (60 * 60 * 1000);
        long minute = (millis - hour * (60 * 60 * 1000)) / (60 * 1000);
        long second = (millis - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;
        String h = hour < 10 ? "0" + hour : hour + "";
        String m = minute < 10 ? "0" + minute : minute + "";
        String s = second < 10 ? "0" + second : second + "";
        if (hour > 0) {
            return h + ":" + m + ":" + s;
        } else {
            return m + ":" + s;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so it no longer ticks or opens the time-out dialog after the activity
        // is destroyed.
        stopDown();
    }

    /**
     * Hides the countdown strip and cancels the timer. A second call does nothing more, because
     * the timer field has been cleared and both steps are null-checked.
     */
    public void stopDown() {
        if (downBackground != null) {
            downBackground.setVisibility(View.GONE);
        }
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }
}
