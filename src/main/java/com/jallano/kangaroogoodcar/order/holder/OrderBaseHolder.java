/*
 * Base of the order row holders: the adapter hands itself in through setAdapter, then calls
 * onLayouts on each bind so the subclass fills its views.
 */
package com.jallano.kangaroogoodcar.order.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.order.OrderAdapter;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;

/**
 * Description: 订单BaseHodler
 */
public abstract class OrderBaseHolder extends RecyclerView.ViewHolder {

    /**
     * Same object as itemView; subclasses use it to reach a Context.
     */
    protected View mContextView;
    protected OrderAdapter mAdapter;

    public OrderBaseHolder(View itemView) {
        super(itemView);
        this.mContextView = itemView;
    }

    public abstract void onLayouts(int position, OrderEntity item);

    public void setAdapter(OrderAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }
}
