/*
 * Binds GunOilPriceModel items to data-bound rows. Each item is pushed into the layout's baseModel
 * variable, and the oil name text and a selected state are then set directly on the name label
 * rather than on a container. Row views come from getItemView, which keeps the binding as a view
 * tag. The holder's getBinding reads it back in convert, so convert expects rows inflated from a
 * data binding layout.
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
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunOilPriceModel;

import java.util.List;

public class GunAdapter2 extends BaseQuickAdapter<GunOilPriceModel, GunAdapter2.BaseDataBindingViewHolder> {
    public <T extends BaseModel> GunAdapter2(int layoutResId, @Nullable List<GunOilPriceModel> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseDataBindingViewHolder holder, GunOilPriceModel item) {
        ViewDataBinding binding = holder.getBinding();
        TextView tv_price = holder.getView(R.id.tv_oil_name);
        // executePendingBindings applies the layout's expressions immediately, so the direct text
        // and selection below are written after them and win where both touch the label.
        binding.setVariable(BR.baseModel,item);
        binding.executePendingBindings();
        tv_price.setText(item.getOilName());
        // Writing selected from isCheck on every bind clears a highlight left on a recycled row.
        tv_price.setSelected(item.isCheck());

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
        // Uses a data binding when the layout supports one and falls back to plain inflation
        // otherwise; the binding goes on the root view's tag for getBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
