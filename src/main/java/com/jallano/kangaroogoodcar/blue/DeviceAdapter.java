/*
 * Shows the BluetoothModel list with data binding. getItemView inflates each row as a binding and
 * keeps that binding in the row's tag. BaseDataBindingViewHolder reads it back from there, and
 * convert marks the row's check box from the model's selected flag and binds the model.
 */
package com.jallano.kangaroogoodcar.blue;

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
 * 搜索到的蓝牙设备列表，选中的设备勾选
 */
public class DeviceAdapter extends BaseQuickAdapter<BluetoothModel, DeviceAdapter.BaseDataBindingViewHolder> {

    public DeviceAdapter(int layoutResId, List<BluetoothModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, BluetoothModel device) {
        ViewDataBinding binding = helper.getBinding();
        // The check box state is set on the view directly instead of through the layout, so it
        // follows isSelected on every rebind. A recycled row never keeps another device's check.
        binding.getRoot().findViewById(R.id.check_box_img).setSelected(device.isSelected());
        binding.setVariable(BR.baseModel, device);
        // Runs the binding now rather than on the next frame, so a recycled row does not briefly
        // show the previous device.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding gives a null binding, and then the row is inflated the
        // ordinary way.
        if (binding == null) return super.getItemView(layoutResId, parent);
        View view = binding.getRoot();
        // The binding is kept in the view's tag so that each holder can fetch it again later
        // without inflating anything.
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
