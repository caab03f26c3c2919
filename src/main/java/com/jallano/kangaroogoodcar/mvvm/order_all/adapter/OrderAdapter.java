/*
 * Renders the mixed order list, choosing a row layout by item type: 7 fuel, 10 wash, 11
 * electronic. convert fills each layout's fields and registers its child-click targets. Fuel and
 * electronic rows show and wire their pay/cancel controls only when status is 0. Every case ends
 * by calling setState, which turns the status into a label and a colour through OilStateType, and
 * for wash rows also shows or hides the pay button.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.common_enum.OilStateType;
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderItemModel;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;

import java.util.List;

public class OrderAdapter extends BaseMultiItemQuickAdapter<OrderItemModel, BaseViewHolder> {

    public OrderAdapter(List<OrderItemModel> data) {
        super(data);
        // These numbers must match the item type each OrderItemModel reports, and convert's switch
        // uses the same three values. A type with no case there is inflated by the base adapter
        // but left unfilled.
        addItemType(7, R.layout.adapter_order_oil);
        addItemType(10, R.layout.adapter_order_wash);
        addItemType(11, R.layout.adapter_order_electronic);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemModel item) {
        switch (helper.getItemViewType()) {
            case 7:
                helper.addOnClickListener(R.id.ll_item);
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_oil_fueling, item.getGunNo() + "号油枪-" + item.getOilName() + "  " + item.getLitre() + "升")
                        .setText(R.id.tv_price,"" + item.getRealPrice())
                        .setText(R.id.tv_time,"" + item.getCreatedAt())
                        .setVisible(R.id.adapter_order_oil_pay, item.getStatus() == 0);
                // Cancel and pay are registered only under the same status 0 test that makes the
                // pay strip visible, so other statuses get no click targets for them on this bind.
                if (item.getStatus() == 0) {
                    helper.addOnClickListener(R.id.adapter_order_oil_pay_cancel).addOnClickListener(R.id.adapter_order_oil_pay_btn);
                }
                ImageView iv_icon = helper.getView(R.id.iv_icon);
                // The icon is a fixed local drawable for every fuel row, not an image taken from
                // the item.
                GlideHelperDshc.loadImgNoDefault(mContext, R.drawable.bg_station, iv_icon);
                // Null is passed because the fuel layout's pay area is handled above by status 0,
                // not by setState's button toggle.
                setState(helper.getView(R.id.tv_state), item, null);
                break;
            case 10:
                helper.addOnClickListener(R.id.ll_item_wash);
                // btn_pay is registered for every wash row; whether it can be seen is decided
                // later in setState.
                helper.addOnClickListener(R.id.btn_pay);
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_price,"" + item.getRealPrice())
                        .setText(R.id.tv_price_right,"" + item.getRealPrice())
                        .setText(R.id.tv_time,"" + item.getCreatedAt())
                        .setText(R.id.tv_order_code,"订单号:" + item.getOrderNo())
                        .setText(R.id.tv_num,"x" + item.getNum());
                ImageView iv_icon_wash = helper.getView(R.id.iv_icon);

                GlideHelperDshc.loadImgNoDefault(mContext, R.drawable.bg_car, iv_icon_wash);
                LinearLayout llPriceRight = helper.getView(R.id.ll_price_right);
                LinearLayout llPrice = helper.getView(R.id.ll_price);
                // Both price views hold the same real price, so only its placement changes. A 待付款
                // row shows the ll_price block, and any other status shows ll_price_right instead.
                if (item.getStatus() == (OilStateType.待付款.getValue())) {
                    llPriceRight.setVisibility(View.GONE);
                    llPrice.setVisibility(View.VISIBLE);
                } else {
                    llPriceRight.setVisibility(View.VISIBLE);
                    llPrice.setVisibility(View.GONE);
                }
                // The real pay button is passed here, so setState shows it only for 待付款 and hides
                // it otherwise.
                setState(helper.getView(R.id.tv_state), item, helper.getView(R.id.btn_pay));
                break;
            case 11:
                helper.addOnClickListener(R.id.adapter_order_electronic_item);
                helper.setText(R.id.adapter_order_electronic_no,"订单号：" + item.getOrderNo())
                        .setText(R.id.adapter_order_electronic_name,item.getTitle() + "")
                        .setText(R.id.adapter_order_electronic_time,item.getCreatedAt() + "")
                        .setText(R.id.adapter_order_electronic_money,item.getRealPrice() + "")
                        .setVisible(R.id.adapter_order_electronic_pay, item.getStatus() == 0);
                // Same rule as the fuel row: cancel and pay clicks are wired only for status 0,
                // matching the visibility set on adapter_order_electronic_pay.
                if (item.getStatus() == 0) {
                    helper.addOnClickListener(R.id.adapter_order_electronic_cancel).addOnClickListener(R.id.adapter_order_electronic_btn);
                }
                setState(helper.getView(R.id.adapter_order_electronic_status), item, null);
                break;
        }
    }

    /**
     * The label is the name of the OilStateType found by fromValue, or blank when EmptyUtils
     * treats that lookup as empty. The colour comes from the first matching constant in the chain.
     * 退款失败, 订单异常 and any unmatched status all get the same red resource.
     */
    private void setState(TextView tv_state, OrderItemModel item, Button btn_pay) {
        tv_state.setText(EmptyUtils.isEmpty(OilStateType.fromValue(item.getStatus())) ? "" : OilStateType.fromValue(item.getStatus()).getName());
        if (item.getStatus() == (OilStateType.待付款.getValue())) {
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_FF4343));
        } else if (item.getStatus() == (OilStateType.订单取消.getValue())) {
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_3da2ff));
        } else if (item.getStatus() == (OilStateType.已完成.getValue())) {
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_4C5264));
        }  else if (item.getStatus() == (OilStateType.退款中.getValue())) {
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_FFB619));
        } else if (item.getStatus() == (OilStateType.退款失败.getValue())) {
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_ff4747));
        } else if (item.getStatus() == (OilStateType.退款成功.getValue())) {
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_24A3E5));
        } else if (item.getStatus() == (OilStateType.订单异常.getValue())) {
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_ff4747));
        }
        else{
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_ff4747));
        }

        // Only wash rows pass a button. Fuel and electronic rows pass null, so this step is
        // skipped for them.
        if (btn_pay != null) {
            btn_pay.setVisibility(item.getStatus() == (OilStateType.待付款.getValue()) ? View.VISIBLE : View.GONE);
        }
    }
}
