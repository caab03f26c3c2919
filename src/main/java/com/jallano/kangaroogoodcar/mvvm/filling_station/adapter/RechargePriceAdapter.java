/*
 * Fills a grid of recharge amounts from a fixed list of RechargePriceModel. Each cell shows the
 * face price, the amount actually paid and the discount. The model's checked flag is copied into
 * the selected state of the cell layout, title and content views, which lets a selector show the
 * current choice. Cells are recycled through a ViewHolder kept in the view's tag.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargePriceModel;

import java.util.List;

public class RechargePriceAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<RechargePriceModel> dataList;

    public RechargePriceAdapter(Context context, List<RechargePriceModel> dataList) {
        mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // The list is used by reference. Changes made to it by the caller show up only after the
        // adapter is told the data set changed.
        return dataList.size();
    }

    @Override
    public RechargePriceModel getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so the ids are not stable across changes to the
        // list.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled view already carries its ViewHolder in its tag, so findViewById runs only
        // once per inflated cell.
        if (view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the layout parameters of the item's root element
            // are not applied.
            view = mInflater.inflate(R.layout.adapter_recharge_grid_item, null);
            holder.layout = view.findViewById(R.id.layout);
            holder.title = view.findViewById(R.id.title);
            holder.content = view.findViewById(R.id.content);
            holder.discount = view.findViewById(R.id.discount_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        RechargePriceModel bean = dataList.get(i);
        // For example, price 100, real price 95 and discount 9.5 show as "100元", "支付95元" and
        // "9.5折".
        holder.title.setText(bean.getPrice() + "元");
        holder.content.setText("支付" + bean.getRealPrice() + "元");
        holder.discount.setText(bean.getDiscount() + "折");
        // The discount text is not given a selected state. Only these three views follow
        // isChecked.
        holder.layout.setSelected(bean.isChecked());
        holder.title.setSelected(bean.isChecked());
        holder.content.setSelected(bean.isChecked());
        return view;
    }

    class ViewHolder {
        LinearLayout layout;
        TextView title;
        TextView content;
        TextView discount;
    }
}
