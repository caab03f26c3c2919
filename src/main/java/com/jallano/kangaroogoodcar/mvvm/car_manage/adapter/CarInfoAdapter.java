/*
 * Binds a list of CarInfoModel rows through data binding. getItemView inflates a binding and
 * stores it in the root view's tag, and the holder's getBinding reads it back in convert. For each
 * row, convert rebuilds a flow layout with one TextView per content string, each at least half the
 * screen width minus 15dp. It then sets the model as the layout's baseModel variable.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.FlowLayout;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarInfoModel;

import java.util.List;

public class CarInfoAdapter extends BaseQuickAdapter<CarInfoModel, CarInfoAdapter.BaseDataBindingViewHolder> {

    /**
     * The generic parameter lets callers pass a list of any CarInfoModel subtype; the cast is
     * unchecked but only widens the element type.
     */
    public <T extends CarInfoModel> CarInfoAdapter(int layoutResId, List<T> data) {
        super(layoutResId, (List<CarInfoModel>) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, CarInfoModel car) {
        ViewDataBinding binding = helper.getBinding();
        // A single LayoutParams object is shared by every TextView added for this row; each pass
        // assigns it the same 12dp top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        FlowLayout flowLayout = binding.getRoot().findViewById(R.id.flow_layout);
        // Row views are recycled, so the previous item's labels must be removed first or they
        // would pile up.
        flowLayout.removeAllViews();
        WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
        // The width is the default display's width in pixels.
        int width = wm.getDefaultDisplay().getWidth();
        for (int i = 0; i < car.getContent().size(); i++) {
            String carContent = car.getContent().get(i);
            TextView textView = new TextView(mContext);
            // Example: on a 1080 px wide display at density 3, 15dp is 45 px, so each label is at
            // least 540 - 45 = 495 px wide.
            textView.setMinWidth(width / 2 - MeasureUnitTranUtil.dip2px(mContext, 15));
            layoutParams.setMargins(0, MeasureUnitTranUtil.dip2px(mContext, 12), 0, 0);
            textView.setText(carContent);
            textView.setLayoutParams(layoutParams);
            flowLayout.addView(textView, layoutParams);
        }
        // The binding is refreshed right away, so a recycled row does not show the previous item's
        // values.
        binding.setVariable(BR.baseModel, car);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data-binding markup yields null here, so the plain view from the base
        // adapter is used instead.
        if (binding == null) return super.getItemView(layoutResId, parent);
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class BaseDataBindingViewHolder extends BaseViewHolder {
        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding that getItemView stored, or null when the fallback path was taken.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
