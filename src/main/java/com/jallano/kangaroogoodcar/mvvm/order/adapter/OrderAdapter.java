/*
 * Renders the order confirmation list with two nested adapters. Each shop row binds its
 * OrderGoodsModel, fills an inner GoodsAdapter with that shop's goods and watches the remark
 * field. Each goods row watches its quantity control. Both adapters inflate rows through
 * bindingView, which stores the data binding on the row so the holders can read it back. User
 * edits are written into the models first and then reported through the one IGoodsChange passed to
 * the constructor, which both adapters use.
 */
package com.jallano.kangaroogoodcar.mvvm.order.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.AmountView;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;
import com.jallano.kangaroogoodcar.mvvm.order.biz.IGoodsChange;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderGoodsModel;

import java.util.List;

/**
 * 确认订单页：每个店铺一项，内嵌商品及数量，店铺备注和优惠券入口（coupon_view 交给 OnItemChildClickListener）。
 * 备注和数量的改动交给 IGoodsChange；数量不能小于 1。
 */
public class OrderAdapter extends BaseQuickAdapter<OrderGoodsModel, OrderAdapter.BaseDataBindingViewHolder> {
    /**
     * GoodsAdapter is an inner, not static, class and reaches this field through the outer adapter
     * instance.
     */
    private IGoodsChange iGoodsChange;

    public OrderAdapter(int layoutResId, List<OrderGoodsModel> data, IGoodsChange iGoodsChange) {
        super(layoutResId, data);
        this.iGoodsChange = iGoodsChange;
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
    protected void convert(BaseDataBindingViewHolder helper, final OrderGoodsModel item) {
        // Clicks on coupon_view go to the adapter's OnItemChildClickListener together with the
        // shop row's position.
        helper.addOnClickListener(R.id.coupon_view);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new layout manager and inner adapter are made on every bind, so the goods list always
        // shows item.getGoodsModels() as it is at that moment.
        recyclerView.setAdapter(new GoodsAdapter(item.getGoodsModels()));
        // The watcher of the model shown before on this recycled row is taken off before the
        // binding writes this model's remark into the field.
        EditText remarksEdit = helper.getView(R.id.remarks_edit);
        if (remarksEdit.getTag() instanceof TextWatcher) {
            remarksEdit.removeTextChangedListener((TextWatcher) remarksEdit.getTag());
        }
        ViewDataBinding binding = helper.getBinding();
        //绑定变量 baseModel：店铺数据（含备注）
        binding.setVariable(BR.baseModel, item);
        binding.executePendingBindings();
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The model is updated before setRemark, so the callback receives an item that
                // already holds the new text. Every edit of the field makes one call.
                item.setDescription(s.toString());
                iGoodsChange.setRemark(item);
            }
        };
        // The watcher is added only after executePendingBindings has written the remark, so that
        // write does not call setRemark. Keeping it in the tag lets the next bind of this row find
        // and remove it.
        remarksEdit.addTextChangedListener(watcher);
        remarksEdit.setTag(watcher);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return bindingView(mLayoutInflater, layoutResId, parent);
    }

    /**
     * Inflates the layout as a data binding and tags the root with it, under the same key
     * getBinding reads. It is static so the outer and inner adapters can share it.
     */
    private static View bindingView(LayoutInflater inflater, int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false);
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * 一个店铺的商品，数量改动后交给 IGoodsChange 重新计价。
     */
    class GoodsAdapter extends BaseQuickAdapter<GoodsModel, BaseDataBindingViewHolder> {

        GoodsAdapter(List<GoodsModel> data) {
            super(R.layout.adapter_shop_goods_item, data);
        }

        @Override
        protected void convert(BaseDataBindingViewHolder helper, final GoodsModel item) {
            final AmountView amountView = helper.getView(R.id.amount_view);
            // The old listener is cleared before setNumber, so if setNumber notifies a listener,
            // the previous item's listener does not receive this item's number.
            amountView.setOnAmountChangeListener(null);
            amountView.setNumber(item.getNumber());
            amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int amount) {
                    // A quantity below 1 is refused: the view is reset to the model's number and
                    // nothing is reported. Stepping down from 1 to 0 shows 1 again.
                    if (amount < 1) {
                        amountView.setNumber(item.getNumber());
                        return;
                    }
                    // A change is reported only when the amount really differs, so the reset above
                    // or a repeated value does not trigger a second recalculation. Going from 2 to
                    // 3 sets the model to 3 and calls changeGoodsNum once.
                    if (amount != item.getNumber()) {
                        item.setNumber(amount);
                        iGoodsChange.changeGoodsNum(item);
                    }
                }
            });
            ViewDataBinding binding = helper.getBinding();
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
