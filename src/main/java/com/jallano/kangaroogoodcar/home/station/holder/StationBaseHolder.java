/*
 * Base for the station list's view holders: it keeps the row's root view and the adapter that
 * binds it, and each subclass fills its views from one station entity.
 */
package com.jallano.kangaroogoodcar.home.station.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.home.station.adapter.HomeStationAdapter;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;

public abstract class StationBaseHolder extends RecyclerView.ViewHolder {

    protected View mContextView;
    protected HomeStationAdapter mAdapter;

    public StationBaseHolder(@NonNull View itemView) {
        super(itemView);
        mContextView = itemView;
    }

    /**
     * Subclasses dereference mAdapter in onLayouts, so this must be called first.
     */
    public void setAdapter(HomeStationAdapter adapter) {
        mAdapter = adapter;
    }

    public abstract void onLayouts(int poistion, HomeStationEntity entity);
}
