/*
 * Lists goods in a quick adapter whose rows use data binding. getItemView inflates each row with
 * DataBindingUtil and keeps the binding in a view tag, the holder reads it back, and convert sets
 * the row's baseModel variable.
 */
package com.jallano.kangaroogoodcar.mvvm.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;

import java.util.List;

/**
 * <p>描述：商城商品列表适配器</p>
 */
public class ShopAdapter extends BaseQuickAdapter<GoodsModel, ShopAdapter.BaseDataBindingViewHolder> {

    public ShopAdapter(Context context, int layoutResId, List<GoodsModel> data) {
        super(layoutResId, data);
        mContext = context;
    }

    public class BaseDataBindingViewHolder extends BaseViewHolder {
        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null for a row inflated without a binding, because getItemView then sets no tag.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, GoodsModel item) {
        ViewDataBinding binding = helper.getBinding();
        //绑定变量 baseModel：商品数据
        binding.setVariable(BR.baseModel, item);
        // Applies the item now, so a recycled row does not briefly show its old item.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Null when the layout has no data-binding root; the row then falls back to plain
        // inflation with no tag, so convert needs binding layouts.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
