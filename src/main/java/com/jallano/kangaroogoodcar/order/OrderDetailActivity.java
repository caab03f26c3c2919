/*
 * Shows the details of one order passed in as a serialized OrderEntity extra, for three families
 * of orders chosen by type: 7, 10, and every other type through the electronic-coupon path.
 * onCreate styles the status header from the order's status and, for unpaid type 10 orders, runs a
 * countdown that closes the screen. initView binds the views, wires the click handlers and fetches
 * the type-specific detail, whose callback fills three adapter-backed lists and shows or hides the
 * ticket, payment, card and remarks sections. The pay button routes to StationPayActivity or
 * CarWashPayActivity, and an EventBus event from either one closes this screen with RESULT_OK. The
 * shared field configModel is loaded asynchronously and must be present before a type 7 order can
 * be paid.
 */
package com.jallano.kangaroogoodcar.order;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.custom.ShadowLayout;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashPayActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationPayActivity;
import com.jallano.kangaroogoodcar.order.entity.OrderElectronicEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderItemEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderOilEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderWashCarEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderWashCarItemEntity;
import com.jallano.kangaroogoodcar.order.fragment.OrderItemFragment;
import com.jallano.kangaroogoodcar.order.view.OrderTicketLayout;
import com.jallano.kangaroogoodcar.statusBar.BaseActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarLayout;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager;
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;
import com.jallano.kangaroogoodcar.utils.DateUtil;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Intent extra key under which callers put the Serializable OrderEntity. Both onCreate and
     * initView read it and stop early when it is absent.
     */
    public static final String ORDER_DETAIL_KEY = "order_data";

    private static final String TAG = "OrderDetailActivity";

    private StatusBarLayout statusBarLayout;

    private ImageView statusImageView;

    TextView statusTextView;

    private TextView downTimeTextView;

    TextView ticketTextView;

    TextView indateTextView;

    private TextView explainTextView;

    LinearLayout ticketBackground;

    TextView ticketHintTextView;

    TextView paymentDisTextView;

    RelativeLayout paymentBackground;

    TextView paymentMoneyTextView;

    private TextView paymentPayTextView;

    OrderTicketLayout ticketLayout;

    TextView ticketHint;

    ShadowLayout shadowLayout;

    LinearLayout leftBackground;

    private ImageView logoImageView;

    TextView nameTextView;

    TextView priceTagTextView;

    TextView priceTextView;

    TextView useTextView;

    TextView timeTextView;

    LinearLayout remarksBackground;

    TextView remarksTextView;

    private RecyclerView infoItemView;

    OrderDetailAdapter infoAdapter;

    private RecyclerView payItemView;

    OrderDetailAdapter payAdapter;

    private RecyclerView detailItemView;

    OrderDetailAdapter detailAdapter;

    OrderEntity mOrderEntity;

    /**
     * Backing lists for infoAdapter, payAdapter and detailAdapter. They start empty, and each
     * detail callback appends to them once and then reports the whole range as inserted from
     * position 0, which is only correct while the lists were empty beforehand.
     */
    List<OrderItemEntity> infoDataSource = new ArrayList<>();

    List<OrderItemEntity> dataSource = new ArrayList<>();

    List<OrderItemEntity> detailDataSource = new ArrayList<>();

    /**
     * Filled asynchronously by loadConfig and null until that request succeeds with a parseable
     * body. While it is null, the type 7 pay handler only reloads it and returns.
     */
    ConfigModel configModel;

    /**
     * Created only for unpaid type 10 orders. onDestroy cancels and clears it so that its onFinish
     * cannot post the refresh event or call finish after the screen is gone.
     */
    private CountDownTimer downTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.order_detail_activity;
    }

    /**
     * Styles the header only from the status of the list entry. The electronic detail callback in
     * initView may later replace the label.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the null check so that the unregister in onDestroy always pairs with
        // it, even when the extra is missing.
        EventBusUtils.register(this);
        // The header views used below are assigned only in initView, so they must already be bound
        // by the time super.onCreate returns.
        mOrderEntity = (OrderEntity) getIntent().getSerializableExtra(ORDER_DETAIL_KEY);
        if (mOrderEntity == null) {
            return;
        }

        // checkLocationPermission is true below Android 6.0 or when none of the four permissions
        // is denied, and the request is sent only when it is false.
        if (!checkLocationPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE}, 101);
        }

        // Statuses 1, 2 and 3 share one colour and icon and differ only in the label. Status 0
        // gets the payment styling and 4 its own. Any other value falls to the cancel styling,
        // where 5 has a separate label.
        if (mOrderEntity.getStatus() == 1 || mOrderEntity.getStatus() == 3 || mOrderEntity.getStatus() == 2) {
            StatusBarUtil.setStatusBarColor(this, R.color.order_detail_status_complete);
            statusBarLayout.setBackgroundColor(getResources().getColor(R.color.order_detail_status_complete));
            statusImageView.setImageResource(R.drawable.order_detail_complete);
            String tag;
            if (mOrderEntity.getStatus() == 2) {
                tag = "退款中";
            } else if (mOrderEntity.getStatus() == 3) {
                tag = "退款成功";
            } else {
                tag = "已支付";
            }
            statusTextView.setText(tag);
        } else if (mOrderEntity.getStatus() == 0) {
            StatusBarUtil.setStatusBarColor(this, R.color.order_detail_status_payment);
            statusBarLayout.setBackgroundColor(getResources().getColor(R.color.order_detail_status_payment));
            statusImageView.setImageResource(R.drawable.order_detail_payment);
            statusTextView.setText("等待付款");
            // Only unpaid type 10 orders show a countdown. Other unpaid orders show the label
            // without a timer.
            if (mOrderEntity.getType() == 10) {
                downTimeTextView.setVisibility(View.VISIBLE);
                // The deadline is creation time plus 30 minutes. For example, an order created 10
                // minutes ago gives down = 20 minutes.
                long create = DateUtil.date2Long(mOrderEntity.getCreatedAt());
                long down = create + 30 * 60 * 1000 - System.currentTimeMillis();
                // longTime returns only the minutes left over after whole hours. So 45 minutes
                // gives 45 > 30 and is cut to 15 minutes, and 1 h 40 min becomes 1 h 10 min.
                // Exactly 30 minutes, or 20, is left as is.
                if (longTime(down) > 30) {
                    down -= 30 * 60 * 1000;
                }
                // Ticks once a second. A non-positive duration, as for an order created more than
                // 30 minutes ago, makes CountDownTimer call onFinish as soon as it starts, which
                // posts the refresh event and closes the screen at once.
                downTimer = new CountDownTimer(down, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        downTimeTextView.setText("剩" + longTimeToString(millisUntilFinished) + "自动关闭");
                    }

                    @Override
                    public void onFinish() {
                        // Posts the event tagged with OrderItemFragment's simple name, the same
                        // event the cancel requests post on success, before closing.
                        EventBusUtils.post(new MessageEvent<>(OrderItemFragment.class.getSimpleName(), null));
                        finish();
                    }
                };
                downTimer.start();
            }
        } else if (mOrderEntity.getStatus() == 4) {
            StatusBarUtil.setStatusBarColor(this, R.color.order_detail_status_refund);
            statusBarLayout.setBackgroundColor(getResources().getColor(R.color.order_detail_status_refund));
            statusImageView.setImageResource(R.drawable.order_detail_status_refund);
            statusTextView.setText("退款失败");
        } else {
            StatusBarUtil.setStatusBarColor(this, R.color.order_detail_status_cancel);
            statusBarLayout.setBackgroundColor(getResources().getColor(R.color.order_detail_status_cancel));
            statusImageView.setImageResource(R.drawable.order_detail_cancel);
            statusTextView.setText(mOrderEntity.getStatus() == 5 ? "订单异常" : "已取消");
        }
    }

    /**
     * Treats anything other than PERMISSION_DENIED as present. checkSelfPermission returns only
     * GRANTED or DENIED, so this is the same as all four being granted. Below API 23 permissions
     * are granted at install, so the method returns true without checking.
     */
    private boolean checkLocationPermission(Context context) {
        // 6.0才用动态权限
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) !=
                PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_WIFI_STATE) !=
                PackageManager.PERMISSION_DENIED);
    }

    /**
     * Runs on the main thread. An event tagged with the simple name of StationPayActivity or
     * CarWashPayActivity makes this screen return RESULT_OK and close. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        if (event.isTagWith(StationPayActivity.class.getSimpleName())
                || event.isTagWith(CarWashPayActivity.class.getSimpleName())) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Formats milliseconds as HH:mm:ss, with each part zero-padded to two digits and hours not
     * capped. Example: 3,725,000 ms gives hour 1, a remainder of 125,000, min 2 and sec 5, so the
     * result is 01:02:05.
     */
    private String longTimeToString(long m) {
        long hour = m / (60 * 60 * 1000);
        long s = m - hour * 60 * 60 * 1000;
        long min = s / (60 * 1000);
        long sec = (s - min * 60 * 1000) / 1000;
        String hourTag, minTag, secTag;
        hourTag = hour < 10 ? ("0" + hour) : ("" + hour);
        minTag = min < 10 ? ("0" + min) : ("" + min);
        secTag = sec < 10 ? ("0" + sec) : ("" + sec);
        return hourTag + ":" + minTag + ":" + secTag;
    }

    /**
     * Returns only the minutes part left after removing whole hours, in the range 0 to 59 for
     * non-negative input. Example: 6,000,000 ms is 1 h 40 min and gives 40.
     */
    private long longTime(long m) {
        long hour = m / (60 * 60 * 1000);
        long s = m - hour * 60 * 60 * 1000;
        return s / (60 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        EventBusUtils.unregister(this);
    }

    /**
     * Applies the same rule as checkLocationPermission to CALL_PHONE alone. The remarks dialog
     * uses it before callHotLine, which sends ACTION_CALL and needs this permission.
     */
    final boolean checkPhonePermission(Context context) {
        // 6.0才用动态权限
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_DENIED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 101 is shared by the location request in onCreate and the phone request from the
        // remarks dialog, so this branch handles both. It counts results that are not denied and
        // dials only for the phone request, once it is granted. An empty result array, as
        // delivered for an interrupted request, does not dial.
        if (requestCode == 101) {
            int check = 0;
            for (int g : grantResults) {
                if (g != PackageManager.PERMISSION_DENIED) {
                    check++;
                }
            }
            // Example: granting all four location permissions gives check 4, equal to the length,
            // but permissions[0] is ACCESS_COARSE_LOCATION, so nothing is dialled. Granting
            // CALL_PHONE alone gives 1 == 1 and dials. The check > 0 term short-circuits before
            // permissions[0] is read.
            if (check > 0 && check == grantResults.length && Manifest.permission.CALL_PHONE.equals(permissions[0])) {
                callHotLine("4000123456");
            }
        }
    }

    /**
     * Binds every view, attaches the three lists to their adapters and sets the click handlers. It
     * then issues the detail request that matches the order type. All section filling happens
     * later, in that request's callback.
     */
    @Override
    protected void initView() {
        statusBarLayout = (StatusBarLayout) findViewById(R.id.order_detail_status);
        statusImageView = (ImageView) findViewById(R.id.order_detail_status_image);
        statusTextView = (TextView) findViewById(R.id.order_detail_status_tag);
        downTimeTextView = (TextView) findViewById(R.id.order_detail_status_down_time);

        ticketTextView = (TextView) findViewById(R.id.order_detail_ticket);
        indateTextView = (TextView) findViewById(R.id.order_detail_indate);
        explainTextView = (TextView) findViewById(R.id.order_detail_explain);
        ticketBackground = (LinearLayout) findViewById(R.id.order_detail_ticket_background);
        ticketHintTextView = (TextView) findViewById(R.id.order_detail_hint);

        paymentDisTextView = (TextView) findViewById(R.id.order_detail_payment_dis);
        paymentBackground = (RelativeLayout) findViewById(R.id.order_detail_payment);
        paymentMoneyTextView = (TextView) findViewById(R.id.order_detail_payment_money);
        paymentPayTextView = (TextView) findViewById(R.id.order_detail_payment_pay);

        ticketLayout = (OrderTicketLayout) findViewById(R.id.order_detail_tl);
        ticketHint = (TextView) findViewById(R.id.order_detail_ticket_hint);

        shadowLayout = (ShadowLayout) findViewById(R.id.order_detail_sichuan);
        leftBackground = (LinearLayout) findViewById(R.id.home_sichuan_left_background);
        logoImageView = (ImageView) findViewById(R.id.order_detail_sichuan_logo);
        nameTextView = (TextView) findViewById(R.id.order_detail_sichuan_name);
        priceTagTextView = (TextView) findViewById(R.id.order_detail_sichuan_tag);
        priceTextView = (TextView) findViewById(R.id.order_detail_sichuan_price);
        useTextView = (TextView) findViewById(R.id.order_detail_sichuan_use);
        timeTextView = (TextView) findViewById(R.id.order_detail_sichuan_time);

        remarksBackground = (LinearLayout) findViewById(R.id.order_detail_remarks);
        remarksTextView = (TextView) findViewById(R.id.order_detail_remarks_tv);

        infoItemView = (RecyclerView) findViewById(R.id.order_detail_info);
        // Each RecyclerView gets its own OrderDetailAdapter over one backing list. Later code only
        // mutates these lists in place and calls notify, so the same list instances must stay in
        // use.
        infoItemView.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new OrderDetailAdapter(this, infoDataSource);
        infoItemView.setAdapter(infoAdapter);

        payItemView = (RecyclerView) findViewById(R.id.order_detail_pay);
        payItemView.setLayoutManager(new LinearLayoutManager(this));
        payAdapter = new OrderDetailAdapter(this, dataSource);
        payItemView.setAdapter(payAdapter);

        detailItemView = (RecyclerView) findViewById(R.id.order_detail_d);
        detailItemView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new OrderDetailAdapter(this, detailDataSource);
        detailItemView.setAdapter(detailAdapter);

        // Read again here, independently of onCreate. With no extra, the rest of setup is skipped,
        // including every click handler and the detail request.
        mOrderEntity = (OrderEntity) getIntent().getSerializableExtra(ORDER_DETAIL_KEY);
        if (mOrderEntity == null) {
            return;
        }
        // Opens a bundled asset page in WebActivity, passing it through PRouter under the url key.
        explainTextView.setOnClickListener(v ->
                PRouter.getInstance().withString("url", "file:///android_asset/ticketexplan.html").navigation(this, WebActivity.class));
        // 获取配置
        loadConfig();
        remarksTextView.setOnClickListener(v -> {
            // Only remarks text that contains the hotline in its dashed form opens the
            // confirmation dialog. With any other remarks text, a tap does nothing.
            if (!remarksTextView.getText().toString().contains("400-012-3456")) {
                return;
            }
            AlertUtils.showAlert(this, "联系客服", "是否确认联系客服？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dials at once if the phone permission is already present. Otherwise it
                    // requests CALL_PHONE under code 101 and dials once that is granted.
                    if (checkPhonePermission(OrderDetailActivity.this)) {
                        callHotLine("4000123456");
                    } else {
                        ActivityCompat.requestPermissions(OrderDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 101);
                    }
                }
            });
        });
        paymentPayTextView.setOnClickListener(v -> {
            // Branches on order type the same way the detail request does: 7, 10, and everything
            // else as an electronic coupon order.
            if (mOrderEntity.getType() == 7) {
                // Payment mode 1 needs the payment type from configModel further down. Without it,
                // the tap only starts another config load and the user must tap again.
                if (configModel == null) {
                    loadConfig();
                    return;
                }
                // A location fix is needed because the station detail request sends the current
                // longitude and latitude.
                LocationUtils.getInstance().getLocation((aMapLocation) -> {
                    PayModel payModel = new PayModel();
                    payModel.setOrderId(mOrderEntity.getId());
                    payModel.setRealPrice(String.valueOf(mOrderEntity.getRealPrice()));
                    payModel.setAliPayStatus(1);
                    payModel.setWechatStatus(1);
                    payModel.setGasId(mOrderEntity.getGasId());
                    payModel.setType(mOrderEntity.getType());
                    // Only location results with error code 0 or 4 continue. Any other code leaves
                    // the tap without visible effect.
                    if (aMapLocation.getErrorCode() == 0 || aMapLocation.getErrorCode() == 4) {
                        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/getGasStationDetail")
                                .params("gasId", mOrderEntity.getGasId())
                                .params("longitude", aMapLocation.getLongitude())
                                .params("latitude", aMapLocation.getLatitude())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        // An empty result stops here. Otherwise isProrate from the
                                        // station info goes into PayModel and, for payment modes
                                        // other than 1, also into the paymentType extra as a
                                        // string.
                                        StationDetailsModel sdm = ConventionalHelper.getResultData(response.body(), StationDetailsModel.class, OrderDetailActivity.this);
                                        if (!EmptyUtils.isEmpty(sdm)) {
                                            payModel.setIsProrate(sdm.getInfo().getIsProrate());
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", payModel);
                                            bundle.putBoolean("electronic", false);
                                            if (mOrderEntity.getPaymentMode() == 1) {
                                                bundle.putString("paymentType", configModel.getPaymentType().getValue());
                                            } else {
                                                bundle.putString("paymentType", sdm.getInfo().getIsProrate() + "");
                                            }
                                            PRouter.getInstance().withBundle(bundle).navigation(OrderDetailActivity.this, StationPayActivity.class);
                                        }
                                    }
                                });
                    }
                });
            } else if (mOrderEntity.getType() == 10) {
                // Fully qualified because the car-wash PayModel shares its simple name with the
                // imported station PayModel.
                com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel pm = new com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel();
                pm.setType(10);
                pm.setOrderId(mOrderEntity.getId());
                pm.setRealPrice(String.valueOf(mOrderEntity.getRealPrice()));
                Bundle bundle = new Bundle();
                bundle.putString("type", mOrderEntity.getTitle());
                // Opens CarWashPayActivity directly, with the order title under type and the flag
                // down set to false. No config or location is needed.
                bundle.putBoolean("down", false);
                bundle.putSerializable("data", pm);
                PRouter.getInstance().withBundle(bundle).navigation(this, CarWashPayActivity.class);
            } else {
                // Fetches the config afresh on every tap. The local configModel shadows the field,
                // which is not updated here.
                OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/config/getConfig").execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ConfigModel configModel = ConventionalHelper.getResultData(response.body(), ConfigModel.class, OrderDetailActivity.this);
                        if (configModel != null) {
                            PayModel payModel = new PayModel();
                            payModel.setOrderId(mOrderEntity.getId());
                            payModel.setRealPrice(String.valueOf(mOrderEntity.getRealPrice()));
                            payModel.setAliPayStatus(1);
                            payModel.setWechatStatus(1);
                            // Sends fixed type 11 with the real price in both price fields, and
                            // its electronic pay type becomes paymentType with electronic set to
                            // true.
                            payModel.setType(11);
                            payModel.setRprice(String.valueOf(mOrderEntity.getRealPrice()));
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("electronic", true);
                            bundle.putSerializable("data", payModel);
                            bundle.putString("paymentType", configModel.getElectronicPayType().getValue());
                            PRouter.getInstance().withBundle(bundle).navigation(OrderDetailActivity.this, StationPayActivity.class);
                        }
                    }
                });
            }
        });
        // Fuel orders load their own detail entity, which decides between the electronic-coupon
        // layout and the pump layout.
        if (mOrderEntity.getType() == 7) {//加油
            OrderManagerKit.getInstance().getOilDetail(mOrderEntity.getId(), new OnCommonCallBack() {
                @Override
                public void onSuccess(Object o) {
                    OrderOilEntity mData = (OrderOilEntity) o;
                    if (mData == null) {
                        return;
                    }
                    // 1-支付成功 0-待支付
                    if (mData.getStatus() == 0) {
                        paymentBackground.setVisibility(View.VISIBLE);
                        paymentMoneyTextView.setText("" + DecimalFormatUtils.decimalFormat3(mData.getRealPrice()));
                        paymentDisTextView.setText("已优惠￥" + DecimalFormatUtils.decimalFormat3(mData.getAmountGun() - mData.getRealPrice()));
                    }
                    // 电子券模式展示
                    if (mData.getPlatform() == 5 && mData.getPaymentMode() == 1) {
                        ticketBackground.setVisibility(View.VISIBLE);
                        List<Object> ticketList = new ArrayList<>();
                        // Copies the oil detail into an OrderElectronicEntity, the same entity
                        // type the electronic branch hands to the ticket layout, with outStatus
                        // used as its status.
                        OrderElectronicEntity electronicEntity = new OrderElectronicEntity();
                        electronicEntity.setTicketNum(mData.getTicketNum());
                        electronicEntity.setStatus(mData.getOutStatus());
                        electronicEntity.setPaymentAt(mData.getPaymentAt());
                        ticketList.add(electronicEntity);
                        ticketLayout.setDataSource(ticketList);
                        // Groups the number in fours from the left. Reversing, inserting a space
                        // every four characters from the end and reversing back turns 1234567890
                        // into 1234 5678 90: the reversed 0987654321 gets spaces at 6, then at 2.
                        // Four characters or fewer get no space.
                        StringBuilder ticket = new StringBuilder();
                        ticket.append(electronicEntity.getTicketNum());
                        ticket.reverse();
                        for (int i = ticket.length() - 4; i > 0; i -= 4) {
                            ticket.insert(i, ' ');
                        }
                        // Strike-through is added when outStatus is anything but 7, or when
                        // DateTimeUtil.getDay of the payment time exceeds 25. It is only added
                        // here, never removed.
                        if (electronicEntity.getStatus() != 7 || DateTimeUtil.getDay(DateTimeUtil.stringToLong(electronicEntity.getPaymentAt())) > 25) {
                            ticketTextView.getPaint().setFlags(ticketTextView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        ticketTextView.setText(ticket.reverse().toString());
                        ticketHintTextView.setText("请向油站出示该二维码");
                        // The validity end is the creation time plus 25 calendar days, formatted
                        // as yyyy.MM.dd. The start comes from getTime(String) applied to the same
                        // creation string.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(DateTimeUtil.stringToLong(mData.getCreatedAt()));
                        calendar.add(Calendar.DATE, 25);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                        indateTextView.setText("有效期：" + getTime(mData.getCreatedAt()) + "至" + dateFormat.format(calendar.getTime()));
                        infoDataSource.add(new OrderItemEntity("油站名称", mData.getGasName()));
                        infoDataSource.add(new OrderItemEntity("电子券", DecimalFormatUtils.decimalFormat3(mData.getAmountGun()) + "元电子券"));
                        infoDataSource.add(new OrderItemEntity("服务价格", "¥" + DecimalFormatUtils.decimalFormat3(mData.getAmountGun())));
                        // Each list is filled and then announced in one range insert. The three
                        // lists are independent, so their order does not matter.
                        infoAdapter.notifyItemRangeInserted(0, infoDataSource.size());

                        dataSource.add(new OrderItemEntity("服务"));
                        dataSource.add(new OrderItemEntity("油站名称", mData.getGasName()));
                        dataSource.add(new OrderItemEntity("服务价格", DecimalFormatUtils.decimalFormat3(mData.getAmountGun())));
                        dataSource.add(new OrderItemEntity("优惠"));
                        dataSource.add(new OrderItemEntity("优惠促销", "-" + DecimalFormatUtils.decimalFormat3(mData.getAmountGun() - mData.getRealPrice())));
                        dataSource.add(new OrderItemEntity("实付款", "¥" + DecimalFormatUtils.decimalFormat3(mData.getRealPrice()), R.color.order_detail_content_holder));
                        payAdapter.notifyItemRangeInserted(0, dataSource.size());

                        detailDataSource.add(new OrderItemEntity("订单编号：", mData.getOrderNo(), true));
                        detailDataSource.add(new OrderItemEntity("创建时间：", mData.getCreatedAt()));
                        // An empty payment time shows a placeholder row rather than dropping the
                        // row, unlike the electronic branch.
                        detailDataSource.add(new OrderItemEntity("付款时间：", TextUtils.isEmpty(mData.getPaymentAt()) ? "未付款" : mData.getPaymentAt()));
                        detailAdapter.notifyItemRangeInserted(0, detailDataSource.size());
                        // 获取配置的注意事项
                        DSHCRequestManager.getInstance().getConfig(new OnCommonCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                ConfigModel configModel = (ConfigModel) o;
                                if (configModel == null) {
                                    return;
                                }
                                ConfigModel.StatusBean status = configModel.getTybRemarks();
                                if (status == null) {
                                    return;
                                }
                                remarksBackground.setVisibility(View.VISIBLE);
                                remarksTextView.setText(status.getValue());
                            }

                            @Override
                            public void onError(int msg) {

                            }
                        });
                    } else {
                        // Regular fuel orders show the station with its address and the oil name
                        // with the nozzle number. The pay list breaks the price into each
                        // deduction, with getDiscountType labelling the discount kind.
                        infoDataSource.add(new OrderItemEntity("油站名称", mData.getGasName() + "（" + mData.getGasAddress() + "）"));
                        infoDataSource.add(new OrderItemEntity("油枪/油号", mData.getOilName() + "，" + mData.getGunNo() + "号"));
                        infoDataSource.add(new OrderItemEntity("服务价格", "¥" + DecimalFormatUtils.decimalFormat3(mData.getAmountGun())));
                        infoAdapter.notifyItemRangeInserted(0, infoDataSource.size());

                        dataSource.add(new OrderItemEntity("商品总价", "¥" + DecimalFormatUtils.decimalFormat3(mData.getAmountGun())));
                        dataSource.add(new OrderItemEntity("优惠方式", getDiscountType(mData.getDiscountType()) + "-" + DecimalFormatUtils.decimalFormat3(mData.getDiscountPrice()) + "元"));
                        dataSource.add(new OrderItemEntity("优惠券", "-" + DecimalFormatUtils.decimalFormat3(mData.getCouponPrice())));
                        dataSource.add(new OrderItemEntity("红包", "-" + DecimalFormatUtils.decimalFormat3(mData.getRedPacketMoney())));
                        dataSource.add(new OrderItemEntity("签到油点抵扣", "-" + DecimalFormatUtils.decimalFormat3(mData.getDeductionMoney())));
                        dataSource.add(new OrderItemEntity("实付款", "¥" + DecimalFormatUtils.decimalFormat3(mData.getRealPrice()), R.color.order_detail_content_holder));
                        payAdapter.notifyItemRangeInserted(0, dataSource.size());

                        detailDataSource.add(new OrderItemEntity("订单编号：", mData.getOrderNo(), true));
                        detailDataSource.add(new OrderItemEntity("创建时间：", mData.getCreatedAt()));
                        detailDataSource.add(new OrderItemEntity("付款时间：", TextUtils.isEmpty(mData.getPaymentAt()) ? "未付款" : mData.getPaymentAt()));
                        detailAdapter.notifyItemRangeInserted(0, detailDataSource.size());
                    }

                }

                // A failed detail request leaves the lists empty and every section in its initial
                // visibility.
                @Override
                public void onError(int msg) {

                }
            });
        } else if (mOrderEntity.getType() == 10) {//洗车
            // Visibility is set from the list entry before the detail arrives. Status 0 shows only
            // the payment bar, status 6 shows none of these sections, and every other status shows
            // the ticket area, hint and explain link.
            if (mOrderEntity.getStatus() == 0 || mOrderEntity.getStatus() == 6) {
                if (mOrderEntity.getStatus() == 0) {
                    paymentBackground.setVisibility(View.VISIBLE);
                }
            } else {
                ticketBackground.setVisibility(View.VISIBLE);
                ticketHintTextView.setVisibility(View.VISIBLE);
                explainTextView.setVisibility(View.VISIBLE);
            }
            OrderManagerKit.getInstance().getWashCarDetail(mOrderEntity.getId(), new OnCommonCallBack() {
                @Override
                public void onSuccess(Object o) {
                    OrderWashCarEntity mData = (OrderWashCarEntity) o;
                    if (mData == null) {
                        return;
                    }
                    infoDataSource.add(new OrderItemEntity("洗车券", mData.getCarType()));
                    infoDataSource.add(new OrderItemEntity("数量", "x" + mData.getPackageNum()));
                    infoDataSource.add(new OrderItemEntity("服务价格", "¥" + DecimalFormatUtils.decimalFormat3(mData.getAmountPrice())));
                    infoAdapter.notifyItemRangeInserted(0, infoDataSource.size());

                    // Uses the status of the list entry, not the detail, to decide on the payment
                    // bar. The saving is amountPrice minus realPrice.
                    if (mOrderEntity.getStatus() == 0) {
                        paymentBackground.setVisibility(View.VISIBLE);
                        paymentMoneyTextView.setText("" + DecimalFormatUtils.decimalFormat3(mData.getRealPrice()));
                        paymentDisTextView.setText("已优惠￥" + DecimalFormatUtils.decimalFormat3(mData.getAmountPrice() - mData.getRealPrice()));
                    }
                    dataSource.add(new OrderItemEntity("商品总价", "¥" + DecimalFormatUtils.decimalFormat3(mData.getAmountPrice())));
                    dataSource.add(new OrderItemEntity("优惠券", "-" + DecimalFormatUtils.decimalFormat3(mData.getDiscountPrice())));
                    dataSource.add(new OrderItemEntity("实付款", "¥" + DecimalFormatUtils.decimalFormat3(mData.getRealPrice()), R.color.order_detail_content_holder));
                    payAdapter.notifyItemRangeInserted(0, dataSource.size());

                    detailDataSource.add(new OrderItemEntity("订单编号：", mData.getOrderNo(), true));
                    detailDataSource.add(new OrderItemEntity("创建时间：", mData.getCreatedAt(), false));
                    detailDataSource.add(new OrderItemEntity("付款时间：", TextUtils.isEmpty(mData.getPaymentAt()) ? "未支付" : mData.getPaymentAt(), false));
                    detailAdapter.notifyItemRangeInserted(0, detailDataSource.size());

                    // Tickets are filled only for statuses other than 0 and 6, matching the
                    // visibility chosen above, and only when the detail carries at least one
                    // ticket.
                    if (mOrderEntity.getStatus() != 0 && mOrderEntity.getStatus() != 6) {
                        if (mData.getList() == null || mData.getList().size() == 0) {
                            return;
                        }
                        // The listener receives one OrderWashCarItemEntity at a time and redraws
                        // the shared code and validity views for it. It is set before the data
                        // source is handed over.
                        ticketLayout.setTicketLayoutListener((entity) -> {
                            OrderWashCarItemEntity wci = (OrderWashCarItemEntity) entity;
                            // Strike-through applies when the status is 2, the begin time is still
                            // ahead, or the out time has passed. Otherwise the flag is cleared
                            // explicitly, because the same TextView shows each ticket in turn.
                            if (wci.getStatus() == 2
                                    || DateTimeUtil.stringToLong(wci.getDateBeginTime()) > System.currentTimeMillis()
                                    || DateTimeUtil.stringToLong(wci.getDateOutTime()) < System.currentTimeMillis()) {
                                ticketTextView.setPaintFlags(ticketTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                ticketTextView.setPaintFlags(ticketTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                            StringBuilder b = new StringBuilder();
                            b.append(wci.getYzm());
                            b.reverse();
                            for (int i = b.length() - 4; i > 0; i -= 4) {
                                b.insert(i, ' ');
                            }
                            ticketTextView.setText(b.reverse().toString());
                            // Builds the validity range from the ticket's begin and out times with
                            // getTime, adding a provider line below.
                            indateTextView.setText("有效期" +
                                    getTime(wci.getDateBeginTime(), wci.getDateOutTime()) +
                                    "\n本服务由车点点提供");
                        });
                        // Copied into a List<Object> because setDataSource takes that type, and a
                        // List<OrderWashCarItemEntity> cannot be passed as one.
                        List<Object> dataList = new ArrayList<>();
                        dataList.addAll(mData.getList());
                        ticketLayout.setDataSource(dataList);
                    }
                }

                @Override
                public void onError(int msg) {

                }
            });
        } else {//电子券
            // All remaining order types load an electronic detail, whose orderStatus (not the list
            // entry) drives the sections.
            OrderManagerKit.getInstance().getElectronicDetail(mOrderEntity.getId(), new OnCommonCallBack() {
                @Override
                public void onSuccess(Object o) {
                    OrderElectronicEntity mData = (OrderElectronicEntity) o;
                    if (mData == null) {
                        return;
                    }
                    // Order statuses 0 and 6 skip both the card and the ticket. Every other status
                    // shows either the card, when isSiChuan is true, or the ticket area.
                    if (mData.getOrderStatus() != 0 && mData.getOrderStatus() != 6) {
                        if (mData.isSiChuan()) {
                            shadowLayout.setVisibility(View.VISIBLE);
                            // Usable means status 1 with orderStatus other than 3. The same test
                            // picks the price style and decides whether the use button launches
                            // WeChat.
                            if (mData.getStatus() == 1 && mData.getOrderStatus() != 3) {
                                // 可使用
                            } else {
                                // Order statuses 2, 3 and 4 keep the label that onCreate set.
                                // Other statuses are relabelled as completed, and the card
                                // switches to grey colours and backgrounds.
                                if (mData.getOrderStatus() != 3
                                        && mData.getOrderStatus() != 2
                                        && mData.getOrderStatus() != 4) {
                                    statusTextView.setText("已完成");
                                }
                                leftBackground.setBackground(getResources().getDrawable(R.drawable.home_sichuan_station_left_normal_background));
                                timeTextView.setBackground(getResources().getDrawable(R.drawable.home_sichuan_station_bottom_white_background));
                                nameTextView.setTextColor(Color.parseColor("#606266"));
                                priceTagTextView.setTextColor(Color.parseColor("#606266"));
                                priceTextView.setTextColor(Color.parseColor("#606266"));
                                useTextView.setTextColor(Color.parseColor("#606266"));
                                // Status 2 gets the used label. Any other status that is not
                                // usable gets the expired label.
                                useTextView.setText(mData.getStatus() == 2 ? "已\n使\n用" : "已\n过\n期");
                            }
                            nameTextView.setText(mData.getGasName());
                            String moneyString = DecimalFormatUtils.decimalFormat3(mData.getAmountGun());
                            // The style span runs from the decimal point to the end, so for a
                            // formatted amount such as 12.50, only .50 takes the sichuan or
                            // sichuan_overdue style.
                            SpannableString span = new SpannableString(moneyString);
                            span.setSpan(new TextAppearanceSpan(OrderDetailActivity.this, mData.getStatus() == 1 && mData.getOrderStatus() != 3 ? R.style.sichuan : R.style.sichuan_overdue),
                                    moneyString.indexOf("."),
                                    span.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            priceTextView.setText(span);
                            // The validity line appears only when both dates are present, with
                            // dashes turned into dots.
                            if (!TextUtils.isEmpty(mData.getEffectiveDate()) && !TextUtils.isEmpty(mData.getExpiredDate())) {
                                timeTextView.setText("有效期：" + mData.getEffectiveDate().replace("-", ".") + "-" + mData.getExpiredDate().replace("-", "."));
                            }
                            // Click listeners already run on the main thread, and there
                            // runOnUiThread runs the Runnable at once, so this acts like a direct
                            // call. The usable test is repeated at click time against the same
                            // mData.
                            useTextView.setOnClickListener((view) -> runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mData.getStatus() == 1 && mData.getOrderStatus() != 3) {
                                        // Creates a WeChat API instance and asks it to open the
                                        // release build of the mini program named in req.userName.
                                        IWXAPI api;
                                        {
                                            String appId = "YOUR_WECHAT_APP_ID";
                                            api = WXAPIFactory.createWXAPI(OrderDetailActivity.this, appId);
                                        }
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                        api.sendReq(req);
                                    } else {
                                        CustomToastUtils.warn(OrderDetailActivity.this, 1, "已使用或已失效！");
                                    }
                                }
                            }));
                        } else {
                            // Non-card orders show the ticket area and restyle the hint with
                            // theme_black text. Text size uses COMPLEX_UNIT_PX because
                            // getDimension already returns pixels.
                            ticketBackground.setVisibility(View.VISIBLE);
                            ticketHintTextView.setVisibility(View.VISIBLE);
                            ticketHint.setVisibility(View.GONE);
                            ticketHintTextView.setText("请向油站出示该二维码");
                            ticketHintTextView.setTextColor(getResources().getColor(R.color.theme_black));
                            ticketHintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
                        }
                    }
                    if (mData.getOrderStatus() == 0) {
                        paymentBackground.setVisibility(View.VISIBLE);
                        paymentMoneyTextView.setText("" + DecimalFormatUtils.decimalFormat3(mData.getRealPrice()));
                        paymentDisTextView.setText("已优惠￥" + DecimalFormatUtils.decimalFormat3(mData.getAmountGun() - mData.getRealPrice()));
                    }
                    // Here the remarks come from the detail itself, unlike the config request in
                    // the oil branch. They stay hidden for order statuses 0 and 6, or when empty.
                    if (!TextUtils.isEmpty(mData.getRemarks()) && mData.getOrderStatus() != 6 && mData.getOrderStatus() != 0) {
                        remarksBackground.setVisibility(View.VISIBLE);
                        remarksTextView.setText(mData.getRemarks());
                    }
                    infoDataSource.add(new OrderItemEntity("油站名称", mData.getGasName()));
                    infoDataSource.add(new OrderItemEntity("电子券", mData.getName()));
                    infoDataSource.add(new OrderItemEntity("服务价格", "¥" + DecimalFormatUtils.decimalFormat3(mData.getAmountGun())));
                    infoAdapter.notifyItemRangeInserted(0, infoDataSource.size());
                    // ticketBackground is visible at this point only if the non-card path above
                    // showed it. So the validity, strike-through, ticket layout and code are
                    // filled only for that path.
                    if (ticketBackground.getVisibility() == View.VISIBLE) {
                        indateTextView.setText("有效期" + getTime(mData.getEffectiveDate(), mData.getExpiredDate()));
                        // Strike-through applies when the status is 2, the effective date is still
                        // ahead, or the expiry date has passed.
                        if (mData.getStatus() == 2
                                || DateTimeUtil.stringToLong(mData.getEffectiveDate()) > System.currentTimeMillis()
                                || DateTimeUtil.stringToLong(mData.getExpiredDate()) < System.currentTimeMillis()) {
                            ticketTextView.getPaint().setFlags(ticketTextView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        List<Object> ticketList = new ArrayList<>();
                        ticketList.add(mData);
                        ticketLayout.setDataSource(ticketList);
                        // Same grouping in fours as the oil ticket, for example 1234567890 becomes
                        // 1234 5678 90.
                        StringBuilder ticket = new StringBuilder();
                        ticket.append(mData.getTicketNum());
                        ticket.reverse();
                        for (int i = ticket.length() - 4; i > 0; i -= 4) {
                            ticket.insert(i, ' ');
                        }
                        ticketTextView.setText(ticket.reverse().toString());
                    }

                    dataSource.add(new OrderItemEntity("服务"));
                    dataSource.add(new OrderItemEntity("油站名称", mData.getGasName()));
                    dataSource.add(new OrderItemEntity("服务价格", DecimalFormatUtils.decimalFormat3(mData.getAmountGun())));
                    dataSource.add(new OrderItemEntity("优惠"));
                    dataSource.add(new OrderItemEntity("优惠促销", "-" + DecimalFormatUtils.decimalFormat3(mData.getAmountGun() - mData.getRealPrice())));
                    dataSource.add(new OrderItemEntity("实付款", "¥" + DecimalFormatUtils.decimalFormat3(mData.getRealPrice()), R.color.order_detail_content_holder));
                    payAdapter.notifyItemRangeInserted(0, dataSource.size());

                    detailDataSource.add(new OrderItemEntity("订单编号：", mData.getOrderNo(), true));
                    detailDataSource.add(new OrderItemEntity("创建时间：", mData.getCreatedAt()));
                    // The payment time row is left out when empty, so this list holds two or three
                    // rows.
                    if (!TextUtils.isEmpty(mData.getPaymentAt())) {
                        detailDataSource.add(new OrderItemEntity("付款时间：", mData.getPaymentAt()));
                    }
                    detailAdapter.notifyItemRangeInserted(0, detailDataSource.size());
                }

                @Override
                public void onError(int msg) {

                }
            });
        }
    }

    /**
     * Reduces a date-time string to its date with dots. A zero time is removed, anything from the
     * last space on is dropped, and dashes become dots, so yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd.
     * Null or empty input gives an empty string.
     */
    private String getTime(String indate) {
        if (TextUtils.isEmpty(indate)) {
            return "";
        }
        indate = indate.replace("00:00:00", "");
        indate = indate.contains(" ") ? indate.substring(0, indate.lastIndexOf(" ")) : indate;
        indate = indate.replace("-", ".");
        return indate;
    }

    /**
     * Joins two date-time strings with a dash, after turning their dashes into dots and deleting
     * any 00:00:00. The space before a deleted zero time remains, so yyyy-MM-dd 00:00:00 becomes
     * yyyy.MM.dd followed by a space. An empty side is replaced by 00:00:00 and so comes out
     * empty; two empty inputs give just a dash.
     */
    final String getTime(String s1, String s2) {
        if (TextUtils.isEmpty(s1)) {
            s1 = "00:00:00";
        }
        if (TextUtils.isEmpty(s2)) {
            s2 = "00:00:00";
        }
        s1 = s1.replace("-", ".");
        s2 = s2.replace("-", ".");
        return s1.replace("00:00:00", "") + "-" + s2.replace("00:00:00", "");
    }

    /**
     * Starts an ACTION_CALL intent, which dials without showing the dialer and requires
     * CALL_PHONE. Both callers in this class check for or request that permission first.
     */
    public void callHotLine(String tel) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    /**
     * Posts the order id to the gas cancel endpoint. A successful ResponseEntity posts the
     * OrderItemFragment-tagged event and closes the screen. A null or unsuccessful response, or a
     * request error, leaves the screen open.
     */
    private void cancelOil(String orderId) {
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/newGasStation/cancelGasOrder")
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                        if (entity == null) {
                            return;
                        }
                        if (entity.isSuccess()) {
                            EventBusUtils.post(new MessageEvent<>(OrderItemFragment.class.getSimpleName(), null));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Same flow as cancelOil, against the coupon cancel endpoint, with the identifier under
     * orderId.
     */
    private void cancelEle(String orderId) {
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/coupon/cancelOrder")
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                        if (entity == null) {
                            return;
                        }
                        if (entity.isSuccess()) {
                            EventBusUtils.post(new MessageEvent<>(OrderItemFragment.class.getSimpleName(), null));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Same flow as cancelOil, but the car-wash endpoint takes the identifier under the key id
     * instead of orderId.
     */
    private void cancelCar(String carId) {
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/cdd/cancelCddTicketOrder")
                .params("id", carId)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                        if (entity == null) {
                            return;
                        }
                        if (entity.isSuccess()) {
                            EventBusUtils.post(new MessageEvent<>(OrderItemFragment.class.getSimpleName(), null));
                            finish();
                        }
                    }
                });
    }

    /**
     * Asynchronous: configModel is assigned in the callback, to null if the body does not parse.
     * It keeps its previous value when the request fails, so readers must expect null.
     */
    private void loadConfig() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/config/getConfig").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                configModel = ConventionalHelper.getResultData(response.body(), ConfigModel.class, OrderDetailActivity.this);
            }
        });
    }

    /**
     * Maps discount types 1 and 2 to their own labels. Any other value, including 0 or a negative
     * number, gets the third label.
     */
    private String getDiscountType(int type) {
        if (type == 1) {
            return "袋鼠优惠特权";
        } else if (type == 2) {
            return "E卡优惠";
        } else {
            return "主卡抵扣";
        }
    }
}
