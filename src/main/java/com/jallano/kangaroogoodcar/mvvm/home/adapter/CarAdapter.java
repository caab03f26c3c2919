/*
 * Shows a list of car items using data binding. Each row is inflated as a binding whose object is
 * kept in the row view's tag, and the holder reads it back to set the item as the layout's
 * baseModel. Rows also load an image, strike through the money text and hide the divider under the
 * final row.
 */
package com.jallano.kangaroogoodcar.mvvm.home.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.CarModel;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;

import java.util.List;

public class CarAdapter extends BaseQuickAdapter<BaseModel, CarAdapter.BaseDataBindingViewHolder> {
    private int width;

    public <T extends BaseModel> CarAdapter(int layoutResId, List<T> data, int width) {
        super(layoutResId, (List<BaseModel>) data);
        this.width = width;
    }

    @Override
    protected void convert(CarAdapter.BaseDataBindingViewHolder holder, BaseModel item) {
        // Every item must be a CarModel; any other BaseModel subtype throws ClassCastException
        // here.
        CarModel model = (CarModel) item;
        LinearLayout llItem = holder.getView(R.id.ll_item);
        View viewLine = holder.getView(R.id.view_line);
        TextView money = holder.getView(R.id.money);
        TextPaint tp = money.getPaint();
        // setFlags replaces the paint's whole flag set, so this flag is added to the existing
        // ones.
        tp.setFlags(tp.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.baseModel, item);
        binding.executePendingBindings();
        // With 3 items, the row at position 2 hides its line and rows 0 and 1 show it; both
        // branches set visibility because rows are recycled.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        ImageView imgView = holder.getView(R.id.img);
        GlideHelperDshc.loadImg(mContext, model.getImgUrl(), imgView);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null when the layout has no data-binding root, so plain
        // inflation is used and getBinding then gives null for that row.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class BaseDataBindingViewHolder extends BaseViewHolder {
        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // This reads the binding stored under the same tag key by getItemView.
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
