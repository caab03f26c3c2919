/*
 * Shows an electronic voucher for the order id passed in the intent: its name, validity period,
 * grouped ticket number, remarks and a QR code of the ticket number. It also links to the order
 * detail screen. When the "platform" extra is true, it loads oil order detail through
 * OrderManagerKit and, separately, remote config for the explain text. Otherwise loadData polls a
 * coupon order-detail endpoint until a ticket number appears. The state view starts in loading and
 * moves to content or error. Whichever of entity or orderOilEntity gets filled decides how onClick
 * builds the OrderEntity passed to OrderDetailActivity.
 */
package com.jallano.kangaroogoodcar.voucher;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cdbhe.plib.utils.AlertUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.order.OrderDetailActivity;
import com.jallano.kangaroogoodcar.order.OrderManagerKit;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderOilEntity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager;
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.DimensUtils;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.voucher.entity.ElectronicVoucherDetailEntity;
import com.google.gson.Gson;
import com.kennyc.view.MultiStateView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ElectronicVoucherResultActivity extends MyBaseActivity implements View.OnClickListener {

    private ImageView backImageView;
    private ImageView qrImageView;
    private TextView nameTextView;
    private TextView noTextView;
    private TextView timeTextView;
    private TextView explainTextView;
    private Button button;
    private String orderId;
    /**
     * Filled only by the non-platform loadData path, and possibly with an empty ticket number
     * during retries; onClick checks it before orderOilEntity.
     */
    private ElectronicVoucherDetailEntity entity;
    private MultiStateView stateView;
    /**
     * Number of automatic re-requests loadData has made while the ticket number was still empty;
     * retries stop once it reaches 20.
     */
    private int count = 0;
    /**
     * Becomes true when the user taps the error view's retry; after that loadData no longer
     * auto-retries and renders whatever the next response holds.
     */
    private boolean click;
    /**
     * Read once from the intent; picks the oil-detail path over the coupon-detail path.
     */
    private boolean isPlatform;
    private TextView notifyTextView;
    /**
     * Filled only on the platform path; stays null if the callback delivers null.
     */
    private OrderOilEntity orderOilEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base title bar is hidden because this layout has its own back image, wired to
        // finish() in onClick.
        getRlTitleBar().setVisibility(View.GONE);
        StatusBarUtil.setStatusBarColor(this, R.color.order_detail_status_cancel);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        backImageView = findViewById(R.id.electronic_voucher_result_back);
        qrImageView = findViewById(R.id.electronic_voucher_result_qr);
        button = findViewById(R.id.electronic_voucher_result_btn);
        nameTextView = findViewById(R.id.electronic_voucher_result_name);
        noTextView = findViewById(R.id.electronic_voucher_result_no);
        timeTextView = findViewById(R.id.electronic_voucher_result_time);
        explainTextView = findViewById(R.id.electronic_voucher_result_explain);
        stateView = findViewById(R.id.electronic_voucher_result_multi);
        notifyTextView = findViewById(R.id.electronic_voucher_result_notify);

        backImageView.setOnClickListener(this);
        button.setOnClickListener(this);

        explainTextView.setOnClickListener(view -> {
            // Both loadConfig and loadData can replace this text, so the dialog appears only while
            // the shown text still contains the hotline number.
            if (!explainTextView.getText().toString().contains("400-555-0100")) {
                return;
            }
            AlertUtils.showAlert(
                    this,
                    "联系客服",
                    "是否确认联系客服？",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The grant comes back through permissionSucceed, which does the
                            // dialing.
                            requestPermission(new String[]{Manifest.permission.CALL_PHONE}, 9527);
                        }
                    });
        });

        orderId = getIntent().getStringExtra("orderId");
        isPlatform = getIntent().getBooleanExtra("platform",false);
        // Without an order id nothing is requested, and the bottom button's click also returns
        // early.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        MultiStateUtils.toLoading(stateView);
        if (isPlatform){
            OrderManagerKit.getInstance().getOilDetail(orderId, new OnCommonCallBack() {
                @Override
                public void onSuccess(Object object) {
                    orderOilEntity = (OrderOilEntity) object;
                    // A null result returns before toContent, leaving the view in its loading
                    // state.
                    if (orderOilEntity == null) {
                        return;
                    }
                    MultiStateUtils.toContent(stateView);

                    // The validity end is the creation time plus 25 days, shown as yyyy-MM-dd,
                    // while the start goes through getTime.
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTime(new Date(DateTimeUtil.stringToLong(orderOilEntity.getCreatedAt())));
                    endCalendar.add(Calendar.DATE,25);
                    SimpleDateFormat endSf = new SimpleDateFormat("yyyy-MM-dd");

                    nameTextView.setText(DecimalFormatUtils.decimalFormat3(orderOilEntity.getAmountGun()) + "元电子券");
                    timeTextView.setText("有效期：" + getTime(orderOilEntity.getCreatedAt()) + "至" + endSf.format(endCalendar.getTime()));
                    notifyTextView.setText("请向油站员工出示该电子券二维码进行扫码核销");

                    // group the ticket number in fours from the right
                    StringBuilder str = new StringBuilder();
                    // Worked example: an 11-digit number reverses to 11 chars; spaces go in at
                    // index 7 and then 3, and reversing back gives groups 4, 4, 3 from the left.
                    // With 8 digits, one space goes in at index 4; the loop stops at 0, so there
                    // is never a leading or trailing space.
                    str.append(orderOilEntity.getTicketNum() == null ? "" : orderOilEntity.getTicketNum());
                    str.reverse();
                    int index = str.length() - 4;
                    while (index > 0) {
                        str.insert(index, ' ');
                        index -= 4;
                    }
                    str = new StringBuilder(str.reverse());

                    noTextView.setText("· " + str.toString());

                    // The QR encodes the ticket number, or "----" when it is null, in a 150dp
                    // square converted to pixels.
                    Bitmap bitmap = FileUtils.generateBitmap((orderOilEntity.getTicketNum() == null ? "----" : orderOilEntity.getTicketNum()), DimensUtils.dipToPx(ElectronicVoucherResultActivity.this, 150), DimensUtils.dipToPx(ElectronicVoucherResultActivity.this, 150), true);
                    if (null != bitmap) {
                        qrImageView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onError(int code) {
                    MultiStateUtils.toError(stateView);
                }
            });

            //加载线上配置
            loadConfig();

        }else loadData();
    }

    /**
     * Sets the explain text from the config's tybRemarks value; a null model, null remarks or an
     * error leave the text as it is.
     */
    private void loadConfig(){
        DSHCRequestManager.getInstance().getConfig(new OnCommonCallBack() {
            @Override
            public void onSuccess(Object msg) {
                ConfigModel configModel = (ConfigModel) msg;
                if (configModel == null) return;
                ConfigModel.StatusBean tybRemarks = configModel.getTybRemarks();
                if (tybRemarks == null) return;
                explainTextView.setText(tybRemarks.getValue());
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    /**
     * Each call issues one GET; on failure, a non-200 code or a JSON parse error, the view goes to
     * error.
     */
    private void loadData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/coupon/getOrderDetail")
                .params("orderId", orderId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject obj = new JSONObject(response.body());
                    if (obj.getInt("code") == 200) {
                        entity = new Gson().fromJson(obj.getJSONObject("data").toString(), ElectronicVoucherDetailEntity.class);
                        // retry until the ticket number is issued, up to 20 times
                        if (!click && TextUtils.isEmpty(entity.getTicketNum()) && count < 20) {
                            count++;
                            loadData();
                        } else if (!click && count >= 20 && TextUtils.isEmpty(entity.getTicketNum())) {
                            MultiStateUtils.toError(stateView);
                            // Only this exhausted-retries error gets a retry handler; it sets
                            // click, so the next response is rendered even if the ticket number is
                            // still empty.
                            MultiStateUtils.setErrorClick(stateView, new MultiStateUtils.SimpleListener() {
                                @Override
                                public void onResult() {
                                    click = true;
                                    MultiStateUtils.toLoading(stateView);
                                    loadData();
                                }
                            });
                        } else {
                            MultiStateUtils.toContent(stateView);

                            if (entity != null) {
                                nameTextView.setText(entity.getAreaName() + " " + entity.getName());
                                timeTextView.setText("有效期：" + getTime(entity.getEffectiveDate()) + "至" + getTime(entity.getExpiredDate()));

                                StringBuilder str = new StringBuilder();
                                str.append(entity.getTicketNum() == null ? "" : entity.getTicketNum());
                                str.reverse();
                                int index = str.length() - 4;
                                while (index > 0) {
                                    str.insert(index, ' ');
                                    index -= 4;
                                }
                                str = new StringBuilder(str.reverse());

                                noTextView.setText("· " + str.toString());

                                // Status 2 shows the used stamp. Status 1 shows the overdue stamp
                                // when the current date string sorts after the expiry string,
                                // which assumes both use the same sortable format. Any other case
                                // shows the remarks and the QR code.
                                if (entity.getStatus() == 2) {
                                    qrImageView.setImageResource(R.drawable.car_wash_order_used);
                                } else if (entity.getStatus() == 1 && DateTimeUtil.getCurrentData().compareTo(entity.getExpiredDate()) > 0) {
                                    qrImageView.setImageResource(R.drawable.car_wash_order_overdue);
                                } else {
                                    explainTextView.setText(entity.getRemarks());
                                    Bitmap bitmap = FileUtils.generateBitmap((entity.getTicketNum() == null ? "----" : entity.getTicketNum()), DimensUtils.dipToPx(ElectronicVoucherResultActivity.this, 150), DimensUtils.dipToPx(ElectronicVoucherResultActivity.this, 150), true);
                                    if (null != bitmap) {
                                        qrImageView.setImageBitmap(bitmap);
                                    }
                                }
                            }
                        }
                    } else {
                        MultiStateUtils.toError(stateView);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MultiStateUtils.toError(stateView);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                MultiStateUtils.toError(stateView);
            }
        });
    }

    /**
     * Trims a date string to its date part with dots. Example: "yyyy-MM-dd 00:00:00" loses the
     * midnight time, leaving a trailing space; the cut at the last space drops it; the dashes then
     * turn into dots, giving "yyyy.MM.dd". A non-midnight time is cut at the same space. Empty or
     * null input gives "".
     */
    private String getTime(String date) {
        if (TextUtils.isEmpty(date)) return "";
        date = date.replace("00:00:00", "");
        if (date.contains(" ")) {
            date = date.substring(0, date.lastIndexOf(" "));
        }
        date = date.replace("-", ".");

        return date;
    }

    @Override
    public void permissionSucceed(int requestCode) {
        // The request code is not checked, so any granted permission request on this screen dials
        // the hotline.
        callHotLine("4005550100");
        super.permissionSucceed(requestCode);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.electronic_voucher_result_activity;
    }

    @Override
    public void onClick(View view) {
        // For the back image this finishes. For the button it builds a minimal OrderEntity for the
        // detail screen.
        switch (view.getId()) {
            case R.id.electronic_voucher_result_back:
                finish();
                break;
            case R.id.electronic_voucher_result_btn:
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                OrderEntity orderEntity = new OrderEntity();
                orderEntity.setId(orderId);
                if (entity != null) {
                    // The coupon path always passes type 11 and status 1, whatever status the
                    // voucher itself has.
                    orderEntity.setType(11);
                    orderEntity.setStatus(1);
                    orderEntity.setRealPrice(entity.getRealPrice());
                } else {
                    // If neither detail has loaded yet, the tap does nothing.
                    if (orderOilEntity == null) {
                        return;
                    }
                    // The oil path passes type 7 and copies the status, real price and payment
                    // mode from the loaded oil order.
                    orderEntity.setType(7);
                    orderEntity.setStatus(orderOilEntity.getStatus());
                    orderEntity.setRealPrice(orderOilEntity.getRealPrice());
                    orderEntity.setPaymentMode(orderOilEntity.getPaymentMode());
                }

                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("order_data", orderEntity);
                startActivity(intent);
                break;
        }
    }
}
