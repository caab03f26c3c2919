/*
 * Base holder for the coupon choice list, keeping the row view as mContentView. Subclasses fill
 * their views in onLayouts, which the adapter calls for coupon rows with the position and the
 * coupon at position minus one.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.mvvm.coupon.adapter.CouponChoiceAdapter;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;

/**
 * CouponChoiceBaseHolder
 */

public abstract class CouponChoiceBaseHolder extends RecyclerView.ViewHolder  {
    //View
    protected View mContentView;
    //Adapter
    private CouponChoiceAdapter mAdapter;

    public CouponChoiceBaseHolder(View itemView) {
        super(itemView);
        //Init View
        mContentView = itemView;
    }

    public void setAdapter(CouponChoiceAdapter adapter) {
        mAdapter = adapter;
    }

    public abstract void onLayouts(int position, CouponModel model);
}
