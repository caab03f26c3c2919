/*
 * Shows car-wash shops in a BaseQuickAdapter list whose row layouts are inflated through data
 * binding. getItemView inflates the binding and stores it in the row view's tag, and the view
 * holder reads it back. convert binds the item to the baseModel variable, then fills the text and
 * image views directly from the CarWashItemModel. The price label comes from one adapter-wide
 * value, not from the item.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashItemModel;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;

import java.util.List;

public class CarWashAdapter extends BaseQuickAdapter<BaseModel, CarWashAdapter.BaseDataBindingViewHolder> {

    /**
     * 单次卡价格
     */
    private double ticketPrice;

    public <T extends BaseModel> CarWashAdapter(int layoutResId, List<T> data) {
        // The unchecked cast is needed because a List<T> is not a List<BaseModel> in Java generics.
        super(layoutResId, (List<BaseModel>) data);
    }

    public void setTicketPrice(double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, BaseModel item) {
        // Every item must be a CarWashItemModel, or this cast throws ClassCastException.
        CarWashItemModel model = (CarWashItemModel) item;

        //1.DataBinding的绑定
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.baseModel, item);
        // Applies the binding at once so the row is filled before it is drawn, not on a later
        // frame.
        binding.executePendingBindings();

        // Taps on the whole row and on the distance label are reported through the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.rl_item);
        helper.addOnClickListener(R.id.distance);

        ImageView iconImageView = helper.getView(R.id.icon);
        ImageView close = helper.getView(R.id.car_wash_close);

        GlideHelperDshc.loadCircleImgBgCar(mContext, model.getEntimg(), iconImageView, 18);

        TextView pricrTextView = helper.getView(R.id.pricr);
        TextView norderTextView = helper.getView(R.id.norderStr);
        TextView distanceTextView = helper.getView(R.id.distance);
        TextView addressTextView = helper.getView(R.id.car_wash_address);
        TextView titleTextView = helper.getView(R.id.name);

        // Only an isVacation value of 1 shows the close marker; any other value hides it.
        close.setVisibility(model.getIsVacation() == 1 ? View.VISIBLE : View.GONE);
        norderTextView.setText("已售" + model.getNorder());
        // The double is concatenated as is, so a price of 15 displays as "15.0元起".
        pricrTextView.setText(ticketPrice + "元起");
        distanceTextView.setText(DecimalFormatUtils.decimalFormat3(model.getEntdistance()) + "km");
        addressTextView.setText(model.getEntaddress());
        titleTextView.setText(model.getEntname());
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil returns null for a layout without a data-binding root. The plain view is
        // used then, and getBinding later returns null for it.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // getBinding in the view holder reads this same tag id, so the two must stay in step.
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
