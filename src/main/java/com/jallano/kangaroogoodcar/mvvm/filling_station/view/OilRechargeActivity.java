/*
 * Runs the oil-card top-up screen. It loads a RechargeModel through RechargeVM, shows the selected
 * card and a grid of price options, and lets the user pick an amount, accept the service terms and
 * start a recharge. The IRecharge methods are the link with RechargeVM, which is given this
 * activity: setData fills the grid and card area, the getters supply the card, type and price ids,
 * and setOrder hands the returned order to PayUtil. The fields rechargeModel, priceModel and
 * position hold the loaded data, the chosen price and the checked grid index. A price pick or an
 * agreement toggle enables the confirm button only when a price is chosen, the card id is
 * non-empty and the agreement image is selected.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.cdbhe.plib.widget.NoScrollGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.filling_station.adapter.RechargePriceAdapter;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.MyOilCardModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeOilCardModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeOrderModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargePriceModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.vm.RechargeVM;
import com.jallano.kangaroogoodcar.mvvm.home.biz.IRecharge;
import com.jallano.kangaroogoodcar.mvvm.protocol.view.ProtocolActivity;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.PayUtil;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油卡充值
 */
public class OilRechargeActivity extends MyBaseActivity implements AdapterView.OnItemClickListener, BaseActivity.OnTitleBarListener, IRecharge {
    /**
     * Switches between the loading and loaded states; a tap on its empty state calls loadData
     * again.
     */
    @BindView(R.id.mMultiStateView)
    MultiStateView mMultiStateView;
    /**
     * Shown instead of cardView while the loaded card id is empty.
     */
    @BindView(R.id.add_oil_card_view)
    CardView addOilCardView;
    @BindView(R.id.card_view)
    RelativeLayout cardView;
    @BindView(R.id.grid_view)
    NoScrollGridView gridView;
    @BindView(R.id.agree_img)
    ImageView agreeImg;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.recharge_text)
    TextView recharge_text;
    @BindView(R.id.server_price_text)
    TextView server_price_text;
    @BindView(R.id.tip_text)
    TextView tip_text;
    @BindView(R.id.img_oil_bg)
    ImageView img_oil_bg;
    /**
     * Built lazily by showPersonDialog and set back to null on dismiss, so the next call builds it
     * again with the new title and content.
     */
    private Dialog dialog;
    /**
     * Null until setData runs; several handlers check it before reading the card or hotline.
     */
    private RechargeModel rechargeModel;
    private RechargeOrderModel orderModel;
    /**
     * The adapter holds this same list instance, so setData refills it in place rather than
     * replacing it.
     */
    private ArrayList<RechargePriceModel> dataList;
    private RechargePriceAdapter adapter;
    /**
     * Null until a grid item is picked, and set back to null after a card change; the confirm
     * click and getOilCardChargeId depend on it.
     */
    private RechargePriceModel priceModel;
    private RechargeVM vm;
    private ViewDataBinding dataBinding;
    /**
     * Index of the checked grid entry, kept so the next pick can uncheck it; it starts at 0 and is
     * reset to 0 after a card change.
     */
    private int position = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oil_recharge;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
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
    public Activity getActivity() {
        return this;
    }

    /**
     * Left empty, so calls to it have no effect on this screen.
     */
    @Override
    public void toActivity(Object... data) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("加油卡充值");
        dataBinding = getViewDataBinding();
        confirmBtn.setEnabled(false);
        showMoreTv(this);
        setMoreText("充值记录");
        initGridView();
        vm = new RechargeVM(this);
        agreeImg.setSelected(true);
        MultiStateUtils.setEmptyClick(mMultiStateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });
        loadData();
    }

    /**
     * Shows the loading state first, so a slow request never shows stale content.
     */
    private void loadData() {
        MultiStateUtils.toLoading(mMultiStateView);
        vm.requestData();
    }

    private void initGridView() {
        dataList = new ArrayList<>();
        adapter = new RechargePriceAdapter(this, dataList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    /**
     * Unchecks the old entry before checking the new one, so only one price is marked. The shown
     * amount is the item's price, while the fee is computed from its real price.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dataList.get(this.position).setChecked(false);
        dataList.get(position).setChecked(true);
        adapter.notifyDataSetChanged();
        this.position = position;
        priceModel = dataList.get(position);
        recharge_text.setText(priceModel.getPrice() + "");
        // The fee is the service fee rate times the real price, rounded to two decimals: a rate of
        // 0.01 and a real price of 980 give 9.8, shown as "9.80元".
        Double serverPrice = (double) (rechargeModel.getServiceFeeRate() * priceModel.getRealPrice());
        String price = String.format("%.2f", serverPrice);
        server_price_text.setText(price + "元");
        // A price has just been picked, so the button still needs a card id and the agreement to
        // be enabled.
        if (rechargeModel != null && !rechargeModel.getOilCardModel().getOilCardId().isEmpty()) {
            confirmBtn.setEnabled(agreeImg.isSelected());
        } else {
            confirmBtn.setEnabled(false);
        }
    }

    @OnClick({R.id.confirm_btn, R.id.card_layout, R.id.protocol_text, R.id.agree_img, R.id.lost_card_text})
    public void onClick(View v) {
        if (!isLogged()) {
            return;
        }
        switch (v.getId()) {
            case R.id.card_layout:
                Bundle bundle = new Bundle();
                // The isChoose flag is passed to MyOilCardActivity along with the request code.
                bundle.putBoolean("isChoose", true);
                // onActivityResult acts on this request code only when the result code is Constant.RESULT_OK_CODE.
                PRouter.getInstance().withBundle(bundle).navigation(this, MyOilCardActivity.class, Constant.COMMON_REQUEST_CODE);
                break;
            case R.id.protocol_text:
                // Opens the protocol screen only after the recharge data has loaded.
                if (null != rechargeModel) {
                    PRouter.getInstance().withInt("type", 3).navigation(getActivity(), ProtocolActivity.class);
                }
                break;
            case R.id.agree_img:
                // The toggle flips first, and then the button state is worked out again from the
                // new agreement value.
                agreeImg.setSelected(!agreeImg.isSelected());
                if (priceModel == null || rechargeModel.getOilCardModel().getOilCardId().isEmpty()) {
                    confirmBtn.setEnabled(false);
                } else {
                    confirmBtn.setEnabled(agreeImg.isSelected());
                }
                break;
            case R.id.confirm_btn:
                // A missing price is reported before a missing agreement. Each check returns
                // before vm.recharge() runs.
                if (priceModel == null) {
                    showToastShort("请选择充值金额!");
                    return;
                }
                if (!agreeImg.isSelected()) {
                    showToastShort("请阅读并同意服务说明!");
                    return;
                }
                // Reaching this line means priceModel is set, which getOilCardChargeId needs.
                vm.recharge();
                break;
            case R.id.lost_card_text:
                // No hotline, whether the data is not loaded or the string is empty, gives a toast
                // instead of the alert.
                if (rechargeModel == null || rechargeModel.getHotline().length() <= 0) {
                    showToastShort("暂无可用客服电话!");
                } else {
                    AlertUtils.showAlert(this, "联系客服", "是否确认联系客服？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming only asks for the call permission; permissionSucceed
                            // dials the hotline once it is granted.
                            requestPermission(new String[]{Manifest.permission.CALL_PHONE}, 9527);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clickMore(View v) {
        PRouter.getInstance().navigation(this, RechargeRecordActivity.class);
    }

    /**
     * Shows an info dialog centred at 90% of the screen width. Its confirm button selects the
     * agreement and enables recharging if a price is chosen, and a tap on the outer layout only
     * dismisses it.
     */
    private void showPersonDialog(String title, String content) {
        // The title and content are set only while the dialog is built, and it is rebuilt after
        // each dismiss because the reference is cleared.
        if (null == dialog) {
            dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.include_info_dialog, null);
            RelativeLayout layout = dialogView.findViewById(R.id.layout);
            Button dialogConfirmBtn = dialogView.findViewById(R.id.confirm_btn);
            TextView titleText = dialogView.findViewById(R.id.title_text);
            TextView contentText = dialogView.findViewById(R.id.content_text);
            contentText.setText(content);
            titleText.setText(title);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                }
            });
            dialogConfirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This path checks only the price, not the card id, before enabling the
                    // button.
                    agreeImg.setSelected(true);
                    if (priceModel != null) {
                        confirmBtn.setEnabled(true);
                    }
                    dialog.dismiss();
                    dialog = null;
                }
            });
            dialog.setContentView(dialogView);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // For example, a 1080-pixel-wide display gives a width of 972.
            lp.width = (int) (d.getWidth() * 0.9); // 宽度
            dialogWindow.setAttributes(lp);
            // The offset is written after the first setAttributes, so the attributes are applied a
            // second time to carry it.
            lp.y = 20;
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }

    @Override
    public void setData(RechargeModel rechargeModel) {
        this.rechargeModel = rechargeModel;
        dataList.clear();
        dataList.addAll(this.rechargeModel.getList());
        // An empty price list shows the placeholder image in place of the grid.
        if (EmptyUtils.isEmpty(dataList)) {
            img_oil_bg.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        } else {
            img_oil_bg.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        if (this.rechargeModel.getOilCardModel().getOilCardId().isEmpty()) {
            addOilCardView.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);
        } else {
            addOilCardView.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
            tip_text.setText(this.rechargeModel.getDescription());
            // executePendingBindings applies the card model now rather than on the next frame.
            dataBinding.setVariable(BR.baseModel, this.rechargeModel.getOilCardModel());
            dataBinding.executePendingBindings();
        }
    }

    @Override
    public String getTypeId() {
        return rechargeModel.getOilCardModel().getTypeId();
    }

    @Override
    public String getOilCardId() {
        return rechargeModel.getOilCardModel().getOilCardId();
    }

    @Override
    public String getOilCardChargeId() {
        return priceModel.getId();
    }

    @Override
    public void setOrder(RechargeOrderModel model) {
        orderModel = model;
        PayUtil.pay(orderModel.getOrderId(), orderModel.getType(), this);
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
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Payment results come back through PRouter's shared bundle, read on each resume.
        if (PRouter.getBundle() != null) {
            // If the key is absent the default of 100 matches no case, as does -1, so only 0 shows
            // a toast.
            int payResult = PRouter.getBundle().getInt("payResult", 100);
            LogUtils.d("resultCode:" + payResult);
            //支付回调 0 支付成功
            switch (payResult) {
                case -1:

                    break;
                case 0:
                    showToastShort("充值成功!");
                    break;
            }
        }
    }

    @Override
    public void permissionSucceed(int requestCode) {
        callHotLine(rechargeModel.getHotline());
        super.permissionSucceed(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.COMMON_REQUEST_CODE && resultCode == Constant.RESULT_OK_CODE) {
            try {
                // Selection is reset (the first entry, no chosen price) because the price list is
                // reloaded for the new card.
                position = 0;
                priceModel = null;
                // A missing extras bundle or "data" value throws here; the catch below only prints
                // it and the screen stays unchanged.
                MyOilCardModel myOilCardModel = (MyOilCardModel) data.getExtras().getSerializable("data");
                // Before the first load there is no model to update, so only the saved id and the
                // reload below take effect.
                if (rechargeModel != null) {
                    rechargeModel.setOilCardModel(new RechargeOilCardModel(
                            myOilCardModel.getId(), myOilCardModel.getOilCardNumber(), myOilCardModel.getRemark(), myOilCardModel.getTypeName(),
                            myOilCardModel.getTypeLogo(), myOilCardModel.getTypeId(), myOilCardModel.getTypeBackground()));
                    addOilCardView.setVisibility(View.GONE);
                    cardView.setVisibility(View.VISIBLE);
                    dataBinding.setVariable(BR.baseModel, rechargeModel.getOilCardModel());
                }
                // The chosen card id is saved under "oilCardId" before the data is requested
                // again.
                SPUtils.getInstance().put("oilCardId", myOilCardModel.getId());
                vm.requestData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
