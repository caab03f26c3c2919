/*
 * Order list adapter built on the same data-binding pattern. bindingView inflates each row as a
 * binding tagged on its root, and the holder reads it back. convert binds the order, shows or
 * hides the delivery reminder and fills an inner GoodsAdapter with the order's goods. Clicks are
 * not handled here: they are registered as child clicks and passed, with the row position, to the
 * OnItemChildClickListener the owner sets.
 */
package com.jallano.kangaroogoodcar.mvvm.order.adapter;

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
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderListGoodsModel;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderListModel;

import java.util.List;

/**
 * 商城订单列表：每个订单一项，内嵌它的商品。按钮和订单内容的点击交给 OnItemChildClickListener；
 * 哪些按钮可见由订单状态决定（提醒发货只在待发货时显示）。
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListModel, OrderListAdapter.BaseDataBindingViewHolder> {

    public OrderListAdapter(int layoutResId, List<OrderListModel> data) {
        super(layoutResId, data);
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
    protected void convert(BaseDataBindingViewHolder helper, OrderListModel item) {
        // Seven ids are registered, the whole content area among them, so a tap on the order body
        // is reported the same way as a button tap. Only the view id tells them apart.
        helper.addOnClickListener(R.id.cancel_btn, R.id.pay_btn, R.id.remind_delivery_btn, R.id.check_the_logistics_btn,
                R.id.confirm_the_goods_btn, R.id.order_delete_btn, R.id.content);
        // Only status 1 shows delivery_view and every other status hides it. Setting it on each
        // bind also stops a recycled row from keeping the previous order's visibility.
        helper.getView(R.id.delivery_view).setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The inner list is rebuilt from item.getInfo() each time the row is bound.
        recyclerView.setAdapter(new GoodsAdapter(item.getInfo()));
        ViewDataBinding binding = helper.getBinding();
        //绑定变量 baseModel：订单数据
        binding.setVariable(BR.baseModel, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return bindingView(mLayoutInflater, layoutResId, parent);
    }

    /**
     * Package-private and static, so the outer adapter and the static GoodsAdapter share it
     * without an outer instance.
     */
    static View bindingView(LayoutInflater inflater, int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false);
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * 订单里的商品：名称由绑定显示，价格和数量在这里填入。
     */
    public static class GoodsAdapter extends BaseQuickAdapter<OrderListGoodsModel, BaseDataBindingViewHolder> {

        public GoodsAdapter(List<OrderListGoodsModel> data) {
            super(R.layout.adapter_shop_goods_list_item, data);
        }

        @Override
        protected void convert(BaseDataBindingViewHolder helper, OrderListGoodsModel item) {
            // The price is shown as String.valueOf renders it, with no fixed decimals: a double
            // price of 12.0 shows as "12.0".
            helper.setText(R.id.price_text, String.valueOf(item.getPrice()));
            // The quantity gets an x prefix, so a count of 3 shows as "x3".
            helper.setText(R.id.sold_text, "x" + item.getNum());
            ViewDataBinding binding = helper.getBinding();
            binding.setVariable(BR.baseModel, item);
            binding.executePendingBindings();
        }

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            return bindingView(mLayoutInflater, layoutResId, parent);
        }
    }
}
