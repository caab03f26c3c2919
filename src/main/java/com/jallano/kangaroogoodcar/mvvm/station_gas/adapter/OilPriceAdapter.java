/*
 * Lists GunOilPriceModel price rows. Each row shows the gun price, the official price and the yfq
 * price as plain numbers, plus a saving formatted to two decimals, and hides a divider on the
 * first row. The saving is priceGun minus priceYfq, e.g. 8.00 - 7.50 = 0.5, which shows as
 * "¥0.50". Items arrive typed as BaseModel and are cast in convert. Each item is bound to the
 * layout's baseModel variable before the direct text settings, and getItemView stores that binding
 * as a view tag for the holder.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunOilPriceModel;

import java.text.DecimalFormat;
import java.util.List;

public class OilPriceAdapter extends BaseQuickAdapter<BaseModel, OilPriceAdapter.BaseDataBindingViewHolder> {
    private Double discount = 0d;
    private Double reduce = 0d;
    /**
     * Used for the saving, so it always shows two decimals, e.g. 0.5 as "0.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public <T extends BaseModel> OilPriceAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, (List<BaseModel>) data);
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setReduce(Double reduce) {
        this.reduce = reduce;
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, BaseModel item) {
        View lineView = helper.getView(R.id.view_line);
        // Items must be GunOilPriceModel; any other BaseModel type makes this cast throw
        // ClassCastException.
        GunOilPriceModel model = (GunOilPriceModel) item;
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.baseModel,item);
        binding.executePendingBindings();
        // The view ids do not follow the values: tv_payment_money receives getPriceGun and
        // tv_discount_price receives getPriceOfficial.
        TextView tv_official_price = helper.getView(R.id.tv_payment_money);
        TextView tv_discount_price = helper.getView(R.id.tv_discount_price);
        TextView tv_yfq= helper.getView(R.id.tv_yfq);
        TextView tv_save = helper.getView(R.id.tv_save);
        // String.valueOf gives the default form, e.g. 7.2 stays "7.2" and is not padded to "7.20";
        // only the saving below is fixed to two decimals.
        tv_official_price.setText(String.valueOf(model.getPriceGun()));
        tv_discount_price.setText(String.valueOf(model.getPriceOfficial()));
        tv_yfq.setText(String.valueOf(model.getPriceYfq()));

        // 节省的价格
        tv_save.setText("¥"+decimalFormat.format(model.getPriceGun() - model.getPriceYfq()) );
        // Only position 0 hides the divider; the explicit VISIBLE branch restores it on a view
        // recycled from the top row.
        if (helper.getAdapterPosition()==0){
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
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
        // A null binding means the layout is not a data binding layout, so the base adapter
        // inflates it plainly and no tag is set.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
