/*
 * Drives the home list: each HomeEntity becomes a car-wash or fuel-station row chosen by its
 * viewType, and one footer row follows the last entry. Holders receive this adapter when they are
 * created and read the shared wash price, the click listener and the context from it while
 * binding. Binding hands the holder its entity, or null for the footer, and reports whole-row
 * clicks with id -1. setMoneyEntity triggers a full rebind so car rows pick up the price.
 */
package com.jallano.kangaroogoodcar.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.entity.HomeEntity;
import com.jallano.kangaroogoodcar.home.holder.HomeBaseHolder;
import com.jallano.kangaroogoodcar.home.holder.HomeCarHolder;
import com.jallano.kangaroogoodcar.home.holder.HomeFooterHolder;
import com.jallano.kangaroogoodcar.home.holder.HomeOilHolder;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarMoneyEntity;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeBaseHolder> {

    private Context mContext;

    private List<HomeEntity> dataSource; //油站、洗车数据

    private HomeWashCarMoneyEntity moneyEntity; //洗车会员开通后，一次洗车价格配置信息

    private OnHomeAdapterListener adapterListener; //列表点击事件回调

    public HomeAdapter(Context context, List<HomeEntity> dataSource) {
        this.mContext = context;
        this.dataSource = dataSource;
    }

    @Override
    public HomeBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeBaseHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Any viewType other than HOME_CAR or HOME_OIL, HOME_FOOTER included, falls through to the
        // footer layout and holder.
        if (viewType == HomeEntity.HOME_CAR) {
            View view = inflater.inflate(R.layout.home_cat_holder, parent, false);
            holder = new HomeCarHolder(view);
        } else if (viewType == HomeEntity.HOME_OIL) {
            View view = inflater.inflate(R.layout.home_oil_holder, parent, false);
            holder = new HomeOilHolder(view);
        } else {
            View view = inflater.inflate(R.layout.home_foolter_holder, parent, false);
            holder = new HomeFooterHolder(view);
        }
        // Must be set before any bind, because onLayouts in each holder reads the listener, and
        // where needed the money entity or context, through this reference.
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeBaseHolder holder, int position) {
        // The footer sits at position dataSource.size(), which has no entity, so null is passed
        // instead of reading past the end of the list.
        if (getItemViewType(position) != HomeEntity.HOME_FOOTER) {
            holder.onLayouts(position, dataSource.get(position));
        } else {
            holder.onLayouts(position, null);
        }
        // Footer rows get no row listener here; the holders' own listeners report 1, 2 and 3, so
        // -1 marks a tap on the row itself.
        if (adapterListener != null && getItemViewType(position) != HomeEntity.HOME_FOOTER) {
            holder.itemView.setOnClickListener(v -> adapterListener
                    .onItemClick(-1, position, dataSource.get(position)));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three entries, positions 0 to 2 use each entity's own type and position 3 is the
        // footer.
        if (position == dataSource.size()) {
            return HomeEntity.HOME_FOOTER;
        } else {
            return dataSource.get(position).getViewType();
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer; a null list shows nothing, not even the footer.
        return dataSource == null ? 0 : dataSource.size() + 1;
    }

    public void setMoneyEntity(HomeWashCarMoneyEntity moneyEntity) {
        this.moneyEntity = moneyEntity;
        notifyDataSetChanged();
    }

    public HomeWashCarMoneyEntity getMoneyEntity() {
        return this.moneyEntity;
    }

    public interface OnHomeAdapterListener {
        void onItemClick(int id, int position, HomeEntity homeEntity);
    }

    public OnHomeAdapterListener getAdapterListener() {
        return adapterListener;
    }

    public void setAdapterListener(OnHomeAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public Context getmContext() {
        return mContext;
    }
}
