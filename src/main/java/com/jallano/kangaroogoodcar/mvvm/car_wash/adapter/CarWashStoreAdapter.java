/*
 * Lists car-wash ticket packages, each row with a buy button, a car-size icon and a price. Rows
 * are inflated through data binding; the binding is kept in the row view's tag and read back by
 * the view holder. The price is looked up in a TicketPriceModel given at construction. It is
 * chosen by the package's ticket count and by whether the car type contains 小车.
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
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPackgeModel;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPriceModel;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;

import java.util.List;

public class CarWashStoreAdapter extends BaseQuickAdapter<BaseModel, CarWashStoreAdapter.BaseDataBindingViewHolder> {

    /**
     * 套餐价格
     */
    private TicketPriceModel ticketPriceModel;

    public <T extends BaseModel> CarWashStoreAdapter(int layoutResId, List<T> data, TicketPriceModel ticketPriceModel) {
        super(layoutResId, (List<BaseModel>) data);
        this.ticketPriceModel = ticketPriceModel;
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, BaseModel item) {
        // Every item must be a TicketPackgeModel, or this cast throws.
        TicketPackgeModel model = (TicketPackgeModel) item;

        //1.DataBinding的绑定
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.baseModel, item);
        binding.executePendingBindings();

        // Taps on the buy button reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.btn_buy);

        ImageView carIconImageView = helper.getView(R.id.icon);
        // A car type containing 小车 gets the small-car icon; every other value gets the big-car
        // icon.
        if (model.getCarType().contains("小车")) {
            GlideHelperDshc.loadImg(mContext, R.drawable.icon_car, carIconImageView);
        } else {
            GlideHelperDshc.loadImg(mContext, R.drawable.icon_big_car, carIconImageView);
        }
        TextView priceTextView = helper.getView(R.id.tv_price_getTicket);

        // A count that is not an integer throws NumberFormatException. The empty catch below
        // swallows it, so the price text is left untouched.
        try {
            // An empty package count skips pricing entirely.
            if (!EmptyUtils.isEmpty(model.getPackageNum())) {
                //计算洗车票价格
                switch (Integer.parseInt(model.getPackageNum())) {
                    case 1:
                        if (model.getCarType().contains("小车")) {
                            //小车 1次卡
                            priceTextView.setText(String.valueOf(ticketPriceModel.getOneTimePrice()));
                        } else {
                            //大车 1次卡
                            priceTextView.setText(String.valueOf(ticketPriceModel.getOneBigTimePrice()));
                        }
                        break;
                    case 3:
                        if (model.getCarType().contains("小车")) {
                            //小车 3次卡
                            priceTextView.setText(String.valueOf(ticketPriceModel.getThreeTimePrice()));
                        } else {
                            //大车 3次卡
                            priceTextView.setText(String.valueOf(ticketPriceModel.getThreeBigTimePrice()));
                        }
                        break;
                    case 6:
                        if (model.getCarType().contains("小车")) {
                            //小车 6次卡
                            priceTextView.setText(String.valueOf(ticketPriceModel.getSixTimePrice()));
                        } else {
                            //大车 6次卡
                            priceTextView.setText(String.valueOf(ticketPriceModel.getSixBigTimePrice()));
                        }
                        break;
                    case 12:
                        if (model.getCarType().contains("小车")) {
                            //小车 12次卡
                            priceTextView.setText(String.valueOf(ticketPriceModel.getTwelveTimePrice()));
                        } else {
                            //大车 12次卡
                            priceTextView.setText(String.valueOf(ticketPriceModel.getTwelveBigTimePrice()));
                        }
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Falls back to a plain view when the layout has no data-binding root; getBinding then
        // returns null for that row.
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
