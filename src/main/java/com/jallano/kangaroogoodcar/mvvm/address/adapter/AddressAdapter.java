/*
 * Binds a list of AddressModel rows with data binding on top of BaseQuickAdapter. getItemView
 * inflates each row through DataBindingUtil and stores the binding in the row view's tag, and the
 * holder's getBinding reads it back. convert then sets the model as the baseModel variable and
 * registers clicks on the edit icon.
 */
package com.jallano.kangaroogoodcar.mvvm.address.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressModel, AddressAdapter.BaseDataBindingViewHolder> {

    public class BaseDataBindingViewHolder extends BaseViewHolder {
        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null when the row was inflated by the fallback path, which happens when the
         * layout is not a data-binding layout.
         */
        public ViewDataBinding getBinding() {
            return itemView.getTag(R.id.BaseQuickAdapter_databinding_support) == null ? null :
                    (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public <T extends AddressModel>AddressAdapter(@LayoutRes int layoutResId, @Nullable List<T> data){
        // The raw-type cast reuses the given list typed as List<AddressModel>, so lists of any
        // AddressModel subtype are accepted.
        super(layoutResId,(List<AddressModel>) (List) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder baseDataBindingViewHolder, AddressModel addressModel) {
        ViewDataBinding binding = baseDataBindingViewHolder.getBinding();
        // Taps on img_edit are reported through the adapter's child click listener rather than as
        // a row click.
        baseDataBindingViewHolder.addOnClickListener(R.id.img_edit);
        binding.setVariable(BR.baseModel, addressModel);
        // Executing now writes the values into the views during this bind, so a recycled row does
        // not show the previous item's data.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater,layoutResId,parent,false);
        if(binding == null){
            return super.getItemView(layoutResId,parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
