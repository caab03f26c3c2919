/*
 * Feeds MineMenuModel items into a grid of menu cells, each with an icon, a colored label and a
 * message badge. getView inflates adapter_layout_car_menu only when no view is recycled and keeps
 * the found child views in a ViewHolder stored as the view's tag, so recycled cells skip the
 * lookups. Item ids are simply positions.
 */
package com.jallano.kangaroogoodcar.mvvm.car.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.mine.model.MineMenuModel;

import java.util.List;

/**
 * 汽车九宫格自定义Adapter
 */

public class GridViewCarAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<MineMenuModel> mineMenuModelList;

    public GridViewCarAdapter(Context mContext, List<MineMenuModel> mineMenuModelList) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mineMenuModelList = mineMenuModelList;
    }

    @Override
    public int getCount() {
        return mineMenuModelList.size();
    }

    @Override
    public MineMenuModel getItem(int i) {
        return mineMenuModelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids are stable only while the list order stays the
        // same.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // The view is inflated with a null parent, so layout params from the root of the item
            // layout are not applied.
            view = mInflater.inflate(R.layout.adapter_layout_car_menu, null);
            holder.icon = view.findViewById(R.id.icon);
            holder.menu = view.findViewById(R.id.menu);
            holder.bar_num = view.findViewById(R.id.bar_num);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MineMenuModel model = mineMenuModelList.get(position);
        holder.icon.setImageResource(model.getIcon());
        holder.menu.setText(model.getMenu());
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // any other string, which would fail this getView call.
        holder.menu.setTextColor(Color.parseColor(model.getColor()));
        // The badge text is capped: 0 or less hides it, 1 to 9 shows the digit, and 12 shows "9+".
        if (model.getMsgNum() > 0){
            if (model.getMsgNum() > 9) {
                holder.bar_num.setText("9+");
            } else {
                holder.bar_num.setText(model.getMsgNum() + "");
            }
            holder.bar_num.setVisibility(View.VISIBLE);
        } else {
            // The text is reset and the badge hidden, because a recycled cell may still show an
            // earlier item's badge.
            holder.bar_num.setText("0");
            holder.bar_num.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        private TextView menu;
        private ImageView icon;
        private TextView bar_num;
    }
}
