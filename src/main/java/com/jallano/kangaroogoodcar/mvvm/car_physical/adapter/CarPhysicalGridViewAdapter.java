/*
 * Supplies grid cells for a list of PhysicalItemModel entries, each cell showing the icon, title
 * and value of the item at its position. The list given to the constructor is stored as is and
 * read on every call, not copied. getView inflates a cell only when no recycled view is offered,
 * keeps its three child views in a holder set as the view's tag, and reuses that holder on later
 * calls so the view lookups run once per cell.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.PhysicalItemModel;

import java.util.List;

public class CarPhysicalGridViewAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<PhysicalItemModel> menuModelList;

    public CarPhysicalGridViewAdapter(Context context, List<PhysicalItemModel> menuModelList) {
        this.mInflater = LayoutInflater.from(context);
        this.menuModelList = menuModelList;
    }

    @Override
    public int getCount() {
        return menuModelList.size();
    }

    @Override
    public PhysicalItemModel getItem(int position) {
        return menuModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; no field of the item is used.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarPhysicalGridViewAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new CarPhysicalGridViewAdapter.ViewHolder();
            // A null root means the inflated layout is not attached here; the grid attaches the
            // returned view itself.
            convertView = mInflater.inflate(R.layout.adapter_layout_car_physical_menu, null);
            holder.icon = convertView.findViewById(R.id.icon);
            holder.title = convertView.findViewById(R.id.title_text);
            holder.value = convertView.findViewById(R.id.value_text);
            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder set in the branch above, so this cast holds as
            // long as only this method creates the cells.
            holder = (CarPhysicalGridViewAdapter.ViewHolder) convertView.getTag();
        }
        // All three views are set on every call, new or recycled, so nothing from a previous
        // position shows through; getIcon must be a drawable resource id because it goes to
        // setImageResource.
        PhysicalItemModel entity = menuModelList.get(position);
        holder.icon.setImageResource(entity.getIcon());
        holder.title.setText(entity.getTitle());
        holder.value.setText(entity.getValue());
        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        TextView title;
        TextView value;
    }

}
