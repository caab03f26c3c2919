/*
 * Shows the details of one electronic voucher order. The order id from the launching intent drives
 * a GET request, and a JSON reply with code 200 is parsed into ElectronicVoucherDetailEntity and
 * written into the text views. The voucher status then decides the image area: a used or expired
 * stamp, or else the explanation list plus a QR code of the ticket number. Tapping an explanation
 * row that contains the hotline number asks for confirmation and requests the call permission, and
 * permissionSucceed places the call.
 */
package com.jallano.kangaroogoodcar.voucher;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cdbhe.plib.utils.AlertUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.DimensUtils;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.voucher.entity.ElectronicVoucherDetailEntity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电子券订单
 */
public class ElectronicVoucherOrderActivity extends MyBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the base activity's title bar, since this layout has its own back image.
        getRlTitleBar().setVisibility(View.GONE);
    }

    private ImageView backImageView;
    private TextView stationTexTView, nameTextView, moneyTextView, noTextView, createTextView, payTextView, priceTextView,
            discountTextView, numTextView, timeTextVIew;
    private ImageView qrImageView;
    private ElectronicVoucherExplainLayout explainLayout;

    /**
     * Read from the "orderId" intent extra. It is the only parameter of the detail request.
     */
    private String orderId;

    @Override
    public void initView(Bundle savedInstanceState) {
        backImageView = findViewById(R.id.electronic_voucher_order_back);
        stationTexTView = findViewById(R.id.electronic_voucher_order_station);
        nameTextView = findViewById(R.id.electronic_voucher_order_name);
        moneyTextView = findViewById(R.id.electronic_voucher_order_money);
        qrImageView = findViewById(R.id.electronic_voucher_order_qr);
        noTextView = findViewById(R.id.electronic_voucher_order_no);
        createTextView = findViewById(R.id.electronic_voucher_order_create);
        payTextView = findViewById(R.id.electronic_voucher_order_pay);
        priceTextView = findViewById(R.id.electronic_voucher_order_price);
        discountTextView = findViewById(R.id.electronic_voucher_order_discount);
        numTextView = findViewById(R.id.electronic_voucher_order_num);
        timeTextVIew = findViewById(R.id.electronic_voucher_order_time);
        explainLayout = findViewById(R.id.electronic_voucher_order_explain);

        backImageView.setOnClickListener(this);

        // Only rows whose text contains the hotline number react, and any other tap is ignored.
        // Confirming the dialog requests CALL_PHONE, and a granted result arrives in
        // permissionSucceed.
        explainLayout.setLayoutListener((type, text) -> {
            if (!text.contains("400-555-0100")) return;

            AlertUtils.showAlert(ElectronicVoucherOrderActivity.this, "联系客服", "是否确认联系客服？", (dialog, which) -> {
                requestPermission(new String[]{Manifest.permission.CALL_PHONE}, 9527);
            });
        });

        orderId = getIntent().getStringExtra("orderId");
        // Without an order id no request is sent, and the views keep their layout defaults.
        if (TextUtils.isEmpty(orderId)) return;
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/coupon/getOrderDetail")
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONObject data;
                            // Only a body code of 200 is rendered. Other codes leave the screen
                            // unfilled, and a JSONException is only printed.
                            if (jsonObject.getInt("code") == 200) {
                                data = jsonObject.getJSONObject("data");
                                ElectronicVoucherDetailEntity voucherDetailEntity = new Gson().fromJson(data.toString(), ElectronicVoucherDetailEntity.class);
                                if (voucherDetailEntity != null) {
                                    stationTexTView.setText(voucherDetailEntity.getGasName()); //加油站名称
                                    nameTextView.setText(voucherDetailEntity.getName()); //电子券名称
                                    moneyTextView.setText("¥ " + DecimalFormatUtils.decimalFormat2(voucherDetailEntity.getAmount())); //电子券金额
                                    // A null ticket number shows a dashed placeholder, and the
                                    // same placeholder is what gets encoded into the QR code
                                    // below.
                                    numTextView.setText(voucherDetailEntity.getTicketNum() == null ? "券码号：----" : "券码号：" + voucherDetailEntity.getTicketNum()); //券码号
                                    timeTextVIew.setText("有效期：" + voucherDetailEntity.getEffectiveDate() + "至" + voucherDetailEntity.getExpiredDate()); //有效期
                                    noTextView.setText(voucherDetailEntity.getOrderNo() + ""); //订单号
                                    createTextView.setText(voucherDetailEntity.getCreatedAt()); //创建时间
                                    payTextView.setText(voucherDetailEntity.getPaymentAt()); // 支付时间
                                    // The discount is amount minus real price. For amount 100 and
                                    // real price 88, the formatter receives 12, which is shown
                                    // after "¥ -".
                                    discountTextView.setText("¥ -" + DecimalFormatUtils.decimalFormat2(voucherDetailEntity.getAmount() - voucherDetailEntity.getRealPrice())); //优惠金额
                                    priceTextView.setText("¥ " + DecimalFormatUtils.decimalFormat2(voucherDetailEntity.getRealPrice())); //实付金额

                                    // Status 2 shows the used stamp and returns before the
                                    // explanation list and QR code are set.
                                    if (voucherDetailEntity.getStatus() == 2) { // 已使用
                                        qrImageView.setImageResource(R.drawable.car_wash_order_used);
                                        return;
                                    }
                                    if (voucherDetailEntity.getStatus() == 1) {
                                        // Expiry is decided by String.compareTo on the two date
                                        // strings, so the result follows their character order. A
                                        // current date that sorts after the expiry shows the
                                        // overdue stamp and returns. Any status other than 1 or 2
                                        // falls through to the unused branch.
                                        if (DateTimeUtil.getCurrentData().compareTo(voucherDetailEntity.getExpiredDate()) > 0) {
                                            //已过期
                                            qrImageView.setImageResource(R.drawable.car_wash_order_overdue);
                                            return;
                                        }
                                    }
                                    // 未使用
                                    explainLayout.setDataSource(voucherDetailEntity.getRemarks());

                                    // 生成券码的二维码
                                    Bitmap bitmap = FileUtils.generateBitmap(voucherDetailEntity.getTicketNum() == null ? "----" : voucherDetailEntity.getTicketNum(), DimensUtils.dipToPx(ElectronicVoucherOrderActivity.this, 150), DimensUtils.dipToPx(ElectronicVoucherOrderActivity.this, 150), true);
                                    // The QR code is drawn 150 dp square, converted to pixels. A
                                    // null bitmap leaves the image view as it was.
                                    if (bitmap != null) {
                                        qrImageView.setImageBitmap(bitmap);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network errors go only to the base callback, and the detail views stay
                        // unfilled.
                        super.onError(response);
                    }
                });

    }


    @Override
    public void onClick(View v) {
        // The back image is the only view registered with this listener, and it closes the screen.
        if (v.getId() == R.id.electronic_voucher_order_back) {
            finish();
        }

    }

    @Override
    public void permissionSucceed(int requestCode) {
        // Dials the hotline for any granted request code, before the base class handles the
        // result.
        callHotLine("4005550100");
        super.permissionSucceed(requestCode);
    }

    @Override
    public int getLayoutResId() {
        // Supplies the layout that holds every view looked up in initView.
        return R.layout.electronic_voucher_order_activity;
    }
}
