/*
 * Renders GunNumsModel items as a list of gun choices. Each row shows the gun number with a fixed
 * suffix and a check icon that is visible only for the checked item. A divider line is hidden on
 * the first row. Views are first set directly from the model; the item is then pushed into the
 * layout's baseModel variable and bindings are flushed, so layout expressions run last.
 * getItemView stores the binding as a view tag, and the holder's getBinding returns it in convert.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel;

import java.util.List;

public class GunChildAdapter2 extends BaseQuickAdapter<GunNumsModel, GunChildAdapter2.BaseDataBindingViewHolder> {

    public <T extends BaseModel> GunChildAdapter2(int layoutResId, @Nullable List<GunNumsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, GunNumsModel item) {
        ViewDataBinding binding = helper.getBinding();
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        TextView tv_gun = helper.getView(R.id.tv_gunNo);
        View lineView = helper.getView(R.id.view_line);
        ImageView img_check = helper.getView(R.id.img_check);
        // e.g. a gun number of 5 shows as "5" followed by the suffix.
        tv_gun.setText(item.getGunNo()+"号油枪");
       // The check flag drives both the label's selected look and the icon; GONE rather than
       // INVISIBLE lets the row give up the icon's space when it is not checked.
       if ( item.isCheck()) {
           tv_gun.setSelected(true);
           img_check.setVisibility(View.VISIBLE);
       } else {
           tv_gun.setSelected(false);
           img_check.setVisibility(View.GONE);
       }

        // Only the row at adapter position 0 hides its divider, and every other row shows it. Both
        // cases are set so a recycled view does not keep the wrong visibility.
        if (helper.getAdapterPosition() == 0) {
            lineView.setVisibility(View.GONE);
        }else {
            lineView.setVisibility(View.VISIBLE);
        }
        // The binding is fed after the direct view updates above, so any layout expression that
        // targets the same view properties overrides them.
        binding.setVariable(BR.baseModel,item);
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
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
