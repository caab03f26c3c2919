/*
 * Shows wash-car ticket packages as selectable rows, each labeled with its package count and, once
 * a price entity is set, a price derived from the package count and car type. The list is null and
 * the adapter empty until setDataSource supplies one. Binding writes the computed price back into
 * each entity through setTicketMoney, so the entity handed to the listener carries the price
 * shown. Clicking toggles a row: choosing one clears the previous choice and clicking it again
 * clears it, so zero or one package is chosen at a time.
 */
package com.jallano.kangaroogoodcar.home.washCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.model.OnCommonAdapterListener;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarMoneyEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarTicketEntity;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;

import java.util.List;

public class HomeWashCarTicketAdapter extends RecyclerView.Adapter<HomeWashCarTicketAdapter.HomeWashCarTicketHolder> {

    private Context mContext;
    private List<HomeWashCarTicketEntity> dataSource;
    private OnCommonAdapterListener adapterListener;
    /**
     * Price table shared by all rows; without it prices are hidden and getMoney returns 0.0.
     */
    private HomeWashCarMoneyEntity moneyEntity;

    /**
     * No list is taken here; getItemCount returns 0 until setDataSource is called.
     */
    public HomeWashCarTicketAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public HomeWashCarTicketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_wash_car_ticket_holder, parent, false);
        return new HomeWashCarTicketHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeWashCarTicketHolder holder, int position) {
        HomeWashCarTicketEntity entity = dataSource.get(position);

        holder.numTextView.setText("数量X" + entity.getPackageNum());
        // The background's selected state mirrors the choice flag, and the three texts below
        // switch between theme color and theme black to match.
        holder.background.setSelected(entity.isChoice());

        if (entity.isChoice()) {
            holder.numTextView.setTextColor(mContext.getResources().getColor(R.color.theme_color));
            holder.tagTextView.setTextColor(mContext.getResources().getColor(R.color.theme_color));
            holder.moneyTextView.setTextColor(mContext.getResources().getColor(R.color.theme_color));
        } else {
            holder.numTextView.setTextColor(mContext.getResources().getColor(R.color.theme_black));
            holder.tagTextView.setTextColor(mContext.getResources().getColor(R.color.theme_black));
            holder.moneyTextView.setTextColor(mContext.getResources().getColor(R.color.theme_black));
        }

        if (moneyEntity != null) {
            holder.moneyTextView.setVisibility(View.VISIBLE);
            // The price is recomputed on each bind and stored in the entity, so it follows the
            // current moneyEntity; rows bound before setMoneyEntity keep their old value until
            // they are rebound.
            entity.setTicketMoney(getMoney(entity));
            holder.moneyTextView.setText("" + DecimalFormatUtils.decimalFormat3(entity.getTicketMoney()));
        } else {
            holder.moneyTextView.setVisibility(View.GONE);
        }

        if (adapterListener != null) {
            holder.itemView.setOnClickListener(view -> {
                if (!entity.isChoice()) {
                    // The loop stops at the first chosen item, relying on at most one being
                    // chosen, which this click handling keeps true.
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (dataSource.get(i).isChoice()) {
                            dataSource.get(i).setChoice(false);
                            notifyItemChanged(i);
                            break;
                        }
                    }

                    entity.setChoice(true);
                } else {
                    // A second click on the chosen item clears it, leaving no package chosen; the
                    // listener is still called, with the entity's choice now false.
                    entity.setChoice(false);
                }

                notifyItemChanged(position);
                adapterListener.onItemClick(position, entity);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }

    public void setDataSource(List<HomeWashCarTicketEntity> source) {
        // A null list is ignored, leaving the previous list and display unchanged.
        if (source == null) return;
        this.dataSource = source;
        notifyDataSetChanged();
    }

    public void setAdapterListener(OnCommonAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void setMoneyEntity(HomeWashCarMoneyEntity moneyEntity) {
        this.moneyEntity = moneyEntity;
    }

    /**
     * Picks one of eight prices by package count and by whether the car type contains 小车; for
     * example packageNum 3 returns getThreeTimePrice when the type contains 小车 and
     * getThreeBigTimePrice otherwise. A zero count or any count other than 1, 3, 6 and 12 gives
     * 0.0.
     */
    private double getMoney(HomeWashCarTicketEntity entity) {
        if (moneyEntity == null || entity == null || entity.getPackageNum() == 0) {
            return 0.0;
        }

        switch (entity.getPackageNum()) {
            case 1:
                return entity.getCarType().contains("小车") ? moneyEntity.getOneTimePrice() : moneyEntity.getOneBigTimePrice();
            case 3:
                return entity.getCarType().contains("小车") ? moneyEntity.getThreeTimePrice() : moneyEntity.getThreeBigTimePrice();
            case 6:
                return entity.getCarType().contains("小车") ? moneyEntity.getSixTimePrice() : moneyEntity.getSixBigTimePrice();
            case 12:
                return entity.getCarType().contains("小车") ? moneyEntity.getTwelveTimePrice() : moneyEntity.getTwelveBigTimePrice();
            default:
                return 0.0;
        }
    }

    static class HomeWashCarTicketHolder extends RecyclerView.ViewHolder {
         TextView numTextView, moneyTextView, tagTextView;
         LinearLayout background;

        public HomeWashCarTicketHolder(@NonNull View itemView) {
            super(itemView);

            numTextView = (TextView) itemView.findViewById(R.id.home_wash_car_ticket_holder_num);
            moneyTextView = (TextView) itemView.findViewById(R.id.home_wash_car_ticket_holder_money);
            tagTextView = (TextView) itemView.findViewById(R.id.home_wash_car_ticket_holder_tag);
            background = (LinearLayout) itemView.findViewById(R.id.home_wash_car_ticket_holder_background);
        }
    }
}
