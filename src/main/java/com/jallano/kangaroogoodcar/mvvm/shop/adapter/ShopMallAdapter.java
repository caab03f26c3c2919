/*
 * Shows GoodsDetailClassifyModel items in a RecyclerView through data binding. getItemView
 * inflates each row as a binding and stores it as a tag on the row's root view.
 * BaseDataBindingViewHolder reads that tag back, and convert puts the item into the layout
 * variable baseModel. The tag id BaseQuickAdapter_databinding_support links the two sides, so both
 * must use the same id.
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
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsDetailClassifyModel;

/**
 * <p>描述：商城分类标签页的商品格子</p>
 */
public class ShopMallAdapter extends BaseQuickAdapter<GoodsDetailClassifyModel, ShopMallAdapter.BaseDataBindingViewHolder> {

    public ShopMallAdapter(Context context, int layoutResId) {
        super(layoutResId, null);
        mContext = context;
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
    protected void convert(BaseDataBindingViewHolder helper, GoodsDetailClassifyModel item) {
        ViewDataBinding binding = helper.getBinding();
        //绑定变量 baseModel：分类商品数据
        binding.setVariable(BR.baseModel, item);
        // executePendingBindings applies the new item at once rather than on the next frame, so a
        // recycled row does not briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout. The row is then inflated
        // the plain way and carries no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
