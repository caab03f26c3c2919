/*
 * Runs the checkout and result screen for one order taken from the PRouter bundle. The user pays
 * by Alipay or WeChat over one of two channels chosen by "paymentType", and the same layout then
 * switches to a success view with rating, tag and share features. initView reads the bundle and
 * may start a 30-minute countdown. It then either requests fuel-order items through OrderItemVM or
 * fetches electronic-voucher detail. Success can arrive from the SDK Handler, from onResume
 * reading "payResult", from the zero-amount VM callback, or from the user confirming the dialog
 * shown in onRestart. The visibility of ll_pay is the shared state that back handling and finish()
 * read to know whether payment is still pending.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.widget.RatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.listener.OnClickListener3;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.custom.dialog.AlertDialogCommen;
import com.jallano.kangaroogoodcar.custom.dialog.DialogWaterProgress;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.station.HomeSiChuanStationActivity;
import com.jallano.kangaroogoodcar.home.view.HomePayDetailView;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.main.SampleApplicationLike;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IPayOrderItem;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationComment;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentStationModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentWordsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OrderShareImageModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OrderShareSuccessModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayOrderItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayResult;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog.DialogShareOrder;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog.DialogShareRedPackge;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.OrderItemVM;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.StationCommentVM;
import com.jallano.kangaroogoodcar.order.OrderDetailActivity;
import com.jallano.kangaroogoodcar.order.OrderManagerKit;
import com.jallano.kangaroogoodcar.order.entity.OrderElectronicEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;
import com.jallano.kangaroogoodcar.order.fragment.OrderItemFragment;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.ActivityManagerKit;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.PayUtil;
import com.jallano.kangaroogoodcar.utils.ShareUtils;
import com.jallano.kangaroogoodcar.voucher.ElectronicVoucherResultActivity;
import com.kennyc.view.MultiStateView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.zhy.view.flowlayout.FlowLayout;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StationPayActivity extends MyBaseActivity implements IPayOrderItem, RatingBar.OnRatingChangeListener, IStationComment {

    /**
     * Values of the "paymentType" extra kept in stationPayWays: "1" sends pay() to PayUtil's SDK
     * calls, and any other value uses the web page or mini-program route.
     */
    public static final String PAY_WAY_TL = "2";
    public static final String PAY_WAY_YS = "1";

    @BindView(R.id.pay_detail_view)
    HomePayDetailView payDetailView;
    @BindView(R.id.station_pay_money)
    TextView electronicMoney;
    @BindView(R.id.station_pay_success)
    LinearLayout electronicSuccess;
    @BindView(R.id.electronic_type)
    TextView electronicType;
    @BindView(R.id.pay_detail_name)
    TextView pay_detail_name;
    @BindView(R.id.pay_detail_background)
    LinearLayout detailBackground;
    @BindView(R.id.station_pay_down_background)
    LinearLayout downBackground;
    @BindView(R.id.station_pay_down_time)
    TextView downTimeTextView;
    @BindView(R.id.station_pay_look_btn)
    TextView lookButton;
    @BindView(R.id.pay_detail_more_iv)
    ImageView moreImageView;
    @BindView(R.id.pay_detail_more_tv)
    TextView moreTextView;
    @BindView(R.id.pay_detail_more)
    RelativeLayout moreBackground;

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.pay_detail_payable)
    TextView payableTextView;
    @BindView(R.id.pay_detail_wx_iv)
    ImageView wxImageView;
    @BindView(R.id.pay_detail_zfb_iv)
    ImageView zfbImageView;
    @BindView(R.id.pay_detail_wx)
    RelativeLayout wxBackground;
    @BindView(R.id.pay_detail_zfb)
    RelativeLayout zfbBackground;
    @BindView(R.id.ll_pay)
    RelativeLayout ll_pay;
    @BindView(R.id.sl_pay_successd)
    ScrollView sl_pay_successd;
    @BindView(R.id.pay_status)
    RelativeLayout statusBackground;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_degree)
    TextView tv_degree;
    @BindView(R.id.flow_layout)
    FlowLayout flow_layout;
    @BindView(R.id.img_share)
    ImageView img_share;

    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.tv_name_succesd)
    TextView tv_name_succesd;
    @BindView(R.id.confirm_button)
    TextView confirm_btn;
    @BindView(R.id.js_background)
    NestedScrollView jsBackground;
    @BindView(R.id.js_money)
    TextView jsMoney;
    @BindView(R.id.js_button)
    TextView jsButton;
    @BindView(R.id.js_card)
    TextView jsCard;

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.mMultiStateView)
    MultiStateView mMultiStateView;


    /**
     * Order from the bundle key "data". When it is null, initView returns early, and pay() and the
     * success paths have no order to work with.
     */
    private PayModel mPayTypeModel;
    /**
     * Chooses between the voucher flow (no item request, voucher detail fetch, voucher success
     * screen) and the fuel-order flow.
     */
    private boolean isElectronic;

    private OrderElectronicEntity electronicEntity;

    private PayOrderItemModel mPayOrderItemModel;
    private CommentWordsModel mCommentWordsModel;
    private OrderShareImageModel mOrderShareImageModel;
    private boolean showSuccesd;//是否显示过支付成功页面
    private boolean paySuccesd;//支付是否成功
    private OrderItemVM mOrderItemVM;
    private StationCommentVM mStationCommentVM;
    /**
     * Bundle key "down", true by default; only when it is true does the payment countdown run.
     */
    private boolean isDown;
    /**
     * In seconds: 30 * 60 = 1800, which startDown multiplies by 1000 to 1,800,000 ms.
     */
    private long defaultDownTime = 30 * 60;
    private CountDownTimer downTimer;
    /**
     * Built on the first timeout and shown again on later ones, so only one instance exists.
     */
    private AlertDialog downAlertDialog;
    private String stationPayWays = "1";//1是银盛 2 是通联

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public void initView(Bundle initParams) {
        hideTitleBar();
        // Every input comes from PRouter's shared bundle. The two VMs are created before the null
        // check, so the interface callbacks have them even when no order was passed.
        mPayTypeModel = (PayModel) PRouter.getBundle().getSerializable("data");
        isElectronic = PRouter.getBundle().getBoolean("electronic", false);
        stationPayWays = PRouter.getBundle().getString("paymentType", "1");
        isDown = PRouter.getBundle().getBoolean("down", true);
        ratingBar.setOnRatingChangeListener(this);
        mOrderItemVM = new OrderItemVM(this);
        mStationCommentVM = new StationCommentVM(this);
        // With no order, the timer, pay-way selection and the Alipay Handler are never set up.
        if (mPayTypeModel == null) {
            return;
        }
        // A missing key already falls back to "1" through getString; this also maps an empty
        // string to "1".
        if (TextUtils.isEmpty(stationPayWays)) {
            stationPayWays = "1";
        }

        if (isDown) {
            startDown();
        }

        if (isElectronic) {
            detailBackground.setVisibility(View.GONE);
            tv_title.setText("收银台");
            // The price must be a numeric string, because it goes through Double.parseDouble
            // before decimalFormat3 formats it.
            payableTextView.setText("" + DecimalFormatUtils.decimalFormat3(Double.parseDouble(mPayTypeModel.getRprice())));
            pay_detail_name.setText(mPayTypeModel.getName());
            // The voucher detail arrives asynchronously. Until it does, or if the request fails,
            // electronicEntity stays null and both the look button and showPaySuccess treat the
            // order as not isSiChuan.
            OrderManagerKit.getInstance().getElectronicDetail(mPayTypeModel.getOrderId(), new OnCommonCallBack() {
                @Override
                public void onSuccess(Object data) {
                    electronicEntity = (OrderElectronicEntity) data;
                }

                @Override
                public void onError(int index) {

                }
            });

            // Opens OrderDetailActivity with an OrderEntity marked status 1. Type 11 is used when
            // the fetched voucher detail reports isSiChuan; otherwise the order's own type is
            // used.
            lookButton.setOnClickListener(v -> {
                if (mPayTypeModel == null) {
                    return;
                }
                OrderEntity orderEntity = new OrderEntity();
                orderEntity.setId(mPayTypeModel.getOrderId());
                orderEntity.setStatus(1);
                orderEntity.setRealPrice(Double.parseDouble(mPayTypeModel.getRealPrice()));
                if (electronicEntity != null && electronicEntity.isSiChuan()) {
                    orderEntity.setType(11);
                } else {
                    orderEntity.setType(mPayTypeModel.getType());
                }
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("order_data", orderEntity);
                startActivity(intent);
            });

        } else {
            // Fuel orders show the loading state; the item reply lands in setPayOrderItemModel,
            // which fills the price and details.
            MultiStateUtils.toLoading(mMultiStateView);
            mOrderItemVM.requestData();
        }
        switchPayWay();
        // Must run after the null check above, since it reads mPayTypeModel to decide whether the
        // Alipay Handler is created.
        initPayType();

        //点击重新支付时，允许再次弹出支付结果提示
        confirm_btn.setOnClickListener(new OnClickListener3() {
            @Override
            public void onClick2(View v) {
                // showDilogPayTL's cancel callback sets this label. Re-arming the flag lets
                // onRestart show the result dialog again after this new attempt.
                if (confirm_btn.getText().equals("重新支付")) {
                    TL_PAY_DIOLOG_SHOW = true;
                }
                goPay();
            }
        });
    }


    /**
     * 回收OilActivityNew
     */
    @Override
    public void finish() {
        // showPaySuccess hides ll_pay, so this branch runs only after payment. It closes
        // OilActivityNew and posts a MessageEvent tagged with this class name. While payment is
        // still pending, only this screen closes.
        if (ll_pay != null && ll_pay.getVisibility() != View.VISIBLE) {
            ActivityManagerKit.getInstance().finishActivity(OilActivityNew.class);
            EventBusUtils.post(new MessageEvent(StationPayActivity.class.getSimpleName(), null));
        }
        super.finish();
    }

    private AlertDialog mAlertDialog;

    //不支付 中断
    private void initDialog() {
        // Built once and reused. setContentView comes after show() so the custom layout replaces
        // the content AlertDialog installs when first shown, which also makes the findViewById
        // lookups below work.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this, R.style.dialogStyle).create();
            mAlertDialog.show();
            mAlertDialog.setContentView(R.layout.pay_cancel_window);
            Window window = mAlertDialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            TextView cancelTextView = (TextView) mAlertDialog.findViewById(R.id.pay_cancel_window_cancel);//取消支付
            TextView confirmTextView = (TextView) mAlertDialog.findViewById(R.id.pay_cancel_window_confirm);//确认支付
            // The screen is finished first, then the VM is asked to cancel the order: a coupon
            // order for vouchers, an oil order otherwise.
            cancelTextView.setOnClickListener(v -> {
                mAlertDialog.dismiss();
                finish();
                if (isElectronic) {
                    mOrderItemVM.cancelCouponOrder(mPayTypeModel.getOrderId());
                } else {
                    mOrderItemVM.cancelOilOrder(mPayTypeModel.getOrderId());
                }
            });
            confirmTextView.setOnClickListener(v -> mAlertDialog.dismiss());
        } else {
            mAlertDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the payment panel is visible, back opens the cancel dialog; super is skipped so
        // the default back action does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && ll_pay.getVisibility() == View.VISIBLE) {
            initDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.img_back, R.id.pay_detail_zfb, R.id.pay_detail_wx, R.id.img_share, R.id.btn_back_home, R.id.pay_detail_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_home://完成
                goComment();
                break;
            case R.id.pay_detail_wx://微信
                isWx = false;
                switchPayWay();
                break;
            case R.id.pay_detail_zfb://支付宝
                isWx = true;
                switchPayWay();
                break;
            case R.id.img_back:
                if (ll_pay.getVisibility() == View.VISIBLE) {
                    initDialog();
                } else {
                    goBack();
                }
                break;
            case R.id.img_share:
                // The result arrives in permissionSucceed under COMMON_PERMISSION_CODE, which
                // tells it apart from the 9527 request made after payment.
                requestPermission(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, Constant.COMMON_PERMISSION_CODE);
                break;
            case R.id.pay_detail_more:
                // showMore toggles the detail list, and the arrow and label then follow the new
                // isMore state.
                payDetailView.showMore();
                if (payDetailView.isMore()) {
                    moreImageView.setImageResource(R.drawable.station_up);
                    moreTextView.setText("收起更多支付明细");
                } else {
                    moreImageView.setImageResource(R.drawable.station_down);
                    moreTextView.setText("展开更多支付明细");
                }
                break;
            default:
                break;
        }
    }

    private boolean isWx;

    /**
     * This flips isWx. Each row sets isWx to the opposite of its own method before calling it, so
     * tapping the row already selected keeps it selected. initView calls it once from isWx = false, so
     * WeChat starts selected.
     */
    private void switchPayWay() {
        if (isWx) {
            isWx = false;
            wxImageView.setSelected(false);
            zfbImageView.setSelected(true);
        } else {
            isWx = true;
            zfbImageView.setSelected(false);
            wxImageView.setSelected(true);
        }
    }


    private void goBack() {
        finish();
    }

    /**
     * Vouchers always go to a payment channel. Fuel orders wait for item data. With discountType 1
     * a channel is always used. Otherwise a real price of 0 is settled by payDshcZero, whose
     * success arrives in setPayDshcSuccess. Example: discountType 2 with realPrice 0 calls
     * payDshcZero, while realPrice 12.5 calls pay().
     */
    private void goPay() {
        if (isElectronic) {
            pay();
        } else {
            if (mPayOrderItemModel == null) return;
            if (mPayOrderItemModel.getDiscountType() == 1) {
                pay();
            } else {
                if (mPayOrderItemModel.getRealPrice() != 0) {
                    pay();
                } else {
                    mOrderItemVM.payDshcZero();
                }
            }
        }
    }

    private void pay() {
        if (mPayTypeModel == null) {
            return;
        }
        // On channel "1", Alipay reports to mWeakHandler as SDK_PAY_FLAG. For this channel
        // onResume also checks the bundle's "payResult" to show success.
        if (stationPayWays.equals("1")) {
            if (!isWx) {
                PayUtil.payAliPay(String.valueOf(mPayTypeModel.getOrderId()), mPayTypeModel.getType(), this, mWeakHandler);
            } else {
                PayUtil.pay(mPayTypeModel.getOrderId(), mPayTypeModel.getType(), this);
            }
        } else {
            // Marks that the user left to pay, so onRestart knows to ask for the result on return.
            isClickPay = true;
            //一次获取成功就一直使用
            if (!isWx) {
                // The first request replies on the Handler as SDK_PAY_TL and is stored in
                // payResult2. Later taps reload that link in the WebView instead of requesting
                // again.
                if (payResult2 == null) {
                    PayUtil.TLpayAliPay(String.valueOf(mPayTypeModel.getOrderId()), mPayTypeModel.getType(), this, mWeakHandler);
                } else {
                    //直接加载上次的支付路径，而不是再次请求
                    setweb(alipayScanToApp(payResult2));
                }
                //小程序的跳转方式
            } else {
                // WeChat on the other channel opens a mini program. Its path passes the saved
                // token, the order id, the type and the amount text currently shown in
                // payableTextView as query parameters.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = "/pages/payForApp/payForApp.html?token=" + SPUtils.getInstance().getString("token") + "&orderId=" + getOrderId() + "&type=" + mPayTypeModel.getType() + "&payMoney=" + payableTextView.getText().toString();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                SampleApplicationLike.msgApi.sendReq(req);
            }


        }
    }

    //评价
    private Map<String, String> stringMap;
    /**
     * Star count sent with the comment. It starts at 5, matching setCommentWordsModel, which first
     * shows the comment5 tags.
     */
    private int mStart = 5;

    /**
     * Joins the non-empty values of stringMap (the ids of selected tags) with commas and drops the
     * last comma. For example, values "a", "" and "c" give "a,c" in map iteration order. No
     * selection sends "". The VM's success callback, commentSuccessd, closes the screen.
     */
    private void goComment() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!EmptyUtils.isEmpty(stringMap)) {
            Set<Map.Entry<String, String>> entrySet = stringMap.entrySet();
            for (Map.Entry<String, String> entry : entrySet
            ) {
                if (!EmptyUtils.isEmpty(entry.getValue())) {
                    stringBuilder.append(entry.getValue() + ",");
                }

            }
        }
        if (EmptyUtils.isEmpty(stringBuilder) || stringBuilder.length() <= 0) {//评价
            mStationCommentVM.stationOrderCommend(mStart, "");
        } else {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            mStationCommentVM.stationOrderCommend(mStart, EmptyUtils.isEmpty(stringBuilder.toString()) ? "" : stringBuilder.toString());
        }
    }


    //判断权限
    private void sharePermissionCheck() {
        String[] permission = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        requestPermission(permission, 9527);
    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        // 9527 comes from sharePermissionCheck after payment success; Constant.COMMON_PERMISSION_CODE comes from the share
        // icon. After payment, the red-packet dialog appears only when isShare is 1 and
        // paymentMode is not 1.
        if (requestCode == 9527) {
            if (mCommentWordsModel != null && mCommentWordsModel.getIsShare() == 1 && mPayTypeModel.getPaymentMode() != 1) {
                showShareRedpackgeDialog();
            }
            return;
        }
        // For the share icon, only voucher orders react. They get the red-packet dialog under the
        // same rule as above. Otherwise they get the cached share image, or a request whose reply
        // arrives in setOrderShareImageModel. Fuel orders do nothing here.
        if (isElectronic) {
            if (mCommentWordsModel != null && mCommentWordsModel.getIsShare() == 1 && mPayTypeModel.getPaymentMode() != 1) {
                showShareRedpackgeDialog();
            } else {
                if (!EmptyUtils.isEmpty(mOrderShareImageModel)) {
                    showShareDialog();
                } else {
                    mOrderItemVM.getPaySuccessShare();
                }
            }
        }
    }


    @Override
    public void setPayDshcSuccess() {
        // Zero-amount settlement uses the same success path as an Alipay result of "9000".
        paySuccesd = true;
        showPaySuccessDialog();//支付成功
    }

    //支付宝支付结果回调
    private Handler mWeakHandler;

    private void showPaySuccessDialog() {
        //显示进度弹窗，结束后进入支付成功页面
        DialogWaterProgress.newInstance(new DialogWaterProgress.OnCancelListener() {
            @Override
            public void onCancel() {
                if (getActivity() != null) {
                    sharePermissionCheck();
                    showPaySuccess();
                }
            }
        }).show(getSupportFragmentManager(), "DialogWaterProgress");
    }

    /**
     * Message "what" codes handled by mWeakHandler: SDK_PAY_FLAG carries the SDK's result map, and
     * SDK_PAY_TL carries a payment link string.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_PAY_TL = 2;//标识通联跳过来的


    /************************************************************************************************
     * IPayOrderItem
     ************************************************************************************************/
    @Override
    public void setPayOrderItemModel(PayOrderItemModel data) {
        // Fuel orders request comment words before the null check, so the request is sent even
        // when data is null; the reply goes to setCommentWordsModel.
        if (!isElectronic) {//如果是加油站评论接口
            mStationCommentVM.requestComments();
        }
        mPayOrderItemModel = data;
        if (mPayOrderItemModel == null) {
            return;
        }
        if (isElectronic) {
            detailBackground.setVisibility(View.GONE);
            pay_detail_name.setText(mPayOrderItemModel.getGasName());
        } else {
            detailBackground.setVisibility(View.VISIBLE);
            payDetailView.setItemModel(mPayOrderItemModel);
            pay_detail_name.setText("应付金额");
        }
        // The same real price fills both the pay panel and the hidden success panel, so the
        // success view needs no further request.
        payableTextView.setText("" + DecimalFormatUtils.decimalFormat3(mPayOrderItemModel.getRealPrice()));
        tv_name_succesd.setText(mPayOrderItemModel.getGasName());
        tv_pay_price.setText("" + DecimalFormatUtils.decimalFormat3(mPayOrderItemModel.getRealPrice()));

        // Platform 6 orders prepare the alternate success block, with the gun amount and an
        // order-detail button, which showPaySuccess reveals in place of the normal success panel.
        if (data.getPlatform() == 6) {
            jsMoney.setText("金额：\u00a5" + DecimalFormatUtils.decimalFormat3(mPayOrderItemModel.getAmountGun()));
            jsButton.setOnClickListener(v -> {
                if (mPayTypeModel == null) {
                    return;
                }
                OrderEntity orderEntity = new OrderEntity();
                orderEntity.setId(mPayTypeModel.getOrderId());
                orderEntity.setType(mPayTypeModel.getType());
                orderEntity.setStatus(1);
                orderEntity.setRealPrice(Double.parseDouble(mPayTypeModel.getRealPrice()));
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("order_data", orderEntity);
                startActivity(intent);
            });
        }
    }


    @Override
    public String getOrderId() {
        // Returns "" when no order was passed in.
        return mPayTypeModel == null ? "" : mPayTypeModel.getOrderId();
    }

    @Override
    public String getGasId() {
        // Valid only after setPayOrderItemModel has stored non-null data, since the model is
        // dereferenced directly.
        return mPayOrderItemModel.getGasId();
    }

    @Override
    public void onRatingChange(float rating) {
        // Maps the rating to stars by upper bound. For example, 3.5 fails <= 3 and passes <= 4,
        // giving mStart 4 and the comment4 tags; anything above 4 gives 5. Each change rebuilds
        // the tag list through setComment, which drops earlier selections. mCommentWordsModel must
        // already be loaded.
        if (rating <= 1) {
            setComment(mCommentWordsModel.getComment1());
            tv_degree.setText("\"非常不满意\"");
            mStart = 1;
        } else if (rating <= 2) {
            setComment(mCommentWordsModel.getComment2());
            tv_degree.setText("\"不满意\"");
            mStart = 2;

        } else if (rating <= 3) {
            setComment(mCommentWordsModel.getComment3());
            tv_degree.setText("\"一般般\"");
            mStart = 3;

        } else if (rating <= 4) {
            setComment(mCommentWordsModel.getComment4());
            tv_degree.setText("\"比较满意\"");
            mStart = 4;
        } else {
            setComment(mCommentWordsModel.getComment5());
            tv_degree.setText("\"非常满意\"");
            mStart = 5;
        }
    }

    @Override
    public void setCommentWordsModel(CommentWordsModel data) {
        // The first tag list is comment5, to match the 5 stars that mStart and the rating bar
        // start with.
        mCommentWordsModel = data;
        tv_invoice.setText(mCommentWordsModel.getExplain());
        GlideHelperDshc.loadImgNoDefault(getActivity(), data.getImages(), img_share);
        setComment(mCommentWordsModel.getComment5());
    }

    private void setComment(List<CommentModel> commentModels) {
        // stringMap is replaced on each call, so tags chosen at a previous star level are
        // discarded along with their views.
        flow_layout.removeAllViews();
        stringMap = new ArrayMap<>();
        if (!EmptyUtils.isEmpty(commentModels)) {
            flow_layout.setVisibility(View.VISIBLE);
            for (CommentModel commentModel : commentModels) {
                View commentView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_comment_new, null);
                TextView tv_name = commentView.findViewById(R.id.tv_name);
                tv_name.setText(commentModel.getWords());
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting stores the tag id as both key and value. Deselecting keeps the
                        // key but empties the value, and goComment skips empty values.
                        if (tv_name.isSelected()) {
                            stringMap.put(commentModel.getId(), "");
                        } else {
                            stringMap.put(commentModel.getId(), commentModel.getId());
                        }
                        tv_name.setSelected(!tv_name.isSelected());
                    }
                });
                flow_layout.addView(commentView);
            }

        } else {
            flow_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCommentUserModel(CommentStationModel data) {

    }

    @Override
    public void commentSuccessd() {
        // goBack calls finish(), which, once payment is done, also closes OilActivityNew and posts
        // the event.
        goBack();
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
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public void toActivity(Object... objects) {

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

    @Override
    public int getLayoutResId() {
        return R.layout.activity_station_pay;
    }

    private void initPayType() {
        // The Handler is created only when Alipay is enabled for the order. The WeChat status read
        // below has no effect on it.
        if (mPayTypeModel.getAliPayStatus() == 1) {
            mWeakHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case SDK_PAY_FLAG:
                            @SuppressWarnings("unchecked")
                            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                            /**
                             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                             */
                            String resultStatus = payResult.getResultStatus();
                            // Only resultStatus "9000" counts as success; any other status just
                            // shows a cancellation toast and leaves the pay panel up.
                            if (TextUtils.equals(resultStatus, "9000")) {
                                paySuccesd = true;
                                showPaySuccessDialog();//支付成功
                            } else {
                                showToastShort("支付取消");
                            }
                            break;
                        case SDK_PAY_TL:
                            // The link is kept for reuse by pay() and loaded in the WebView
                            // through the alipayScanToApp wrapper.
                            payResult2 = (String) msg.obj;
                            Log.e("BasePermissionsActivity", "handleMessage: =====" + payResult2);
                            setweb(alipayScanToApp(payResult2));
                            break;
                        default:
                            break;
                    }
                    // Returning false passes the message on to the Handler's own handleMessage,
                    // which this plain Handler does not override.
                    return false;
                }
            });
        }
        mPayTypeModel.getWechatStatus();
    }

    /**
     * 根据支付链接  封装成支付宝扫一码能找到支付宝APP的connect协议
     *
     * @param qr The QR string
     * @return Alipay schema
     */
    public static String alipayScanToApp(final String qr) {
        return "https://ds.alipay.com/?from=mobilecodec&scheme=" + URLEncoder.encode(
                "alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode="
                        + URLEncoder.encode(qr + "?_s=web-other"));
    }

    /************************************************************************************************
     * 石油点功能
     ************************************************************************************************/
    private boolean isShare;

    private void showShareDialog() {
        if (isShare) {
            showToastShort("已经获得过油点了哦");
            return;
        }
        // A successful share is reported through the VM, which replies in setShareStatusSuccess.
        DialogShareOrder.newInstance(mOrderShareImageModel, new ShareUtils.ShareCallBack() {
            @Override
            public void onShareSuccess() {
                mOrderItemVM.paySuccessShareNotify();
            }

            @Override
            public void onShareFail() {
            }
        }, getActivity()).show(getSupportFragmentManager(), "DialogShareOrder");
    }

    @Override
    public void setOrderShareImageModel(OrderShareImageModel data) {
        mOrderShareImageModel = data;
        if (!EmptyUtils.isEmpty(mOrderShareImageModel)) {
            showShareDialog();
        }
    }

    @Override
    public void setShareStatusSuccess(OrderShareSuccessModel data) {
        isShare = true;
        // The oil amount is truncated, not rounded, so 12.8 shows as 12 ml in the toast.
        int oilAmount = new Double(data.getOilAmount()).intValue();
        showToastShort("分享成功，获得" + oilAmount + "ml油量");
    }

    /************************************************************************************************
     * 分享红包
     ************************************************************************************************/
    private void showShareRedpackgeDialog() {
        // shareImage and redPacketId come from the comment-words model, which must therefore be
        // loaded before this runs.
        DialogShareRedPackge.newInstance(mCommentWordsModel.getShareImage(), mPayTypeModel.getOrderId(), mCommentWordsModel.getRedPacketId(),
                StationPayActivity.this.getActivity(), new DialogShareRedPackge.ShareRedPackgeCallBack() {
                    @Override
                    public void onShareSuccess(String money) {
                        CustomToastUtils.shorts(getActivity(), "分享成功，获得红包" + money + "元");
                    }
                }).show(getSupportFragmentManager(), "DialogShareOrder");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared bundle is read again on each resume. "payResult" defaults to 100, so success
        // is shown only when the stored value is 0, only on channel "1", and only once because of
        // showSuccesd.
        if (PRouter.getBundle() != null) {
            int payResultCode = PRouter.getBundle().getInt("payResult", 100);
            LogUtils.error("=====resultCode==========:" + payResultCode);
            if (stationPayWays.equals("1") && payResultCode != -1 && payResultCode == 0 && !showSuccesd) {
                showSuccesd = true;
                paySuccesd = true;
                showPaySuccessDialog();
            }
        }
    }

    private void startDown() {
        // A running timer makes later calls no-ops; stopDown clears the field.
        if (downTimer != null) {
            return;
        }
        downBackground.setVisibility(View.VISIBLE);
        // Ticks every second for defaultDownTime seconds. On finish, the countdown bar hides and a
        // non-cancellable dialog appears whose only button closes the screen.
        downTimer = new CountDownTimer(defaultDownTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                downTimeTextView.setText("剩余支付时间" + longTimeToString(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                downBackground.setVisibility(View.GONE);
                if (downAlertDialog == null) {
                    downAlertDialog = new AlertDialog.Builder(StationPayActivity.this, R.style.dialogStyle).create();
                    downAlertDialog.show();
                    downAlertDialog.setCancelable(false);
                    downAlertDialog.setCanceledOnTouchOutside(false);
                    downAlertDialog.setContentView(R.layout.station_pay_down_window);
                    Window window = downAlertDialog.getWindow();
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    downAlertDialog.findViewById(R.id.station_pay_window_btn).setOnClickListener(v -> {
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
     * 毫秒转时分秒
     */
    private String longTimeToString(long time) {
        // Splits milliseconds into zero-padded hours, minutes and seconds, showing hours only when
        // they are non-zero. For example, 1,800,000 ms gives "30:00", 1,799,400 ms truncates to
        // "29:59", and 3,725,000 ms gives "01:02:05".
        String hh, mm, ss;
        long hour = time / (1000 * 60 * 60);
        long mimute = (time - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (time - mimute * (1000 * 60) - hour * (1000 * 60 * 60)) / 1000;
        hh = hour < 10 ? "0" + hour : hour + "";
        mm = mimute < 10 ? "0" + mimute : mimute + "";
        ss = second < 10 ? "0" + second : second + "";
        if (hour > 0) {
            return hh + ":" + mm + ":" + ss;
        }
        return mm + ":" + ss;
    }

    public void stopDown() {
        // The null checks let this run from both showPaySuccess and onDestroy, including when no
        // timer was started.
        if (downBackground!=null){
            downBackground.setVisibility(View.GONE);
        }
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }

    }

    //通联支付 弹窗 返回来的时候弹出
    public void showDilogPayTL() {
        // The listener passed to newInstance hides the WebView and asks PayUtil for the voucher or
        // oil order's result. onClickCancel relabels confirm_btn to "重新支付", so the next tap
        // re-arms this dialog.
        AlertDialogCommen.newInstance(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        webview.setVisibility(View.GONE);
                        if (isElectronic) {
                            PayUtil.getTlpayEleResult(StationPayActivity.this, mPayTypeModel.getOrderId());
                        } else {
                            PayUtil.getTlpayResult(StationPayActivity.this, mPayTypeModel.getOrderId());
                        }
                    }
                },
                "支付结果", "", "订单系统收款会略有延迟，支付完成后请留意付款成功短信",
                "支付遇到问题", "支付完成").setClicklistener(new AlertDialogCommen.OnClickAlertListener() {
            @Override
            public void onClickCancel(View v) {
                confirm_btn.setText("重新支付");
            }

            @Override
            public void onClickSure(View v) {
            }
        }).show(getSupportFragmentManager(), "AlertDialogCommen");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Channel "1" reports through onResume instead. Here the dialog appears only after the
        // user tapped pay and left the app, and at most once until confirm_btn re-arms
        // TL_PAY_DIOLOG_SHOW.
        if (!stationPayWays.equals("1")) {
            if (isClickPay && TL_PAY_DIOLOG_SHOW) {
                TL_PAY_DIOLOG_SHOW = false;
                //弹出一个支付结果弹窗  取消【重新支付  确定【支付完成】
                showDilogPayTL();
            }
        }
    }

    private boolean isClickPay = false;//判断是否点击过  弹出过
    /**
     * Link from the first SDK_PAY_TL message, reused for the rest of this activity's life.
     */
    private String payResult2 = null;
    public boolean TL_PAY_DIOLOG_SHOW = true;//  只提示一次为true

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its callbacks stop updating views and no timeout dialog opens
        // after destruction.
        stopDown();
    }

    public void showPaySuccess() {
        // Posts a refresh event for OrderItemFragment, hides the pay panel (the state that finish
        // and back handling read as paid), and stops the timer, then picks one of three success
        // layouts.
        EventBusUtils.post(new MessageEvent(OrderItemFragment.class.getSimpleName(), null));
        ll_pay.setVisibility(View.GONE);
        stopDown();
        if (mPayOrderItemModel != null && mPayOrderItemModel.getPlatform() == 6) {
            tv_title.setText("下单成功");

            jsBackground.setVisibility(View.VISIBLE);
            // The card number is filled in later, only when the fetched order detail has a
            // non-empty ticket number.
            HomeRequestManager.getInstance().getOilOrderDetail(mPayOrderItemModel.getId() + "", new OnCommonCallBack() {
                @Override
                public void onSuccess(Object data) {
                    OilOrderDetailsModel oilOrderDetailsModel = (OilOrderDetailsModel) data;
                    if (oilOrderDetailsModel == null) return;

                    if (!TextUtils.isEmpty(oilOrderDetailsModel.getInfo().getTicketNum())) {
                        jsCard.setText("卡号：" + oilOrderDetailsModel.getInfo().getTicketNum());
                    }
                }

                @Override
                public void onError(int index) {

                }
            });
        } else if (isElectronic) {
            tv_title.setText("支付成功");
            electronicSuccess.setVisibility(View.VISIBLE);
            electronicMoney.setText(mPayTypeModel == null ? "0" : "" + mPayTypeModel.getRealPrice());
            electronicType.setText("支付方式：" + (!isWx ? "支付宝支付" : "微信支付"));
            Intent intent;
            // Voucher orders also open a follow-up screen. It is HomeSiChuanStationActivity when
            // the detail fetched in initView reports isSiChuan, otherwise
            // ElectronicVoucherResultActivity.
            if (electronicEntity != null && electronicEntity.isSiChuan()) {
                intent = new Intent(this, HomeSiChuanStationActivity.class);
            } else {
                intent = new Intent(this, ElectronicVoucherResultActivity.class);
            }
            intent.putExtra("orderId", mPayTypeModel.getOrderId());
            startActivity(intent);
        } else {
            tv_title.setText("支付成功");
            sl_pay_successd.setVisibility(View.VISIBLE);
            // Fuel orders with paymentMode 1 also open the voucher result screen with
            // platform=true. This is the same mode for which permissionSucceed skips the red
            // packet.
            if (mPayTypeModel.getPaymentMode() == 1) {
                Intent intent = new Intent(this, ElectronicVoucherResultActivity.class);
                intent.putExtra("orderId", mPayTypeModel.getOrderId());
                intent.putExtra("platform", true);
                startActivity(intent);
            }
        }
    }


    //加载支付宝h5 跳过去 资源链接
    private void setweb(String webUrl) {
        WebSettings webSettings = webview.getSettings();

        // The Alipay page is loaded with JavaScript and DOM storage enabled and with no cache, so
        // each load fetches fresh.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);// 启用地理定位

        webview.loadUrl(webUrl);

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                Log.e("BasePermissionsActivity", "onPageStarted: ====" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("BasePermissionsActivity", "onPageFinished: ====" + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                final Activity context = getActivity();
                Log.e("BasePermissionsActivity", "shouldOverrideUrlLoading11: ====" + url);
                // Alipay scheme links are handed to the system. If no app handles them,
                // startActivity throws and a dialog offers the download page. Other http(s) links
                // load in this same WebView.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(StationPayActivity.this)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    webview.loadUrl(url);
                    return true;
                }
                // Every URL returns true, so the WebView never navigates by itself; only the
                // explicit loadUrl above changes the page.
                return true;
            }

        });
    }
}
