/*
 * Shows CarMultiModel items with one of two layouts, chosen by each item's type, using data
 * binding. The constructor registers type 0 and type 1 with their layouts. The library asks each
 * item for its type and passes the matching layout id to getItemView, which inflates it as a
 * binding and keeps the binding as a tag on the root view. The holder reads that tag, and convert
 * binds the item to baseModel and applies it at once.
 */
package com.jallano.kangaroogoodcar.mvvm.shop.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarMultiModel;

import java.util.List;

/**
 * <p>描述：商城“新车”瀑布流，type 为 1 的车用大图样式（adapter_new_car_item2），其余用普通样式</p>
 */
public class ShopMallMultiCarAdapter extends BaseMultiItemQuickAdapter<CarMultiModel, ShopMallMultiCarAdapter.BaseDataBindingViewHolder> {

    public ShopMallMultiCarAdapter(List<CarMultiModel> data) {
        super(data);
        addItemType(0, R.layout.adapter_new_car_item);
        addItemType(1, R.layout.adapter_new_car_item2);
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
    protected void convert(BaseDataBindingViewHolder helper, CarMultiModel item) {
        ViewDataBinding binding = helper.getBinding();
        //绑定变量 baseModel：车辆数据
        binding.setVariable(BR.baseModel, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Layouts that are not data-binding layouts get plain inflation and no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
