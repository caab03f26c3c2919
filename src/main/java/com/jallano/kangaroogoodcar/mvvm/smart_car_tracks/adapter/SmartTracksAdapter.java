/*
 * Binds each SmartCarTrackModel row through Android data binding. getItemView inflates the row as
 * a binding and stores it in the root view's tag, and BaseDataBindingViewHolder reads it back from
 * that tag. convert then sets the item as the baseModel variable and registers clicks on the right
 * and content views, which reach the adapter's child-click listener.
 */
package com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.model.SmartCarTrackModel;

import java.util.List;

public class SmartTracksAdapter extends BaseQuickAdapter<SmartCarTrackModel, SmartTracksAdapter.BaseDataBindingViewHolder> {

    public <T extends SmartCarTrackModel> SmartTracksAdapter(int layoutResId, List<T> data) {
        // The cast through the raw List accepts a list of any subtype; it is unchecked and passes
        // the same list object to super.
        super(layoutResId, (List<SmartCarTrackModel>) (List) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, SmartCarTrackModel item) {
        ViewDataBinding binding = helper.getBinding();
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.content);
        binding.setVariable(BR.baseModel, item);
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // inflate returns null for a layout that is not a data-binding layout; the plain view is
        // used then, and getBinding returns null for that row because the tag is never set.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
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
