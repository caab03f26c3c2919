/*
 * Shows GunNumsModel items as rows labeled with the gun number plus a fixed suffix, and highlights
 * the row container of each checked item. getItemView stores a data binding on each row and the
 * holder can return it. convert, however, reads only the gun number and check flag and sets views
 * directly, so no binding variable is fed here. The highlight is moved by updating isCheck on the
 * models and notifying the adapter.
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
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel;

import java.util.List;

public class GunChildAdapter extends BaseQuickAdapter<GunNumsModel, GunChildAdapter.BaseDataBindingViewHolder> {

    public <T extends BaseModel> GunChildAdapter(int layoutResId, @Nullable List<GunNumsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, GunNumsModel item) {
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        TextView tv_price = helper.getView(R.id.tv_price);
        // Concatenation turns the gun number into text, e.g. a gun number of 3 shows as "3"
        // followed by the suffix.
        tv_price.setText(item.getGunNo()+"号");
       // Both states are written because a reused row may still carry the previous item's
       // selection.
       if ( item.isCheck()) {
           ll_item.setSelected(true);
       } else {
           ll_item.setSelected(false);
       }
    }
    /**
     * Exposes the binding that getItemView stored under the BaseQuickAdapter_databinding_support
     * tag.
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
        // A null binding means the layout has no data binding root, so the base adapter's own
        // inflation is used instead.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
