/*
 * Lists shopping-cart shops, each with a nested list of its goods, using data binding at both
 * levels. For each shop row, convert marks the shop's check box from its model, registers the box
 * as a child click for the adapter's item-child listener, and builds a new GoodsAdapter over the
 * shop's goods. GoodsAdapter handles the goods rows itself: a tap on a goods check box flips its
 * flag and calls IGoodsCheck.checkGoods, and a count change updates the model and calls
 * IGoodsCheck.changeGoods. Both adapters inflate through bindingView, which keeps the binding as a
 * tag on the row.
 */
package com.jallano.kangaroogoodcar.mvvm.shop_car.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.AmountView;
import com.jallano.kangaroogoodcar.mvvm.shop_car.biz.IGoodsCheck;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.ShopCarGoodsModel;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.ShopCarModel;

import java.util.List;

/**
 * <p>描述：购物车店铺列表，每个店铺内嵌它的商品列表</p>
 * 店铺的勾选框交给 OnItemChildClickListener；商品的勾选和数量变化交给 IGoodsCheck。
 */
public class ShopCarAdapter extends BaseQuickAdapter<ShopCarModel, ShopCarAdapter.BaseDataBindingViewHolder> {
    private IGoodsCheck iGoodsCheck;

    public ShopCarAdapter(int layoutResId, List<ShopCarModel> data, IGoodsCheck iGoodsCheck) {
        super(layoutResId, data);
        this.iGoodsCheck = iGoodsCheck;
    }

    public static class BaseDataBindingViewHolder extends BaseViewHolder {
        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, ShopCarModel item) {
        ViewDataBinding binding = helper.getBinding();
        // This only registers the id; the shop check itself is handled by whatever listener is set
        // for item-child clicks.
        helper.addOnClickListener(R.id.check_box_img);
        helper.getView(R.id.check_box_img).setSelected(item.isChecked());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new layout manager and adapter are created on each bind, so a recycled row shows the
        // goods of the shop now bound.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new GoodsAdapter(item.getGoodsModels()));
        //绑定变量 baseModel：店铺数据
        binding.setVariable(BR.baseModel, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return bindingView(mLayoutInflater, layoutResId, parent);
    }

    private static View bindingView(LayoutInflater inflater, int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false);
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * 一个店铺的商品：勾选框切换勾选；数量不能小于 1，改动后交给 IGoodsCheck 提交。
     */
    class GoodsAdapter extends BaseQuickAdapter<ShopCarGoodsModel, BaseDataBindingViewHolder> {

        /**
         * The inner class is not static, so its listeners can reach the outer iGoodsCheck.
         */
        GoodsAdapter(List<ShopCarGoodsModel> data) {
            super(R.layout.adapter_shop_car_goods_item, data);
        }

        @Override
        protected void convert(final BaseDataBindingViewHolder helper, final ShopCarGoodsModel item) {
            ViewDataBinding binding = helper.getBinding();
            final View checkView = helper.getView(R.id.check_box_img);
            checkView.setSelected(item.isChecked());
            checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is flipped first and the view is then set from it, so the two
                    // agree. The position passed is the row's place inside this shop's goods list,
                    // not in the whole cart.
                    item.setChecked(!item.isChecked());
                    checkView.setSelected(item.isChecked());
                    iGoodsCheck.checkGoods(item, helper.getLayoutPosition());
                }
            });
            final AmountView amountView = helper.getView(R.id.amount_view);
            // The listener is set after the number, so showing the stored count is not taken for a change.
            amountView.setOnAmountChangeListener(null);
            // A stock of 0 or less leaves the view's current limit untouched.
            if (item.getStock() > 0) {
                amountView.setGoods_storage(item.getStock());
            }
            amountView.setNumber(item.getNum());
            amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int amount) {
                    // Counts below 1 are undone. With a stored count of 2 and a new amount of 0,
                    // the view is set back to 2 and nothing is sent. If setNumber reports again, 2
                    // equals the stored count and the next check stops it.
                    if (amount < 1) {
                        amountView.setNumber(item.getNum());
                        return;
                    }
                    // Only a real change is sent: going from 2 to 3 stores 3 in the model, then
                    // calls changeGoods with it.
                    if (amount != item.getNum()) {
                        item.setNum(amount);
                        iGoodsCheck.changeGoods(item);
                    }
                }
            });
            //绑定变量 baseModel：商品数据
            binding.setVariable(BR.baseModel, item);
            binding.executePendingBindings();
        }

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            return bindingView(mLayoutInflater, layoutResId, parent);
        }
    }
}
