/*
 * Binds coupon items into list rows: each item is cast to CouponModel, and its validity date, type
 * label and amount are written into three TextViews. Row views are inflated through data binding
 * when the layout supports it. The binding is kept on the view's tag so that
 * BaseDataBindingViewHolder.getBinding can return it later.
 */
package com.jallano.kangaroogoodcar.mvvm.update.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<BaseModel, CouponAdapter.BaseDataBindingViewHolder> {
    public <T extends BaseModel> CouponAdapter(int layoutResId, List<T> data) {
        // The list goes straight to the base adapter through an unchecked cast, so every element
        // must still be a CouponModel for convert to work.
        super(layoutResId, (List<BaseModel>) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder baseViewHolder, BaseModel baseModel) {
        CouponModel couponModel = (CouponModel) baseModel;
        TextView sumTv = baseViewHolder.getView(R.id.tv_coupon_amount);
        TextView timeHintTv = baseViewHolder.getView(R.id.tv_coupons_date_hint);
        TextView typeTv = baseViewHolder.getView(R.id.tv_coupon_type);
        timeHintTv.setText("有效期：" + couponModel.getTime());

        // Type 1 gets the fuel coupon label; any other value gets the car-wash label.
        if (couponModel.getType() == 1) {
            typeTv.setText("加油抵用券");
        } else {
            typeTv.setText("洗车抵用券");
        }
        // Whole amounts drop the fraction: 20.0 shows as 20, while 20.5 goes through unchanged and
        // shows as 20.5.
        if (isIntegerForDouble(couponModel.getUsedAmount())) {
            sumTv.setText("" + new Double(couponModel.getUsedAmount()).intValue());
        } else {
            sumTv.setText("" + couponModel.getUsedAmount());
        }
    }

    /**
     * 判断Double类型值是否是整数
     */
    public boolean isIntegerForDouble(double obj) {
        double eps = 1e-10;
        // Compares the fractional part with a tiny tolerance: 3.0 gives 0 and returns true, and
        // 3.25 gives 0.25 and returns false.
        return obj - Math.floor(obj) < eps;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil returns null for layouts without a data-binding root. Those layouts fall
        // back to plain inflation, and getBinding then returns null for their rows.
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
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
