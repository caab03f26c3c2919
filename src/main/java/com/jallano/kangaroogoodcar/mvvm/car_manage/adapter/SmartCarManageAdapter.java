/*
 * A draggable list adapter for SmartCarModel rows, built on data binding, used in two modes. In
 * choose mode only the whole content area is a click target; otherwise each action view (status,
 * right, bluetooth, set current, detail) is registered. Each row also colours its status label and
 * marks the bluetooth label selected when a bluetooth id is set.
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
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.SmartCarModel;

import java.util.List;

public class SmartCarManageAdapter extends BaseItemDraggableAdapter<SmartCarModel, SmartCarManageAdapter.BaseDataBindingViewHolder> {


    /**
     * Set once in the constructor and unboxed in convert, so it must not be null.
     */
    private Boolean isChoose;

    public <T extends SmartCarModel> SmartCarManageAdapter(int layoutResId, List<T> data, Boolean isChoose) {
        super(layoutResId, (List<SmartCarModel>) data);
        this.isChoose = isChoose;
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, SmartCarModel car) {
        // The bluetooth label is selected for any id other than "0", for example "0" leaves it
        // unselected; getBluetoothId must not return null.
        ViewDataBinding binding = helper.getBinding();
        ((TextView) (binding.getRoot().findViewById(R.id.status_text))).setTextColor(mContext.getResources().getColor(car.getStatusColor()));
        ((TextView) (binding.getRoot().findViewById(R.id.bluetooth_text))).setSelected(!car.getBluetoothId().equals("0"));
        // Choose mode replaces all per-action targets with the single content target.
        if (isChoose) {
            helper.addOnClickListener(R.id.content);
        } else {
            helper.addOnClickListener(R.id.status_text);
            helper.addOnClickListener(R.id.right);
            helper.addOnClickListener(R.id.bluetooth_text);
            helper.addOnClickListener(R.id.set_current_btn);
            helper.addOnClickListener(R.id.detail_text);
        }

        binding.setVariable(BR.baseModel, car);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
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
