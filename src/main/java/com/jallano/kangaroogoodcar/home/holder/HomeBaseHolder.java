/*
 * Base for the home list holders: it keeps the item's root view and the owning HomeAdapter, which
 * subclasses use in onLayouts to reach the shared price entity, the click listener and the
 * context. HomeAdapter sets the adapter right after creating each holder.
 */
package com.jallano.kangaroogoodcar.home.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.home.adapter.HomeAdapter;
import com.jallano.kangaroogoodcar.home.entity.HomeEntity;

public abstract class HomeBaseHolder extends RecyclerView.ViewHolder {

    protected HomeAdapter mAdapter;

    protected View mContextView;

    public HomeBaseHolder(View view) {
        super(view);
        this.mContextView = view;
    }

    public void setAdapter(HomeAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public abstract void onLayouts(int position, HomeEntity entity);

}
