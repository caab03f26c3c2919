/*
 * Shows the detail of one electronic fuel voucher identified by the orderId intent extra. When an
 * id is present, initView calls loadData. loadData fetches the voucher through OrderManagerKit and
 * retries while it is missing or has no ticket number. It then fills in the name, amount, validity
 * period and remarks, and greys the card for any status other than 1. The fetched entity is kept
 * in a field that onClick reads: the use button opens a WeChat mini program for a usable voucher,
 * and the order button opens OrderDetailActivity with an OrderEntity built from it.
 */
package com.jallano.kangaroogoodcar.home.station;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.order.OrderDetailActivity;
import com.jallano.kangaroogoodcar.order.OrderManagerKit;
import com.jallano.kangaroogoodcar.order.entity.OrderElectronicEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;
import com.jallano.kangaroogoodcar.statusBar.BaseActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class HomeSiChuanStationActivity extends BaseActivity implements View.OnClickListener {

    private MultiStateView stateView;

    private String orderId;
    private OrderElectronicEntity entity;

    private ImageView logoImageView;
    private TextView nameTextView;
    private TextView priceTextView;
    private TextView useTextView;
    private TextView timeTexTView;
    private TextView explainTextView;
    private TextView orderTextView;

    private LinearLayout leftBackground;
    private TextView priceTagTextView;

    /**
     * Retry counter shared by the empty-ticket path and the error path of loadData. It is never
     * reset, so at most three automatic retries happen over the activity's life, including loads
     * started from the error view.
     */
    private int count;

    private String TAG = "HomeSiChuanStationActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.home_sichuan_station_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        logoImageView = findViewById(R.id.sichuan_station_picture);
        nameTextView = findViewById(R.id.sichuan_station_name);
        priceTextView = findViewById(R.id.sichuan_station_price);
        useTextView = findViewById(R.id.sichuan_station_use);
        timeTexTView = findViewById(R.id.sichuan_station_time);
        explainTextView = findViewById(R.id.sichuan_station_explain);
        orderTextView = findViewById(R.id.sichuan_station_order);
        stateView = findViewById(R.id.sichuan_station_multi);
        leftBackground = findViewById(R.id.home_sichuan_left);
        priceTagTextView = findViewById(R.id.home_sichuan_price_tag);

        orderId = getIntent().getStringExtra("orderId");

        // Without an order id nothing is loaded and no click listeners are set.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        useTextView.setOnClickListener(this);
        orderTextView.setOnClickListener(this);
        // Tapping the error state reloads the voucher.
        MultiStateUtils.setErrorClick(stateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });
        loadData();
    }

    /**
     * Styles the fractional part of an amount: the span runs from the first '.' to the end, so
     * "30.00" styles ".00". Status 1 uses the sichuan style and any other status uses the overdue
     * style, which matches the greyed card in loadData.
     */
    public SpannableString getStr(int status, String str) {
        int style = R.style.sichuan;

        boolean usable = status == 1;
        if (!usable) {
            style = R.style.sichuan_overdue;
        }

        SpannableString string = new SpannableString(str);

        TextAppearanceSpan detail = new TextAppearanceSpan(this, style);

        string.setSpan(detail, str.indexOf("."), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return string;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sichuan_station_use:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Taps before the first successful load are ignored.
                        if (entity == null) {
                            return;
                        }

                        // Status 1 means the voucher is usable; any other status shows a warning
                        // toast instead of opening the mini program.
                        if (entity.getStatus() != 1) {
                            CustomToastUtils.warn(HomeSiChuanStationActivity.this, 1, "已使用或已失效！");
                        } else {
                            // Launches the release build of a WeChat mini program through the
                            // WeChat open SDK.
                            IWXAPI api = WXAPIFactory.createWXAPI(HomeSiChuanStationActivity.this, "WX_APP_ID_PLACEHOLDER");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "MINI_PROGRAM_ID_PLACEHOLDER";  //小程序原始id
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
                            api.sendReq(req);
                        }
                    }
                });
                break;
            case R.id.sichuan_station_order:
                // Needs both the id and a loaded entity.
                if (TextUtils.isEmpty(orderId) || entity == null) {
                    return;
                }

                // This local OrderEntity hides the field, so this.entity refers to the fetched
                // voucher.
                OrderEntity entity = new OrderEntity();
                entity.setId(orderId);
                // The order_data extra carries the id, type 11, and the voucher's order status and
                // real price.
                entity.setType(11);
                entity.setStatus(this.entity.getOrderStatus());
                entity.setRealPrice(this.entity.getRealPrice());

                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("order_data", entity);
                startActivity(intent);

                break;
            default:
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadData() {
        // Shows the loading state on every call, retries included.
        MultiStateUtils.toLoading(stateView);

        OrderManagerKit.getInstance().getElectronicDetail(orderId, new OnCommonCallBack() {
            @Override
            public void onSuccess(Object model) {
                // The field is set before the checks, so the click handlers can see an entity that
                // has no ticket number yet.
                entity = (OrderElectronicEntity) model;

                if (entity == null) {
                    MultiStateUtils.toError(stateView);
                    return;
                }

                // 券码未生成时重试，最多三次
                if (TextUtils.isEmpty(entity.getTicketNum())) {
                    // Retries run straight away, with no delay between requests.
                    if (count < 3) {
                        count++;
                        loadData();
                    } else {
                        MultiStateUtils.toError(stateView);
                    }
                    return;
                }


                MultiStateUtils.toContent(stateView);

                // Any status other than 1 greys the card. Status 2 is labelled as used and every
                // other status as expired, with the label stacked one character per line.
                if (entity.getStatus() != 1) {
                    leftBackground.setBackground(getResources().getDrawable(R.drawable.home_sichuan_station_left_normal_background));
                    timeTexTView.setBackground(getResources().getDrawable(R.drawable.home_sichuan_station_bottom_white_background));

                    nameTextView.setTextColor(Color.parseColor("#606266"));
                    priceTagTextView.setTextColor(Color.parseColor("#606266"));
                    priceTextView.setTextColor(Color.parseColor("#606266"));
                    useTextView.setTextColor(Color.parseColor("#606266"));
                    useTextView.setText(entity.getStatus() == 2 ? "已\n使\n用" : "已\n过\n期");
                }

                nameTextView.setText(entity.getGasName());
                // The amount is formatted by decimalFormat3 and its fractional part is then styled
                // by getStr.
                priceTextView.setText(getStr(entity.getStatus(), DecimalFormatUtils.decimalFormat3(entity.getAmountGun())));
                // The validity line is set only when both dates are present; each date has its
                // dashes replaced by dots, and the two are joined by one dash.
                if (!TextUtils.isEmpty(entity.getEffectiveDate()) && !TextUtils.isEmpty(entity.getExpiredDate())) {
                    timeTexTView.setText("有效期：" + entity.getEffectiveDate().replace("-", ".") + "-" + entity.getExpiredDate().replace("-", "."));
                }
                explainTextView.setText(entity.getRemarks());
            }

            @Override
            public void onError(int errorCode) {
                // Request errors use the same counter as the empty-ticket path.
                if (count < 3) {
                    count++;
                    loadData();
                } else {
                    MultiStateUtils.toError(stateView);
                }
            }
        });
    }
}
