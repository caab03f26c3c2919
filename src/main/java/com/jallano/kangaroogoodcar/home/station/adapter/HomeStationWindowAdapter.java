/*
 * Lists filter options as text rows, drawing the selected option in the theme color and the rest
 * in black, and hides the divider under the last row. A click makes the clicked row the single
 * selected option: it clears sel on every other selected entity, sets it on the clicked one,
 * refreshes those rows and then tells the listener. The selection lives in the entities of the
 * caller's list, so the caller and this adapter share that state.
 */
package com.jallano.kangaroogoodcar.home.station.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.model.OnCommonAdapterListener;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationWindowEntity;

import java.util.List;

public class HomeStationWindowAdapter extends RecyclerView.Adapter<HomeStationWindowAdapter.HomeStationWindowHolder> {
    private Context mContext;
    private List<HomeStationWindowEntity> dataSource;
    private OnCommonAdapterListener adapterListener;

    public HomeStationWindowAdapter(Context context, List<HomeStationWindowEntity> list) {
        super();
        this.mContext = context;
        this.dataSource = list;
    }

    @NonNull
    @Override
    public HomeStationWindowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_station_filter_window_holder, parent, false);
        return new HomeStationWindowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeStationWindowHolder holder, int position) {
        HomeStationWindowEntity entity = dataSource.get(position);
        holder.textView.setText(entity.getTitle());
        holder.textView.setTextColor(entity.isSel() ? mContext.getResources().getColor(R.color.theme_color) : mContext.getResources().getColor(R.color.theme_black));
        // the divider is hidden on the last item
        holder.view.setVisibility(position == dataSource.size() - 1 ? View.GONE : View.VISIBLE);
        // Only rows bound after setAdapterListener react to clicks, because the handler is
        // attached at bind time.
        if (adapterListener != null)
            holder.itemView.setOnClickListener(v -> {
                // Clicking the row that is already selected does nothing, so the listener is not
                // called a second time for it.
                if (entity.isSel()) return;
                // Every selected entry is cleared, not just the first one found, so at most one
                // stays selected even if the list arrived with several sel flags set. For example,
                // with rows 0 and 2 selected and row 1 clicked, rows 0 and 2 are cleared and
                // refreshed, then row 1 is set.
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isSel()) {
                        dataSource.get(i).setSel(false);
                        notifyItemChanged(i);
                    }
                }
                entity.setSel(true);
                notifyItemChanged(position);
                // The listener runs after the new selection is stored, so it sees the clicked
                // entity with sel already true.
                adapterListener.onItemClick(position, entity);
            });
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor gives zero rows.
        return dataSource == null ? 0 : dataSource.size();
    }

    public void setAdapterListener(OnCommonAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    static class HomeStationWindowHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View view;

        public HomeStationWindowHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.home_station_filter_window_holder_tv);
            view = itemView.findViewById(R.id.home_station_filter_window_holder_v);
        }
    }
}
