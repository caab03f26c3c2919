/*
 * Binds one fuel-order row per OrderOilItemModel as BaseQuickAdapter calls convert for each
 * position. Each row shows the station name, a line with gun number, oil number and litres, the
 * amount paid and the order time. The row container ll_item is registered as a child-click target,
 * so taps reach the adapter's child click listener.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderOilItemModel;

import java.util.List;

public class OIlOrderAdapter extends BaseQuickAdapter<OrderOilItemModel, BaseViewHolder> {

    public OIlOrderAdapter(int layoutResId, List<OrderOilItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderOilItemModel item) {
        helper.addOnClickListener(R.id.ll_item);
        helper.setText(R.id.tv_title, item.getGasName());
        helper.setText(R.id.tv_oil_fueling, item.getGunNo() + "号油枪-"+ item.getOilNo() + "  " + item.getLitre() + "升");
        helper.setText(R.id.tv_price,"" + item.getAmountPay());
        helper.setText(R.id.tv_time,"" + item.getOrderTime());
        TextView tv_state = helper.getView(R.id.tv_state);
        // The status label ignores the item's own data: every row gets the same fixed 已完成 text in
        // the same blue colour.
        tv_state.setText("已完成");
        tv_state.setTextColor(mContext.getResources().getColor(R.color.color_3DA2FF));
    }
}
