/*
 * Shows a list of wash-car stations beneath one fixed header row in a RecyclerView.
 * getItemViewType marks adapter position 0 as the header and every later position as a station
 * row, so onCreateViewHolder inflates a different layout for each kind. onBindViewHolder shifts
 * positions down by one to index the list. A price entity set separately is shared by all station
 * rows: when present each row shows the same one-time price, otherwise the price view is hidden.
 * Row clicks go to the optional listener along with the station entity.
 */
package com.jallano.kangaroogoodcar.home.washCar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.model.OnCommonAdapterListener;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarMoneyEntity;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.GlideEngine;

import java.util.List;

public class HomeWashCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomeWashCarEntity> dataSource;
    private OnCommonAdapterListener adapterListener;
    /**
     * Null until setMoneyEntity is called, and while null no row shows a price.
     */
    private HomeWashCarMoneyEntity moneyEntity;

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; only their
     * being different matters.
     */
    private static final int HEADER = 10;
    private static final int COMMON = 11;

    public HomeWashCarAdapter(Context context, List<HomeWashCarEntity> source) {
        this.mContext = context;
        this.dataSource = source;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.wash_car_header, parent, false);
            return new WashCarHeader(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_cat_holder, parent, false);
        return new HomeWashCarHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        // The header layout takes no data, so nothing is bound for position 0.
        if (holder instanceof WashCarHeader) return;
        HomeWashCarHolder viewHolder = (HomeWashCarHolder) holder;
        // Position 0 is the header, so adapter position p maps to list index p - 1; for example p
        // = 3 reads dataSource.get(2).
        int position = p - 1;
        HomeWashCarEntity entity = dataSource.get(position);

        viewHolder.nameTextView.setText(entity.getEntname());
        viewHolder.addressTextView.setText(entity.getEntaddress());
        // The distance arrives as a string and must be numeric, since Double.parseDouble throws
        // NumberFormatException otherwise; the formatted value gets a km suffix.
        viewHolder.locationTextView.setText(DecimalFormatUtils.decimalFormat2(Double.parseDouble(entity.getEntdistance())) + "km");
        viewHolder.soldTextView.setText("已售 " + entity.getNorder());

        if (moneyEntity != null) {
            viewHolder.moneyTextView.setVisibility(View.VISIBLE);
            viewHolder.moneyTextView.setText("" + DecimalFormatUtils.decimalFormat3(moneyEntity.getOneTimePrice()));
        } else {
            viewHolder.moneyTextView.setVisibility(View.GONE);
        }

        // No image load is started when the URL is null or empty.
        if (!TextUtils.isEmpty(entity.getEntimg())) {
            GlideEngine.loaderCircle(mContext, entity.getEntimg(), viewHolder.pictureImageView, 10);
        }

        if (adapterListener != null) {
            // The listener receives the adapter position p, which counts the header, rather than
            // the list index p - 1.
            holder.itemView.setOnClickListener(view -> adapterListener.onItemClick(p, entity));
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty list still yields one row, the header, while a
        // null list yields none.
        return dataSource == null ? 0 : dataSource.size() + 1;
    }

    public void setAdapterListener(OnCommonAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Does not notify the adapter, so the new price appears only on rows bound after this call.
     */
    public void setMoneyEntity(HomeWashCarMoneyEntity moneyEntity) {
        this.moneyEntity = moneyEntity;
    }

    public HomeWashCarMoneyEntity getMoneyEntity() {
        return moneyEntity;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; the p - 1 shift in onBindViewHolder depends on this.
        return position == 0 ? HEADER : COMMON;
    }

    static class WashCarHeader extends RecyclerView.ViewHolder {
        public WashCarHeader(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class HomeWashCarHolder extends RecyclerView.ViewHolder {
        ImageView pictureImageView;
        TextView nameTextView, addressTextView, locationTextView, soldTextView, moneyTextView;

        public HomeWashCarHolder(@NonNull View itemView) {
            super(itemView);

            pictureImageView = (ImageView) itemView.findViewById(R.id.home_cat_holder_iv);
            nameTextView = (TextView) itemView.findViewById(R.id.home_cat_holder_name);
            addressTextView = (TextView) itemView.findViewById(R.id.home_cat_holder_address);
            locationTextView = (TextView) itemView.findViewById(R.id.home_cat_holder_location);
            soldTextView = (TextView) itemView.findViewById(R.id.home_cat_holder_sold);
            moneyTextView = (TextView) itemView.findViewById(R.id.home_cat_holder_money);
        }
    }
}
