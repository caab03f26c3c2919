/*
 * Shows OilGoodsPrice items as selectable amount choices. Each row gets the item bound to the
 * layout's baseModel variable, then displays the item's price and selects its container when the
 * item is checked. A GunOilPriceModel can be attached through setmGunOilPriceModel and is kept in
 * a field for later use. Rows are inflated through data binding in getItemView, and the holder
 * reads the binding back from a view tag.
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
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunOilPriceModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilGoodsPrice;

import java.text.DecimalFormat;
import java.util.List;

public class GunPriceAdapter extends BaseQuickAdapter<OilGoodsPrice, GunPriceAdapter.BaseDataBindingViewHolder> {
    private GunOilPriceModel mGunOilPriceModel;
    /**
     * The "0.00" pattern always writes exactly two decimal places, e.g. 7.2 becomes "7.20" and 10
     * becomes "10.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public <T extends BaseModel> GunPriceAdapter(int layoutResId, @Nullable List<OilGoodsPrice> data) {
        super(layoutResId, data);
    }

    /**
     * Replaces any previously attached model; the adapter keeps only the latest one.
     */
    public void setmGunOilPriceModel(GunOilPriceModel mGunOilPriceModel) {
        this.mGunOilPriceModel = mGunOilPriceModel;
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, OilGoodsPrice item) {
        ViewDataBinding binding = helper.getBinding();
        // The binding runs before the direct text and selection settings below, so those settings
        // are the last ones applied to the views they touch.
        binding.setVariable(BR.baseModel,item);
        binding.executePendingBindings();
        LinearLayout ll_item = helper.getView(R.id.ll_amount1);
        TextView tv_price = helper.getView(R.id.tv_amount1);
        // Appending "" gives the price's default string form rather than using decimalFormat, so
        // the value is not padded or rounded to two decimals here.
        tv_price.setText(item.getPrice()+"");
        // Selection is reassigned on every bind so a recycled row does not keep another item's
        // highlight.
        ll_item.setSelected(item.isCheck());
    }
    private String save(String num) {
        return decimalFormat.format(Double.valueOf(num) / mGunOilPriceModel.getPriceGun() * (mGunOilPriceModel.getPriceGun() - mGunOilPriceModel.getPriceYfq()));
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
        // A layout without a data binding root yields null here and goes through the base
        // adapter's inflation instead.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
