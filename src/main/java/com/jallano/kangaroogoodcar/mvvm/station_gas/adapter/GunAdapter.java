/*
 * Binds a list of GunOilPriceModel items into rows, showing each item's oil name and marking the
 * row container selected when the item is checked. getItemView inflates each row through data
 * binding when the layout allows it and stores the binding as a tag on the root view. The nested
 * holder reads that tag back. convert then sets the text and selection directly on each bind. The
 * highlight follows only the model, so callers move it by changing isCheck on items and refreshing
 * the adapter.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunOilPriceModel;

import java.util.List;

public class GunAdapter extends BaseQuickAdapter<GunOilPriceModel, GunAdapter.BaseDataBindingViewHolder> {
    public <T extends BaseModel> GunAdapter(int layoutResId, @Nullable List<GunOilPriceModel> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseDataBindingViewHolder helper, GunOilPriceModel item) {
        // A null item returns early, so the row keeps whatever text and selection it showed from
        // its last bind.
        if (item==null){
            return;
        }
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText(item.getOilName());
        // Both branches write the selected flag because rows are recycled; without the false case
        // a row reused from a checked item would stay highlighted.
        if (item.isCheck()) {
            ll_item.setSelected(true);
        } else {
            ll_item.setSelected(false);
        }

    }
    /**
     * Holder whose getBinding returns the binding stored under the
     * BaseQuickAdapter_databinding_support tag, or null for a row built by the fallback path.
     */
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
        // DataBindingUtil.inflate returns null when the layout does not have a data binding root
        // element.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            // Plain inflation from the base adapter is used instead, and such rows carry no
            // binding tag.
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
