/*
 * Feeds a grid with one cell per GoodsDetailClassifyModel, each cell showing the model's
 * thumbnail, loaded through GlideHelper, and its name. getView reuses a recycled cell when one is
 * passed in, taking the icon and title views from the ViewHolder kept in that cell's tag. Only new
 * cells are inflated and have their views looked up.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsDetailClassifyModel;
import com.kevin.photo_browse.utils.GlideHelper;

import java.util.List;

public class GoodsClassifyGridAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<GoodsDetailClassifyModel> dataList;
    private Context mContext;

    public GoodsClassifyGridAdapter(Context mContext, List<GoodsDetailClassifyModel> dataList) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        // The list is held, not copied, so getCount and getView read its current contents on each
        // call.
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public GoodsDetailClassifyModel getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The models carry no id used here, so the position serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        View contentView = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            contentView = mInflater.inflate(R.layout.adapter_goods_classify_grid_item, null);
            viewHolder.icon = contentView.findViewById(R.id.icon);
            viewHolder.menu = contentView.findViewById(R.id.title);
            // Keeping the holder in the tag is what lets the else branch skip the findViewById
            // lookups when a cell is reused.
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            contentView = convertView;
        }

        GoodsDetailClassifyModel m = dataList.get(position);
        GlideHelper.load(mContext, m.getThumbnail(), viewHolder.icon);
        viewHolder.menu.setText(m.getName());
        return contentView;
    }

    class ViewHolder {
        ImageView icon;
        TextView menu;
    }
}
