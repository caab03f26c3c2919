/*
 * Shows recharge records in a BaseQuickAdapter list where each row is a data-binding layout.
 * getItemView inflates the row through DataBindingUtil and stores the binding in the root view's
 * tag. The nested holder reads the binding back from that tag in convert. convert colours the
 * status text from the model and binds the record to the layout's baseModel variable.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeRecordModel;
import com.jallano.kangaroogoodcar.utils.ResourceHelper;

import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordModel, RechargeRecordAdapter.BaseDataBindingViewHolder> {

    public <T extends RechargeRecordModel> RechargeRecordAdapter(int layoutResId, List<T> data) {
        // This is an unchecked cast. It lets a list of any RechargeRecordModel subtype be passed
        // without copying.
        super(layoutResId, (List<RechargeRecordModel>) data);
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil returns null for a layout that is not wrapped in a layout tag. In that
        // case a plain view is used, and getBinding would then return null in convert.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The tag key must match the one read in getBinding below.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, RechargeRecordModel item) {
        ViewDataBinding binding = helper.getBinding();
        TextView statusText = binding.getRoot().findViewById(R.id.status_text);
        // The colour is set directly on the view, and item.getStatusColor is treated as a colour
        // resource id.
        statusText.setTextColor(ResourceHelper.getResourceColor(mContext, item.getStatusColor()));
        binding.setVariable(BR.baseModel, item);
        // This forces the binding to apply now rather than on the next frame, so a recycled row
        // does not briefly show the previous record.
        binding.executePendingBindings();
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
