package com.jallano.kangaroogoodcar.mvvm.mine.adapter;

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

public class GridViewMenuAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<MineMenuModel> mineMenuModelList;

    public GridViewMenuAdapter(Context context, List<MineMenuModel> list){
        mInflater = LayoutInflater.from(context);
        mineMenuModelList = list;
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null){
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.adapter_layout_mine_menu, null);
            viewHolder.icon = view.findViewById(R.id.icon);
            viewHolder.menu = view.findViewById(R.id.menu);
            viewHolder.bar_num = view.findViewById(R.id.bar_num);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        MineMenuModel model = mineMenuModelList.get(i);
        viewHolder.icon.setImageResource(model.getIcon());
        viewHolder.menu.setText(model.getMenu());
        viewHolder.menu.setTextColor(Color.parseColor(model.getColor()));
        if (model.getMsgNum() > 0){
            if (model.getMsgNum() > 9){
                viewHolder.bar_num.setText("9+");
            }else {
                viewHolder.bar_num.setText(""+model.getMsgNum());
            }
            viewHolder.bar_num.setVisibility(View.VISIBLE);
        }else {
            viewHolder.bar_num.setText("0");
            viewHolder.bar_num.setVisibility(View.GONE);
        }

        return view;
    }

    class ViewHolder{
        ImageView icon;
        TextView menu;
        TextView bar_num;
    }


}
