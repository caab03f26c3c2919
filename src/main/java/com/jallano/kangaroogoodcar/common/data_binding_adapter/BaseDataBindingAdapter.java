/*
 * A general list adapter for data-binding layouts. getItemView inflates each row as a binding and
 * keeps it in the row's tag, BaseDataBindingViewHolder reads it back, and convert sets the item as
 * baseModel. Any item type works, as long as the layout declares a baseModel variable that accepts
 * it.
 */
package com.jallano.kangaroogoodcar.common.data_binding_adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;

import java.util.List;

/**
 * One adapter for every plain data-binding list: each row inflates the given data-binding layout
 * and gets its item as the layout's baseModel variable.
 */
public class BaseDataBindingAdapter extends BaseQuickAdapter<Object, BaseDataBindingAdapter.BaseDataBindingViewHolder> {

    public <T> BaseDataBindingAdapter(int layoutResId, List<T> data) {
        // The unchecked cast lets one adapter class take a list of any element type, and the
        // adapter works on that list.
        super(layoutResId, (List<Object>) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, Object item) {
        ViewDataBinding binding = helper.getBinding();
        // The item is bound untyped, so a layout whose baseModel variable has a different type
        // fails when the binding is set.
        binding.setVariable(BR.baseModel, item);
        // Running the bindings now means a recycled row never shows its old item for a frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout with no data binding is inflated the plain way, and its row has no stored
        // binding.
        if (binding == null) return super.getItemView(layoutResId, parent);
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class BaseDataBindingViewHolder extends BaseViewHolder {
        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
