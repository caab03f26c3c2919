/*
 * A draggable list adapter for CarModel rows, built on data binding. Each row's binding is kept in
 * its root view's tag and read back in convert. convert colours the status label from the model's
 * colour resource and registers the row's action views as child-click targets. It then binds the
 * model as baseModel.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarModel;

import java.util.List;

public class CarManageAdapter extends BaseItemDraggableAdapter<CarModel, CarManageAdapter.BaseDataBindingViewHolder> {

    public <T extends CarModel> CarManageAdapter(int layoutResId, List<T> data) {
        // The cast only widens the element type, so lists of CarModel subtypes can be passed.
        super(layoutResId, (List<CarModel>) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, CarModel car) {
        ViewDataBinding binding = helper.getBinding();
        ((TextView) (binding.getRoot().findViewById(R.id.status_text))).setTextColor(mContext.getResources().getColor(car.getStatusColor()));
        // Registering these ids sends taps on them to the adapter's item-child-click listener,
        // which tells the actions apart by view id.
        helper.addOnClickListener(R.id.status_text);
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.set_current_btn);
        helper.addOnClickListener(R.id.detail_text);
        // Binding is applied immediately so a recycled row never shows stale values.
        binding.setVariable(BR.baseModel, car);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Falls back to a plain inflated view when the layout has no binding.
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
