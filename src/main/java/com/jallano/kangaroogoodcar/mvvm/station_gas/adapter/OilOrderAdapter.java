/*
 * Renders fuel order rows from BaseModel items that must be OilOrderModel instances. Each row gets
 * the model bound to the layout's baseModel variable, a fueling summary line and the paid amount.
 * It also gets a status label whose text, selected state and color follow the order's status code.
 * The two detail areas are registered as child click targets, so the adapter's item child click
 * listener receives taps on them. Status names come from OilStateType.fromValue, and the code is
 * compared against OilStateType values one by one.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.common.common_enum.OilStateType;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderModel;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;

import java.util.List;

public class OilOrderAdapter extends BaseQuickAdapter<BaseModel, OilOrderAdapter.BaseDataBindingViewHolder> {

    /**
     * The generic parameter accepts a list of any BaseModel subtype; the unchecked cast changes
     * only the static type, since generics are erased at runtime.
     */
    public <T extends BaseModel> OilOrderAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, (List<BaseModel>) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, BaseModel item) {
        // Every item must be an OilOrderModel; any other BaseModel in the list makes this cast
        // throw ClassCastException.
        OilOrderModel orderListModel = (OilOrderModel) item;
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.baseModel, item);
        binding.executePendingBindings();

        // Registering these ids routes taps on the station area and on the order-details area to
        // the adapter's child click listener, together with the row position.
        helper.addOnClickListener(R.id.rl_station_details);
        helper.addOnClickListener(R.id.ll_order_details);
        // Joins the gun number, oil name and litres with fixed text, e.g. gun 2, oil name X and 30
        // litres give 2, the gun suffix and a dash, X, two spaces, then 30 and a unit suffix.
        helper.setText(R.id.tv_oil_fueling, orderListModel.getGunNo() + "号油枪-" + orderListModel.getOilName() + "  " + orderListModel.getLitre() + "升");
        // The yen sign is put before the real price's default string form; no rounding is applied
        // here.
        helper.setText(R.id.tv_payment_money, "¥" + orderListModel.getRealPrice());
        TextView tv_payment_status = helper.getView(R.id.tv_payment_type);
        // fromValue is called twice; when it gives an empty result the label is left blank, so
        // getName is never called on an empty result.
        tv_payment_status.setText(EmptyUtils.isEmpty(OilStateType.fromValue(orderListModel.getStatus())) ? "" : OilStateType.fromValue(orderListModel.getStatus()).getName());
        // Only 已完成 and 退款成功 mark the label selected. Every other status, including unknown codes,
        // clears it, so a recycled row loses a stale selection.
        if (orderListModel.getStatus() == OilStateType.已完成.getValue() || orderListModel.getStatus() == OilStateType.退款成功.getValue()) {
            tv_payment_status.setSelected(true);
        } else {
            tv_payment_status.setSelected(false);
        }
        // Every status gets a color. 已完成 and 退款成功 share one, while 退款失败, 订单异常 and any code not
        // matched in this chain share another. A recycled label therefore never keeps the previous
        // row's color.
        if (orderListModel.getStatus() == OilStateType.待付款.getValue()) {
            tv_payment_status.setTextColor(mContext.getResources().getColor(R.color.color_24E5A3));
        } else if (orderListModel.getStatus() == OilStateType.订单取消.getValue()) {
            tv_payment_status.setTextColor(mContext.getResources().getColor(R.color.text_color3));
        } else if (orderListModel.getStatus() == OilStateType.已完成.getValue()) {
            tv_payment_status.setTextColor(mContext.getResources().getColor(R.color.color_24A3E5));
        } else if (orderListModel.getStatus() == OilStateType.退款中.getValue()) {
            tv_payment_status.setTextColor(mContext.getResources().getColor(R.color.color_FFB619));
        } else if (orderListModel.getStatus() == OilStateType.退款失败.getValue()) {
            tv_payment_status.setTextColor(mContext.getResources().getColor(R.color.color_ff4747));
        }else if (orderListModel.getStatus() == OilStateType.退款成功.getValue()) {
            tv_payment_status.setTextColor(mContext.getResources().getColor(R.color.color_24A3E5));
        }else if (orderListModel.getStatus() == OilStateType.订单异常.getValue()) {
            tv_payment_status.setTextColor(mContext.getResources().getColor(R.color.color_ff4747));
        } else {
            tv_payment_status.setTextColor(mContext.getResources().getColor(R.color.color_ff4747));
        }
    }

    public class BaseDataBindingViewHolder extends BaseViewHolder {

        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflates through data binding when possible and tags the root view with the binding so
        // getBinding can find it; otherwise the base inflation is used.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
