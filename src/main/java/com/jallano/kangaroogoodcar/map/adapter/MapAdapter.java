/*
 * Adapts a list of MapEntity rows into RecyclerView items that show a name, an address and a
 * distance. setDataSource supplies the rows and getItemCount reads them. onCreateViewHolder
 * inflates one row layout, and MapGroupItemHolder caches its four views. onBindViewHolder copies
 * one entity into those views. An optional OnAdapterListener receives row taps and taps on the
 * navigation icon, but only for rows bound after it was set.
 */
package com.jallano.kangaroogoodcar.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.map.entity.MapEntity;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;

import java.util.List;

public class MapAdapter extends RecyclerView.Adapter<MapAdapter.MapGroupItemHolder> {

    private Context mContext;
    /**
     * Stays null until setDataSource is called, and getItemCount reports 0 in that case.
     */
    private List<MapEntity> dataSource;

    public MapAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public MapGroupItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself; passing parent
        // still lets the layout's own params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_search_item_holder, parent, false);
        return new MapGroupItemHolder(view);
    }

    @Override
    public void onBindViewHolder(MapGroupItemHolder holder, int position) {
        final MapEntity entity = dataSource.get(position);
        holder.titleTextView.setText(entity.getGasName());
        holder.addressTextView.setText(entity.getGasAddress());
        // The distance comes from getLocation, which returns MapEntity's distance field, and is
        // wrapped as "距您" (from you) + formatted value + "km".
        holder.locationTexTView.setText("距您" + DecimalFormatUtils.decimalFormat3(entity.getLocation()) + "km");

        // When no listener is set at bind time, no click handlers are attached, so call
        // setAdapterListener before the data arrives.
        if (adapterListener != null) {
            // The lambda captures the position and entity from this bind, not the position the row
            // holds later.
            holder.itemView.setOnClickListener(view -> adapterListener.onItemClick(position, entity));
            holder.navImageView.setOnClickListener(view -> adapterListener.onNav(entity));
        }

    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }


    /**
     * clear() empties the previously held list in place before the new one is adopted, so passing
     * the list already held would empty it.
     */
    public void setDataSource(List<MapEntity> list) {
        clear();
        this.dataSource = list;
        notifyDataSetChanged();
    }

    /**
     * Does nothing for a null or empty list; otherwise it removes the rows but keeps the same list
     * object.
     */
    public void clear() {
        if (dataSource != null && dataSource.size() > 0) {
            this.dataSource.clear();
            notifyDataSetChanged();
        }
    }

    static class MapGroupItemHolder extends RecyclerView.ViewHolder {

        TextView titleTextView;
        TextView addressTextView;
        TextView locationTexTView;
        ImageView navImageView;

        public MapGroupItemHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.map_search_item_title);
            addressTextView = itemView.findViewById(R.id.map_search_item_address);
            locationTexTView = itemView.findViewById(R.id.map_search_item_dis);
            navImageView = itemView.findViewById(R.id.map_search_item_nav);
        }
    }

    /**
     * Optional; it is read during each bind, not when it is set.
     */
    private OnAdapterListener adapterListener;

    public void setAdapterListener(OnAdapterListener listener) {
        this.adapterListener = listener;
    }

    public interface OnAdapterListener {

        void onItemClick(int position, MapEntity entity);

        void onNav(MapEntity entity);
    }
}
