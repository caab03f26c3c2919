/*
 * Coupon rows are inflated through data binding. getItemView inflates each layout as a binding and
 * stores that binding on the root view under a tag, and the holder's getBinding reads it back.
 * convert then sets the row's selected state and opacity from the coupon and binds the coupon to
 * the layout's baseModel.
 */
package com.jallano.kangaroogoodcar.mvvm.order.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.order.model.CouponsModel;

import java.util.List;

/**
 * 下单页选择优惠券的列表，当前选中（isDefault 为 1）的一项处于选中状态；不可用（status 为 0，未满足使用条件）的一项显示为灰色。
 */
public class CouponAdapter extends BaseQuickAdapter<CouponsModel, CouponAdapter.BaseDataBindingViewHolder> {

    public CouponAdapter(int layoutResId, List<CouponsModel> data) {
        super(layoutResId, data);
    }

    public static class BaseDataBindingViewHolder extends BaseViewHolder {
        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, CouponsModel item) {
        helper.itemView.setSelected(item.getIsDefault() == 1);
        // Any status other than 1 dims the row to 40% opacity, not only status 0. Setting the
        // alpha on every bind also keeps a recycled row from keeping the previous coupon's
        // opacity.
        helper.itemView.setAlpha(item.getStatus() == 1 ? 1f : 0.4f);
        ViewDataBinding binding = helper.getBinding();
        //绑定变量 baseModel：优惠券数据
        binding.setVariable(BR.baseModel, item);
        // executePendingBindings applies the values right away instead of on the next frame, so a
        // recycled row does not briefly show the previous coupon.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view = binding.getRoot();
        // This tag key must match the one getBinding reads. Otherwise getBinding returns null and
        // convert fails at setVariable.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
