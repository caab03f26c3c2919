/*
 * Adapts a list of service items to grid cells, each showing the item's logo and type text. Cells
 * are recycled. A new cell is inflated and its child views are cached in a ViewHolder kept in the
 * view's tag. A reused cell reads that holder back instead of searching its views again.
 */
package com.jallano.kangaroogoodcar.mvvm.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.home.model.ServiceItemModel;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;

import java.util.List;

public class HomeGridViewAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<ServiceItemModel> menuModelList;
    private Context context;

    public HomeGridViewAdapter(Context context, List<ServiceItemModel> menuModelList) {
        mInflater = LayoutInflater.from(context);
        this.menuModelList = menuModelList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list makes this throw, as it is used without a check.
        return menuModelList.size();
    }

    @Override
    public ServiceItemModel getItem(int position) {
        return menuModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so an item's ID changes when items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // With a null parent, the layout params declared on the XML root are not applied to
            // the cell.
            convertView = mInflater.inflate(R.layout.adapter_layout_home_menu, null);
            viewHolder.icon = convertView.findViewById(R.id.icon);
            viewHolder.menu = convertView.findViewById(R.id.menu);
            viewHolder.bar_num = convertView.findViewById(R.id.bar_num);
            viewHolder.bar_num_2 = convertView.findViewById(R.id.bar_num_2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ServiceItemModel model = menuModelList.get(position);
        GlideHelperDshc.loadImg(context, model.getLogo(), viewHolder.icon);
        viewHolder.menu.setText(model.getType());
        return convertView;
    }


    class ViewHolder {
        ImageView icon;
        TextView menu;
        TextView bar_num;
        TextView bar_num_2;
    }
}
