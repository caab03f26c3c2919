/*
 * Runs the order confirmation screen. The purchase draft arrives as a PreBuyModel in the router
 * bundle, SubmitOrderVM turns it into a SubmitOrderModel, and setSubmitOrderModel pushes that into
 * data binding and the goods list. Edits made on this screen, such as a chosen coupon, a changed
 * quantity or a store remark, are written into the same PreBuyModel, and coupon and quantity
 * changes call requestData so the screen is rebuilt from it. The delivery address comes from the
 * server data or from AddressManagerActivity, and submitOrder is reached only once an address is
 * set. After payment, onResume reads the result from the router bundle and opens the order's
 * detail page.
 */
package com.jallano.kangaroogoodcar.mvvm.order.view;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel;
import com.jallano.kangaroogoodcar.mvvm.address.view.AddressManagerActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;
import com.jallano.kangaroogoodcar.mvvm.order.adapter.CouponAdapter;
import com.jallano.kangaroogoodcar.mvvm.order.adapter.OrderAdapter;
import com.jallano.kangaroogoodcar.mvvm.order.biz.IGoodsChange;
import com.jallano.kangaroogoodcar.mvvm.order.biz.ISubmitOrder;
import com.jallano.kangaroogoodcar.mvvm.order.model.CouponsModel;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderGoodsModel;
import com.jallano.kangaroogoodcar.mvvm.order.model.SubmitOrderModel;
import com.jallano.kangaroogoodcar.mvvm.order.vm.SubmitOrderVM;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.PreBuyGoodsModel;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.PreBuyModel;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SubmitOrderActivity extends MyBaseActivity implements ISubmitOrder, IGoodsChange,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.total_price_text)
    TextView totalPriceText;

    /**
     * Request code for the address picker; onActivityResult handles only results that carry this
     * code.
     */
    private final int CHOOSE_ADDRESS = 100;
    /**
     * Filled by setOrderId and used in onResume to open the detail page; it stays empty until
     * setOrderId is called.
     */
    private String orderId = "";

    private AddressModel addressModel;

    private OrderAdapter adapter;
    private ArrayList<OrderGoodsModel> dataList;
    /**
     * Backing list of the coupon dialog's adapter. It is refilled each time the dialog opens, so
     * the adapter shows the coupons of the store that was tapped last.
     */
    private ArrayList<CouponsModel> couponsModels;

    private SubmitOrderModel submitOrderModel;
    private PreBuyModel preBuyModel;
    /**
     * Shared by all the coupon dialog's listeners, which use it to dismiss the dialog and to
     * compare against in onCancel.
     */
    private Dialog dialog;

    private ViewDataBinding dataBinding;

    private SubmitOrderVM vm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("确认订单");
        dataBinding = getViewDataBinding();
        // Read before the view model is created and asked for data, so getPreBuyModel already
        // returns the draft when the first request starts.
        preBuyModel = (PreBuyModel) PRouter.getBundle().getSerializable("data");
        initRecyclerView();
        vm = new SubmitOrderVM(this);
        vm.requestData();
    }

    @Override
    public void toActivity(Object... values) {

    }

    private void initRecyclerView() {
        // dataList is shared with the adapter, so setSubmitOrderModel only has to replace its
        // contents and notify.
        dataList = new ArrayList<>();
        couponsModels = new ArrayList<>();
        adapter = new OrderAdapter(R.layout.adapter_order_goods_item, dataList, this);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemChildClickListener(this);
    }

    private void showCouponDialog(final OrderGoodsModel orderGoodsModel) {
        couponsModels.clear();
        // The no-coupon option always sits at position 0, followed by this store's coupons in
        // their own order.
        couponsModels.add(new CouponsModel("不使用优惠券", 1, 1));
        couponsModels.addAll(orderGoodsModel.getCoupons());
        // The dialog and its listeners are built only when none exists. The listeners capture
        // orderGoodsModel, which is why every close path resets dialog to null.
        if(dialog == null) {
            dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    // Only the current dialog is forgotten; a cancel event from an older dialog
                    // leaves a newer one in place.
                    if(dialog == d) {
                        dialog = null;
                    }
                }
            });
            //填充对话框的布局
            View inflate = LayoutInflater.from(this).inflate(R.layout.include_coupon_dialog, null);

            RelativeLayout layout = inflate.findViewById(R.id.layout);
            LinearLayout content = inflate.findViewById(R.id.content);
            Button confirmBtn = inflate.findViewById(R.id.submit_btn);
            RecyclerView rv_coupons = inflate.findViewById(R.id.recycler_view);
            CouponAdapter couponAdapter = new CouponAdapter(R.layout.adapter_coupon_item, couponsModels);
            RecyclerViewUtils.initGeneralRecyclerView(rv_coupons, couponAdapter);
            couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Every entry's flag is cleared before the tapped one is set, so exactly one
                    // entry is marked as chosen.
                    for (CouponsModel couponsModel : couponsModels) {
                        couponsModel.setIsDefault(0);
                    }
                    couponsModels.get(position).setIsDefault(1);
                    adapter.notifyDataSetChanged();
                }
            });
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Applies the first entry that is both marked and has status 1, then reloads.
                    // If no entry qualifies, the dialog just closes and the draft is left
                    // unchanged.
                    for (CouponsModel couponsModel : couponsModels) {
                        if(couponsModel.getIsDefault() == 1 && couponsModel.getStatus() == 1) {
                            try {
                                // Type 1 writes 0 into isCoupon under the store's id. Any other
                                // type writes 1 there and also stores the entry's userCouponId in
                                // couponIds under the same store id, so each store holds at most
                                // one coupon choice.
                                if(couponsModel.getType() == 1) {
                                    preBuyModel.getIsCoupon().put(orderGoodsModel.getStoreId(), 0);
                                } else {
                                    preBuyModel.getIsCoupon().put(orderGoodsModel.getStoreId(), 1);
                                    preBuyModel.getCouponIds().put(orderGoodsModel.getStoreId(), couponsModel.getUserCouponId());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Reloads the order from the updated draft so the screen shows the
                            // effect of the new coupon choice.
                            vm.requestData();
                            break;
                        }
                    }
                    dialog.dismiss();
                    dialog = null;
                }
            });
            //点击对话框外部区域关闭对话框
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //隐藏对话框
                    dialog.dismiss();
                    dialog = null;
                }
            });
            //拦截内容区域的点击，避免关闭对话框
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            //将布局设置给Dialog
            dialog.setContentView(inflate);
            //获取对话框所在的窗体
            Window dialogWindow = dialog.getWindow();
            //设置Dialog居中显示
            dialogWindow.setGravity(Gravity.CENTER);
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            Display d = this.getWindowManager().getDefaultDisplay();
            // Makes the dialog window as wide as the display.
            lp.width = d.getWidth() / 1;
            //将属性设置给窗体
            dialogWindow.setAttributes(lp);
            dialogWindow.setAttributes(dialogWindow.getAttributes());	}
        dialog.show();//显示对话框
    }

    @OnClick({R.id.address_view, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_view:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isChoose", true);
                PRouter.getInstance().withBundle(bundle).navigation(this, AddressManagerActivity.class, CHOOSE_ADDRESS);
                break;
            case R.id.submit_btn:
                // addressModel is set either from the server's order data or from the picker
                // result; without it the order is not submitted.
                if(addressModel == null) {
                    ToastUtils.showShort("请选择收货地址");
                } else {
                    vm.submitOrder();
                }
                break;
        }
    }

    @Override
    public PreBuyModel getPreBuyModel() {
        return preBuyModel;
    }

    @Override
    public AddressModel getAddress() {
        // Returns an empty AddressModel instead of null, so callers get an object even before an
        // address is known.
        return addressModel == null? new AddressModel(): addressModel;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void setSubmitOrderModel(SubmitOrderModel submitOrderModel) {
        this.submitOrderModel = submitOrderModel;
        // The server's address replaces any address picked earlier on this screen.
        addressModel = submitOrderModel.getAddress();
        // Emptied here; showCouponDialog refills it from the tapped row when the dialog opens.
        couponsModels.clear();
        dataBinding.setVariable(BR.baseModel, this.submitOrderModel);
        // Applies the new binding right away instead of waiting for the next frame.
        dataBinding.executePendingBindings();
        dataList.clear();
        dataList.addAll(submitOrderModel.getList());
        adapter.notifyDataSetChanged();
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
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address picker is handled; cancelling the picker keeps
        // the current address.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == CHOOSE_ADDRESS) {
                Bundle bundle = data.getExtras();
                addressModel = (AddressModel) bundle.getSerializable("address");
                // Written into submitOrderModel as well as the field so that the rebinding below
                // shows the new address. This requires setSubmitOrderModel to have run already.
                submitOrderModel.setAddress(addressModel);
                dataBinding.setVariable(BR.baseModel, submitOrderModel);
                dataBinding.executePendingBindings();
            }
        }
    }

    @Override
    public void changeGoodsNum(GoodsModel goodsModel) {
        // Matches on specId and updates only the first matching draft item. requestData runs even
        // when no item matches.
        for (PreBuyGoodsModel preBuyGoodsModel : preBuyModel.getGoods()) {
            if(preBuyGoodsModel.getSpecId().equals(goodsModel.getSpecId())) {
                preBuyGoodsModel.setNum(goodsModel.getNumber());
                break;
            }
        }
        vm.requestData();
    }

    @Override
    public void setRemark(OrderGoodsModel orderGoodsModel) {
        try {
            // Only the draft is updated here; unlike coupon and quantity changes, no reload is
            // started.
            preBuyModel.getDescriptions().put(orderGoodsModel.getStoreId(), orderGoodsModel.getDescription());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Only the coupon area of a row opens the dialog; other child views of the row are
            // ignored here.
            case R.id.coupon_view:
                showCouponDialog(dataList.get(position));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // payResult defaults to 100 when it is absent. The values -2, -1 and 0 each open the
        // detail page for orderId and close this screen, while any other value, including the
        // default, keeps the user on this screen.
        if(PRouter.getBundle() != null) {
            int resultCode = PRouter.getBundle().getInt("payResult", 100);
            LogUtils.d("resultCode:"+resultCode);
            switch (resultCode) {
                case -2:    //取消
                    PRouter.getInstance().withString("orderId", orderId)
                            .navigation(this, OrderDetailActivity.class);
                    finish();
                    break;
                case -1:    //失败
                    PRouter.getInstance().withString("orderId", orderId)
                            .navigation(this, OrderDetailActivity.class);
                    finish();
                    break;
                case 0:     //成功
                    PRouter.getInstance().withString("orderId", orderId)
                            .navigation(this, OrderDetailActivity.class);
                    finish();
                    break;
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
