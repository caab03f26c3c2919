/*
 * Shows the details of one fuel order and drives the follow-up actions on it: cancelling, calling
 * support, opening the station page and rating the station. The order id comes from the launching
 * intent, and OilOrderDetailsVM loads the order and hands it back through setOilOrderDetailsModel.
 * That method fills the data-bound layout and many hand-set views, and for completed orders it
 * asks StationCommentVM for comment data. The comment data returns through setCommentWordsModel
 * and setCommentUserModel into fields that the comment buttons read later. Cancelling, submitting
 * a comment or receiving an EventBus event tagged with this class's simple name all request the
 * order again.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.common_enum.OilStateType;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IOilOrderDetails;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationComment;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentStationModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentWordsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog.DialogStationComment;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.OilOrderDetailsVM;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.StationCommentVM;
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.TimerUtils;
import com.kennyc.view.MultiStateView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two view models at once: the order-details one and the station-comment
 * one, each built with this activity as its callback target.
 */
public class OilOrderDetailsActivity extends MyBaseActivity implements IOilOrderDetails, IStationComment {

    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.ll_order_number)
    LinearLayout ll_order_number;
    @BindView(R.id.tv_oil_fueling)
    TextView tv_oil_fueling;
    @BindView(R.id.tv_priceUnit)
    TextView tv_priceUnit;
    @BindView(R.id.tv_priceGun)
    TextView tv_priceGun;
    @BindView(R.id.tv_deductionMoney)
    TextView tv_deductionMoney;
    @BindView(R.id.tv_discount_price)
    TextView tv_discount_price;
    @BindView(R.id.tv_count_price)
    TextView tv_count_price;
    @BindView(R.id.tv_gunNo)
    TextView tv_gunNo;
    @BindView(R.id.btn_phone)
    Button btn_phone;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.tv_amount_name)
    TextView tv_amount_name;
    @BindView(R.id.ll_refundOrderNo)
    LinearLayout ll_refundOrderNo;
    @BindView(R.id.ll_startAt)
    LinearLayout ll_startAt;
    @BindView(R.id.ll_paymentAt)
    LinearLayout ll_paymentAt;
    @BindView(R.id.tv_refund_successful)
    TextView tv_refund_successful;
    @BindView(R.id.tv_disscount_type)
    TextView tv_disscount_type;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.btn_comment_look)
    Button btn_comment_look;
    @BindView(R.id.rl_comment_content)
    RelativeLayout rl_comment_content;


    @BindView(R.id.img_state)
    ImageView img_state;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_real_price)
    TextView tv_real_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.mMultiStateView)
    MultiStateView mMultiStateView;
    /**
     * Id read from the intent extras in initView and returned unchanged by both getOrderId and
     * getId.
     */
    private String orderId;

    @BindView(R.id.tv_coupon_deduction)
    TextView tv_coupon_deduction;
    @BindView(R.id.tv_redpackge_deduction)
    TextView tv_redpackge_deduction;

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("订单详情");
        dataBinding = getViewDataBinding();
        // String.valueOf turns a missing "orderId" extra into the text "null" rather than a null
        // reference; a launch with no extras bundle at all throws here instead.
        orderId = String.valueOf(getIntent().getExtras().get("orderId"));
        // Registered so onReceiveEvent can trigger a reload when another screen posts an event
        // tagged for this activity.
        EventBusUtils.register(this);
        // Both view models must exist before loadData runs below, because it calls
        // mOilOrderDetailsVM directly.
        mOilOrderDetailsVM = new OilOrderDetailsVM(this);
        mStationCommentVM = new StationCommentVM(this);
        ll_order_number.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the order number shown in the order-number row; this assumes the details
                // have already loaded, since mOilOrderDetailsModel stays null until the first
                // setOilOrderDetailsModel call.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(mOilOrderDetailsModel.getInfo().getOrderNo());
                showToastShort("已复制到剪切板，快去粘贴吧");
                return true;
            }
        });
        // Tapping the empty state retries through loadData, so the loading state is shown again
        // before the request goes out.
        MultiStateUtils.setEmptyClick(mMultiStateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        // Switches the multi-state view to loading before the request, so the user sees progress
        // instead of stale or blank content.
        MultiStateUtils.toLoading(mMultiStateView);
        mOilOrderDetailsVM.requestData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oil_order_details;
    }

    @Override
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }

    ViewDataBinding dataBinding;
    OilOrderDetailsVM mOilOrderDetailsVM;
    /**
     * Latest order returned by the view model; the click handlers, the phone callback and getGasId
     * all read from it.
     */
    private OilOrderDetailsModel mOilOrderDetailsModel;
    private StationCommentVM mStationCommentVM;


    @Override
    public void setOilOrderDetailsModel(OilOrderDetailsModel mOilOrderDetailsModel) {
        this.mOilOrderDetailsModel = mOilOrderDetailsModel;
        // An empty result is still stored in the field, but every view keeps whatever it showed
        // before.
        if (EmptyUtils.isEmpty(this.mOilOrderDetailsModel) == true){
            return;
        }
        // Treats a pending-payment order as cancelled once DateTimeUtil.getTimeInterval on its
        // creation time reaches 30. For example, an interval of 31 turns the status into the
        // cancelled value, while 29 leaves it pending. The status is rewritten on the local model
        // only, so both the binding and the branches below see the adjusted value.
        if (mOilOrderDetailsModel.getInfo()!=null && (mOilOrderDetailsModel.getInfo().getStatus() == OilStateType.待付款.getValue()) && DateTimeUtil.getTimeInterval(DateTimeUtil.stringToLong(mOilOrderDetailsModel.getInfo().getCreatedAt()))>=30) {
            mOilOrderDetailsModel.getInfo().setStatus(OilStateType.订单取消.getValue());
        }

        // Binding runs after the status rewrite so the layout sees the adjusted status;
        // executePendingBindings applies it at once rather than on the next frame.
        dataBinding.setVariable(BR.baseModel, this.mOilOrderDetailsModel);
        dataBinding.executePendingBindings();
        tv_oil_fueling.setText(mOilOrderDetailsModel.getInfo().getLitre()+"L");
        tv_priceGun.setText("¥"+mOilOrderDetailsModel.getInfo().getPriceGun()+"元/升 "+mOilOrderDetailsModel.getInfo().getOilName());
        tv_priceUnit.setText("¥"+mOilOrderDetailsModel.getInfo().getPriceUnit()+"元/升 "+mOilOrderDetailsModel.getInfo().getOilName());

        // The pump amount before discounts; the discount rows below are each shown with a leading
        // minus sign.
        tv_price.setText("¥"+mOilOrderDetailsModel.getInfo().getAmountGun());
        tv_discount_price.setText("-¥"+mOilOrderDetailsModel.getInfo().getDiscountPrice());
        tv_deductionMoney.setText("-¥"+mOilOrderDetailsModel.getInfo().getDeductionMoney());


        tv_coupon_deduction.setText("-¥"+mOilOrderDetailsModel.getInfo().getNewCouponPrice());
        tv_redpackge_deduction.setText("-¥"+mOilOrderDetailsModel.getInfo().getRedPacketMoney());


        tv_count_price.setText("-¥"+mOilOrderDetailsModel.getInfo().getTotalDiscount());
        // Amount actually charged; the refund-success branch below overwrites this text with
        // getTruePrice.
        tv_real_price.setText("¥"+mOilOrderDetailsModel.getInfo().getRealPrice());
        tv_gunNo.setText(mOilOrderDetailsModel.getInfo().getGunNo()+"号油枪");
        patType(this.mOilOrderDetailsModel.getInfo().getPaymentType());
        // When fromValue yields nothing for an unknown status code, the label is blank instead of
        // failing on getName.
        tv_state.setText(EmptyUtils.isEmpty(OilStateType.fromValue(mOilOrderDetailsModel.getInfo().getStatus())) ? "": OilStateType.fromValue(mOilOrderDetailsModel.getInfo().getStatus()).getName());



        // Discount type codes other than 1, 2 and 3 leave the discount label as the layout or an
        // earlier load set it.
        if (mOilOrderDetailsModel.getInfo().getDiscountType()==1){ //  1：油站活动优惠（袋鼠特权）  2:E卡优惠3企业主卡优惠
            tv_disscount_type.setText("袋鼠特权优惠");
        }else if (mOilOrderDetailsModel.getInfo().getDiscountType()==2){
            tv_disscount_type.setText("E卡优惠");
        }
        else if (mOilOrderDetailsModel.getInfo().getDiscountType()==3){
            tv_disscount_type.setText("企业主卡优惠");
        }

        // Picks the icon, amount caption and visible rows for each status. Each branch sets only
        // some views, so the others keep the visibility they had from the layout or from an
        // earlier load of this same screen.
        if (mOilOrderDetailsModel.getInfo().getStatus() == OilStateType.已完成.getValue()){
            img_state.setBackgroundResource(R.drawable.icon_pay_successd);
            tv_amount_name.setText("已支付金额");
            ll_pay_type.setVisibility(View.VISIBLE);
        }else if (mOilOrderDetailsModel.getInfo().getStatus() == OilStateType.待付款.getValue()){
            img_state.setBackgroundResource(R.drawable.icon_paying);
            tv_amount_name.setText("待付款金额");
            ll_pay_type.setVisibility(View.GONE);
        }else if (mOilOrderDetailsModel.getInfo().getStatus() == OilStateType.订单取消.getValue()){
            img_state.setBackgroundResource(R.drawable.icon_pay_cancel);
            tv_amount_name.setText("待付款金额");
            ll_pay_type.setVisibility(View.GONE);
        }else if (mOilOrderDetailsModel.getInfo().getStatus() == OilStateType.退款中.getValue()){
            img_state.setBackgroundResource(R.drawable.icon_pay_efunding);
            tv_amount_name.setText("待退款金额");
            ll_pay_type.setVisibility(View.VISIBLE);
            ll_refundOrderNo.setVisibility(View.VISIBLE);
            ll_startAt.setVisibility(View.VISIBLE);
            ll_paymentAt.setVisibility(View.GONE);
        }  else if (mOilOrderDetailsModel.getInfo().getStatus() == OilStateType.退款成功.getValue()){
            img_state.setBackgroundResource(R.drawable.icon_pay_efund);
            tv_amount_name.setText("已退款金额");
            ll_pay_type.setVisibility(View.VISIBLE);
            ll_refundOrderNo.setVisibility(View.VISIBLE);
            ll_startAt.setVisibility(View.VISIBLE);
            ll_paymentAt.setVisibility(View.VISIBLE);
            tv_refund_successful.setVisibility(View.VISIBLE);
            // After a refund, the amount shown comes from getTruePrice instead of the real price
            // set above.
            tv_real_price.setText("¥"+mOilOrderDetailsModel.getInfo().getTruePrice());
        } else if (mOilOrderDetailsModel.getInfo().getStatus() == OilStateType.退款失败.getValue()){
            img_state.setBackgroundResource(R.drawable.icon_pay_efund_fail);
            tv_amount_name.setText("已支付金额");
            ll_pay_type.setVisibility(View.VISIBLE);
            ll_refundOrderNo.setVisibility(View.VISIBLE);
            ll_startAt.setVisibility(View.VISIBLE);
            ll_paymentAt.setVisibility(View.GONE);
            // The phone button is made visible only for the refund-failed and exception states.
            btn_phone.setVisibility(View.VISIBLE);
        }
         else if (mOilOrderDetailsModel.getInfo().getStatus() == OilStateType.订单异常.getValue()){
            img_state.setBackgroundResource(R.drawable.icon_pay_exception);
            tv_amount_name.setText("订单异常");
            ll_pay_type.setVisibility(View.VISIBLE);
            btn_phone.setVisibility(View.VISIBLE);
            tv_amount_name.setText("已付款金额");
        }else {
            tv_amount_name.setText("待付款金额");
            ll_pay_type.setVisibility(View.GONE);
        }
        // The comment area appears only for completed orders. An isComment of 0 loads the comment
        // word options for writing a new comment. An isComment of 1 also loads the user's existing
        // comment so it can be viewed, and any other value hides both buttons.
        if (mOilOrderDetailsModel.getInfo().getStatus() == OilStateType.已完成.getValue()){
            rl_comment_content.setVisibility(View.VISIBLE);
           if (this.mOilOrderDetailsModel.getInfo().getIsComment()==0){
               btn_comment_look.setVisibility(View.GONE);
               ll_comment.setVisibility(View.VISIBLE);
               mStationCommentVM.requestComments();
           }else if (this.mOilOrderDetailsModel.getInfo().getIsComment()==1){
               btn_comment_look.setVisibility(View.VISIBLE);
               ll_comment.setVisibility(View.GONE);
               mStationCommentVM.requestComments();
               mStationCommentVM.requestUserComments();
           }else {
               btn_comment_look.setVisibility(View.GONE);
               ll_comment.setVisibility(View.GONE);
           }
        }else {
            rl_comment_content.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the payment-type code to a label; codes not listed, such as 3 or 4, leave the previous
     * text untouched.
     */
    private void patType(int pantype) {
        switch (pantype) {
            case 0:
                tv_pay_type.setText("未支付");
                break;
            case 1:
                tv_pay_type.setText("微信");
                break;
            case 2:
                tv_pay_type.setText("支付宝");
                break;
                case 5:
                tv_pay_type.setText("0元支付");
                break;
                case 6:
                tv_pay_type.setText("通联支付");
                break;

        }
    }

    /**
     * Handles the station row, cancel, phone and both comment buttons; all of them except the
     * phone button read mOilOrderDetailsModel or the comment fields without checking for null.
     */
    @OnClick({R.id.rl_station, R.id.cancel_btn, R.id.btn_phone, R.id.btn_comment_look, R.id.btn_comment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_station:
                StationItemModel stationItemModel =new StationItemModel();
                // Opens the station page with this order's station id and the last location held
                // in TimerUtils' static fields.
                stationItemModel.setGasId(this.mOilOrderDetailsModel.getInfo().getGasId());
                stationItemModel.setGasAddressLongitude(String.valueOf(TimerUtils.mLongitude));
                stationItemModel.setGasAddressLatitude(String.valueOf(TimerUtils.mLatitude));
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", stationItemModel);
                PRouter.getInstance().withBundle(bundle).navigation(getActivity(), OilActivityNew.class);
                break;
            case R.id.cancel_btn:
                // Cancels with the order's internal id rather than its order number; on success
                // the view model calls cancelOrderSuccess, which reloads the order.
                AlertUtils.showAlert(getActivity(), "取消订单", "是否确认取消订单？", (dialog, which) -> mOilOrderDetailsVM.cancelOrder(String.valueOf(mOilOrderDetailsModel.getInfo().getId())
                        )
                );
                break;
            case R.id.btn_phone:
                // The call is offered only when an order is loaded and its phone string is
                // non-empty.
                if (mOilOrderDetailsModel != null && mOilOrderDetailsModel.getPhone().length() > 0) {
                    AlertUtils.showAlert(this, "电话咨询", "是否确认电话咨询？", (dialog, which) -> {
                        // The call itself happens in permissionSucceed once CALL_PHONE is granted;
                        // 9527 is just the request code passed along.
                        requestPermission(new String[]{Manifest.permission.CALL_PHONE}, 9527);
                    });
                } else {
                    showToastShort("暂无可用咨询电话！");
                }
                break;

            case R.id.btn_comment_look:
                // Viewing needs both the word options and the user's earlier comment; if either
                // has not arrived yet, the tap does nothing.
                if (EmptyUtils.isEmpty(mCommentWordsModel)==false) {
                    if (EmptyUtils.isEmpty(commentStationModel)){
                        return;
                    }
                    DialogStationComment.newInstance(
                            (score, content) -> {
                                // A submitted score and text go to the comment view model; on
                                // success it calls commentSuccessd, which reloads the order so
                                // isComment and the buttons update.
                                mStationCommentVM.stationOrderCommend(score, content);
                            }, mCommentWordsModel, commentStationModel
                    ).show(getSupportFragmentManager().beginTransaction());
                }
                break;
            case R.id.btn_comment:
                if (EmptyUtils.isEmpty(mCommentWordsModel)==false) {
                    DialogStationComment.newInstance(
                            (score, content) -> {
                                mStationCommentVM.stationOrderCommend(score, content);
                            }, mCommentWordsModel, null
                    ).show(getSupportFragmentManager().beginTransaction());
                }
                break;
        }
    }

    /**
     * The user's earlier comment, filled by setCommentUserModel after requestUserComments; it
     * stays null until then.
     */
    private CommentStationModel commentStationModel;


    @Override
    public void setCommentUserModel(CommentStationModel model) {
       this.commentStationModel = model;
    }

    @Override
    public void cancelOrderSuccess() {
        // Calls the view model directly, so unlike loadData the multi-state view is not switched
        // to loading first.
        mOilOrderDetailsVM.requestData();
    }

    @Override
    public void permissionSucceed(int requestCode) {
        // Reads the phone number again from the loaded order, which the phone button already
        // checked before asking for permission.
        callHotLine(mOilOrderDetailsModel.getPhone());
        super.permissionSucceed(requestCode);
    }

    /**
     * The list-related hooks return null because this screen supplies no adapter, data list or
     * recycler view.
     */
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
    public void toActivity(Object... objects) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        // Reacts only to events tagged with the plain class name "OilOrderDetailsActivity"; any
        // other tag is ignored.
        if (event.isTagWith(OilOrderDetailsActivity.class.getSimpleName())) {
            loadData();
        }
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
    public String getOrderId() {
        // getOrderId and getId return the same intent-supplied id, one for each interface this
        // activity implements.
        return orderId;
    }

    @Override
    public String getGasId() {
        // Needs the order to be loaded; the comment requests that use it are only started from
        // setOilOrderDetailsModel, after the field is set.
        return mOilOrderDetailsModel.getInfo().getGasId();
    }

    @Override
    public void commentSuccessd() {
        mOilOrderDetailsVM.requestData();
    }

    /**
     * Comment word options from requestComments; both comment buttons do nothing while this is
     * empty.
     */
    private CommentWordsModel mCommentWordsModel;

    @Override
    public void setCommentWordsModel(CommentWordsModel model) {
        this.mCommentWordsModel = model;
    }

    @Override
    public String getId() {
        return orderId;
    }

    @Override
    public Activity getActivity() {
        // Gives the view models and the clipboard, alert and router calls this activity as their
        // context.
        return this;
    }
}
