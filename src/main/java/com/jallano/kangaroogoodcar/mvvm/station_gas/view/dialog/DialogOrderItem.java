/*
 * Shows the details of one paid fuel order in a borderless, untitled dialog that its close row
 * dismisses. newInstance stores the order in the arguments, onCreate reads it back, and
 * onCreateView fills every text field from it in initView. show(FragmentManager, String) is
 * overridden for two cases: a call made while the dialog is already visible does nothing, and a
 * call made after the host has saved its state does not throw.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayOrderItemModel;

import java.lang.reflect.Field;

/**
 * 订单详情
 */
public class DialogOrderItem extends DialogFragment implements View.OnClickListener {

    private View view;
    private LinearLayout ll_close;
    private PayOrderItemModel mPayOrderItemModel;
    private TextView tv_gasName,tv_gasAddress,tv_amountGun,tv_priceGun,tv_priceUnit,tv_gunNo
            ,tv_discountPrice,tv_realPrice,tv_deductionMoney,tv_totalDiscount,tv_coupon_deduction
            ,tv_redpackge_deduction,tv_pay_type;

    public static DialogOrderItem newInstance(PayOrderItemModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);
        DialogOrderItem fragment = new DialogOrderItem();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here from the arguments, so the order is back even when the system rebuilds the
        // fragment.
        mPayOrderItemModel = (PayOrderItemModel) getArguments().getSerializable("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 设置背景
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去除dialog的默认边框背景


        view = inflater.inflate(R.layout.dialog_order_item, container, false);
        initView();

        return view;
    }

    private void initView() {
        ll_close=view.findViewById(R.id.ll_close);
        tv_gasName=view.findViewById(R.id.tv_gasName);
        tv_gasAddress=view.findViewById(R.id.tv_gasAddress);
        tv_amountGun=view.findViewById(R.id.tv_amountGun);
        tv_priceGun=view.findViewById(R.id.tv_priceGun);
        tv_priceUnit=view.findViewById(R.id.tv_priceUnit);
        tv_gunNo=view.findViewById(R.id.tv_gunNo);
        tv_discountPrice=view.findViewById(R.id.tv_discountPrice);
        tv_realPrice=view.findViewById(R.id.tv_realPrice);
        tv_deductionMoney=view.findViewById(R.id.tv_deductionMoney);
        tv_totalDiscount=view.findViewById(R.id.tv_totalDiscount);
        tv_coupon_deduction=view.findViewById(R.id.tv_coupon_deduction);
        tv_redpackge_deduction=view.findViewById(R.id.tv_redpackge_deduction);
        tv_pay_type=view.findViewById(R.id.tv_pay_type);


        // Discount types 1 to 3 pick the label; any other value leaves whatever text the layout
        // gives tv_pay_type.
        if(mPayOrderItemModel.getDiscountType()==1){
            tv_pay_type.setText("袋鼠特权优惠");
        }else if(mPayOrderItemModel.getDiscountType()==2){
            tv_pay_type.setText("E卡优惠");
        }else if(mPayOrderItemModel.getDiscountType()==3){
            tv_pay_type.setText("企业主卡优惠");
        }

        tv_gasName.setText(mPayOrderItemModel.getGasName());
        tv_gasAddress.setText(mPayOrderItemModel.getGasAddress());
        // Amounts are the model values joined behind the currency sign with no rounding here, so
        // their digits are whatever the getters' string forms give.
        tv_amountGun.setText("¥"+mPayOrderItemModel.getAmountGun());
        tv_priceGun.setText("¥"+mPayOrderItemModel.getPriceGun()+"/升 "+mPayOrderItemModel.getOilName());
        tv_priceUnit.setText("¥"+mPayOrderItemModel.getPriceUnit()+"/升 "+mPayOrderItemModel.getOilName());
        tv_gunNo.setText(mPayOrderItemModel.getGunNo()+"号油枪");
        // Deduction rows carry a leading minus, so a discount value x shows as -¥x.
        tv_discountPrice.setText("-¥"+mPayOrderItemModel.getDiscountPrice());
        tv_realPrice.setText("¥"+mPayOrderItemModel.getRealPrice());
        tv_deductionMoney.setText("-¥"+mPayOrderItemModel.getDeductionMoney());
        tv_coupon_deduction.setText("-¥"+mPayOrderItemModel.getNewCouponPrice());
        tv_redpackge_deduction.setText("-¥"+mPayOrderItemModel.getRedPacketMoney());
        tv_totalDiscount.setText("-¥"+mPayOrderItemModel.getTotalDiscount());

        ll_close.setOnClickListener(this);

    }

    /**
     * Goes through DialogFragment's own show(transaction, tag), not the override below, under the
     * fixed tag the other two dialogs also use.
     */
    public void show(FragmentTransaction transaction) {
        String tag = "AlertDialogCommen";
        super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A second call while the dialog is on screen is ignored instead of adding the same
        // fragment again.
        if (isVisible()) {
            return;
        }

        //可能会出现的异常
        try {
            Class<?> aClass = Class.forName("androidx.fragment.app.DialogFragment");
            Object o = aClass.getConstructor().newInstance();
            // Clears the two private DialogFragment flags that its own show sets, so the dialog
            // counts as shown by a plain add; the fields are looked up by name on the androidx
            // class through reflection.
            Field mDismissed = aClass.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = aClass.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, false);
            // commitAllowingStateLoss keeps the add from throwing IllegalStateException once the
            // host's state is saved, at the cost of the add not being kept in that saved state.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onClick(View v) {
        // Only the close row is given this listener, so a click that reaches here closes the
        // dialog.
        switch (v.getId()){
            case R.id.ll_close:
                dismiss();
                break;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
