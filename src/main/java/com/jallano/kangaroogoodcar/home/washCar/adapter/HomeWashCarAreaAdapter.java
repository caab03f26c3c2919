/*
 * Renders a list of area names, one per row, where each entity's sel flag marks it as selected.
 * The selected name is drawn in the theme color and the others in theme black, and the divider is
 * hidden on the last row. A click selects its row, clears any earlier selection, refreshes the
 * changed rows and reports the choice to the listener.
 */
package com.jallano.kangaroogoodcar.home.washCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.model.OnCommonAdapterListener;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarAreaEntity;

import java.util.List;

public class HomeWashCarAreaAdapter extends RecyclerView.Adapter<HomeWashCarAreaAdapter.HomeWashCarAreaHolder> {

    private Context mContext;
    private List<HomeWashCarAreaEntity> dataSource;
    private OnCommonAdapterListener adapterListener;

    public HomeWashCarAreaAdapter(Context context, List<HomeWashCarAreaEntity> source) {
        this.mContext = context;
        this.dataSource = source;
    }

    @NonNull
    @Override
    public HomeWashCarAreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_station_filter_window_holder, parent, false);
        return new HomeWashCarAreaHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeWashCarAreaHolder holder, int position) {
        HomeWashCarAreaEntity entity = dataSource.get(position);

        holder.textView.setText(entity.getName());
        // The color is set from the flag on every bind, so a recycled row never keeps the previous
        // item's color.
        holder.textView.setTextColor(mContext.getResources().getColor(
                entity.isSel() ? R.color.theme_color : R.color.theme_black));

        // hide the divider below the last item
        holder.view.setVisibility(position == dataSource.size() - 1 ? View.GONE : View.VISIBLE);

        // Click handling is wired only when a listener was set before this row was bound.
        if (adapterListener != null) {
            holder.itemView.setOnClickListener(view -> {
                // Clicking the item that is already selected changes nothing and fires no
                // callback.
                if (entity.isSel()) return;

                // Every selected item is cleared, not just the first, so after the click exactly
                // one item is selected even if several were flagged before.
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isSel()) {
                        dataSource.get(i).setSel(false);
                        notifyItemChanged(i);
                    }
                }

                entity.setSel(true);
                notifyItemChanged(position);
                // position is the value captured when this row was bound.
                adapterListener.onItemClick(position, entity);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }

    public void setAdapterListener(OnCommonAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    static class HomeWashCarAreaHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View view;

        public HomeWashCarAreaHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.home_station_filter_window_holder_tv);
            view = itemView.findViewById(R.id.home_station_filter_window_holder_v);
        }
    }
}
