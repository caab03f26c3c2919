/*
 * Lists stations in a RecyclerView and picks a holder layout for each row from the entity's
 * platform value: platform 4 gets the ticket holder and any other value gets the common holder.
 * Each holder receives this adapter on creation and fills its own views in onLayouts. The
 * adapter's only other job is a row click, which reports the position and entity to the listener
 * set through setAdapterListener.
 */
package com.jallano.kangaroogoodcar.home.station.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;
import com.jallano.kangaroogoodcar.home.station.holder.StationBaseHolder;
import com.jallano.kangaroogoodcar.home.station.holder.StationCommonHolder;
import com.jallano.kangaroogoodcar.home.station.holder.StationTicketHolder;

import java.util.List;

/***
 * 首页适配器
 */
public class HomeStationAdapter extends RecyclerView.Adapter<StationBaseHolder> {
    private Context mContext;
    private List<HomeStationEntity> dataSource;
    private OnStationAdapterListener adapterListener;

    public Context getmContext() {
        return mContext;
    }

    public HomeStationAdapter(Context context, List<HomeStationEntity> list) {
        super();
        this.mContext = context;
        this.dataSource = list;
    }

    @NonNull
    @Override
    public StationBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StationBaseHolder holder = null;
        View view;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The view type is the platform number from getItemViewType, so a row with platform 4
        // inflates the ticket layout, and any other number, including 0, falls back to the common
        // layout.
        if (viewType == 4) {
            view = inflater.inflate(R.layout.home_oil_ticket_holder, parent, false);
            holder = new StationTicketHolder(view);
        } else {
            view = inflater.inflate(R.layout.home_oil_holder, parent, false);
            holder = new StationCommonHolder(view);
        }
        // Passing the adapter lets the holder reach shared state such as getmContext and the
        // listener from inside onLayouts.
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StationBaseHolder holder, int position) {
        HomeStationEntity entity = dataSource.get(position);
        holder.onLayouts(position, entity);
        // The click handler is attached only if a listener is already set at bind time, so rows
        // bound before setAdapterListener stay unclickable until they are bound again.
        if (adapterListener != null)
            holder.itemView.setOnClickListener(v -> adapterListener.onItemClick(position, entity));
    }

    @Override
    public int getItemViewType(int position) {
        // The platform number is used directly as the view type, so rows with equal platforms
        // share recycled holders of the same layout.
        return dataSource.get(position).getPlatform();
    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor yields zero rows, so getItemViewType and
        // onBindViewHolder are not called for it.
        return dataSource == null ? 0 : dataSource.size();
    }

    public OnStationAdapterListener getAdapterListener() {
        return adapterListener;
    }

    public void setAdapterListener(OnStationAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface OnStationAdapterListener {
        void onItemClick(int position, HomeStationEntity entity);
    }
}
