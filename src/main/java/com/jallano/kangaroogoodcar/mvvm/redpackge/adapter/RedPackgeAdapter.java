/*
 * Binds coupon rows for a BaseQuickAdapter list through data binding. getItemView inflates each
 * row as a binding and stores it in the root view's tag. BaseDataBindingViewHolder reads it back,
 * and convert binds the item and then sets the amount, the validity text and the used-or-not
 * styling by hand.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedpackgeModel;

import java.util.List;

public class RedPackgeAdapter extends BaseQuickAdapter<BaseModel, RedPackgeAdapter.BaseDataBindingViewHolder> {
    public static final int COUPON_OIL_TYPE = 1;
    public static final int COUPON_SHOP_TYPE = 2;

    private Double price;


    public <T extends BaseModel> RedPackgeAdapter(int layoutResId, List<T> data, Double price) {
        // The double cast through the raw List accepts a list of any BaseModel subtype, unchecked.
        super(layoutResId, (List<BaseModel>) (List) data);
        this.price = price;
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, BaseModel item) {
        // Items must be RedpackgeModel, or this cast throws ClassCastException.
        RedpackgeModel redpackgeModel = (RedpackgeModel) item;

        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.baseModel, item);
        // Applies the binding now instead of on the next frame, so the manual view updates below
        // come after it.
        binding.executePendingBindings();

        RelativeLayout rl_item = helper.getView(R.id.rl_item);
        RelativeLayout rl_left = helper.getView(R.id.rl_left);
        ImageView img_overdue = helper.getView(R.id.img_overdue);

        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_time = helper.getView(R.id.tv_time);

        // Whole amounts drop the decimal: 5.0 shows "5", while 5.5 shows "5.5".
        if (isIntegerForDouble(redpackgeModel.getMoney())) {
            tv_money.setText("" + new Double(redpackgeModel.getMoney()).intValue());
        } else {
            tv_money.setText("" + redpackgeModel.getMoney());
        }

        tv_time.setText("有效期：" + redpackgeModel.getTime());

        // Both branches set the badge, background and selection, so a recycled row never keeps the
        // previous item's styling; an isUse() of 0 gives the gray overdue look.
        if (redpackgeModel.isUse() == 0) {

            rl_item.setSelected(false);
            rl_left.setBackgroundResource(R.drawable.ic_bg_coupon_gray);
            img_overdue.setVisibility(View.VISIBLE);
        } else {
            img_overdue.setVisibility(View.GONE);
            rl_left.setBackgroundResource(R.drawable.ic_bg_coupon_red);
            rl_item.setSelected(true);
        }

    }

    public boolean isIntegerForDouble(double obj) {
        double eps = 1e-10;  //精度范围
        // True when the fractional part is under 1e-10: 3.0 gives 0 and true, while 3.25 gives
        // 0.25 and false.
        return obj - Math.floor(obj) < eps;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding returns null, so the plain inflation path is used.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The tag is what getBinding reads back in the holder.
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
