/*
 * Turns each TransferRecordModel into a data-binding list row. getItemView inflates the row with
 * DataBindingUtil and tags its root view with the binding; BaseDataBindingViewHolder reads that
 * tag back, and convert uses it to color the amount and bind the record to the layout's baseModel
 * variable.
 */
package com.jallano.kangaroogoodcar.mvvm.transfer_accounts.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.transfer_accounts.model.TransferRecordModel;
import com.jallano.kangaroogoodcar.utils.ResourceHelper;

import java.util.List;

public class TransferRecordAdapter extends BaseQuickAdapter<TransferRecordModel, TransferRecordAdapter.BaseDataBindingViewHolder> {

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data The items to show; the list is used as is, not copied.
     */
    public <T extends TransferRecordModel> TransferRecordAdapter(int layoutResId, List<T> data) {
        // The raw cast accepts a list of any subtype; the base adapter keeps this same list
        // object.
        super(layoutResId, (List<TransferRecordModel>) (List) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, TransferRecordModel item) {
        ViewDataBinding binding = helper.getBinding();
        TextView moneyText = binding.getRoot().findViewById(R.id.money_text);
        // Both branches set a color because rows are recycled and a row may still carry the other
        // record type's color.
        if(item.isOut()){
            moneyText.setTextColor(ResourceHelper.getResourceColor(mContext, R.color.price_color));
        }else {
            moneyText.setTextColor(ResourceHelper.getResourceColor(mContext, R.color.text_color_01));
        }
        binding.setVariable(BR.baseModel,item);
        // Applies the binding now rather than on the next frame, so a recycled row never briefly
        // shows the previous record.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater,layoutResId,parent,false);
        // Null means the layout has no data-binding root; the row is then inflated plainly and
        // carries no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }


    public  class BaseDataBindingViewHolder extends BaseViewHolder {

        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding(){
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
