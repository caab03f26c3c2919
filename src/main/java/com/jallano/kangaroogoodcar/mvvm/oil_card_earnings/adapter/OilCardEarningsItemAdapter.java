/*
 * Binds one month's earnings entries as rows with an avatar, the consumer's mobile number, an
 * earnings text and a recharge text. Row clicks are forwarded to the OnCommonAdapterListener given
 * at construction, with the position and the model.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.adapter;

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
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.MonthEarningsModel;
import com.jallano.kangaroogoodcar.utils.GlideEngine;

import java.util.List;

public class OilCardEarningsItemAdapter extends RecyclerView.Adapter<OilCardEarningsItemAdapter.OilCardEarningsItemHolder> {

    private Context mContext;
    /**
     * Required: the row click calls this without a null check.
     */
    private OnCommonAdapterListener adapterListener;
    private List<MonthEarningsModel> dataSource;

    public OilCardEarningsItemAdapter(Context context, List<MonthEarningsModel> dataSource, OnCommonAdapterListener adapterListener) {
        this.mContext = context;
        this.dataSource = dataSource;
        this.adapterListener = adapterListener;
    }

    @NonNull
    @Override
    public OilCardEarningsItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_month_earnings_item, viewGroup, false);
        return new OilCardEarningsItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OilCardEarningsItemHolder oilCardEarningsHolder, int i) {
        MonthEarningsModel model = dataSource.get(i);
        // The avatar is loaded only when a value is present. With none, the image view is cleared.
        if (!TextUtils.isEmpty(model.getAvatar())) {
            GlideEngine.loaderCircle(mContext, model.getAvatar(), oilCardEarningsHolder.pictureImageView);
        } else {
            oilCardEarningsHolder.pictureImageView.setImageDrawable(null);
        }
        // The name field shows the consumer's mobile number, not a separate name.
        oilCardEarningsHolder.nameTextView.setText(model.getConsumerMobile());
        oilCardEarningsHolder.earningsTextView.setText(model.getEarningsStr());
        oilCardEarningsHolder.rechargeTextView.setText(model.getRechargeStr());
        // Passes the bound position and model. A null listener would throw here when a row is
        // clicked.
        oilCardEarningsHolder.itemView.setOnClickListener(v -> adapterListener.onItemClick(i, model));
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }

    /**
     * Looks up the four views once when the holder is created, so binds only set their content.
     */
    static class OilCardEarningsItemHolder extends RecyclerView.ViewHolder {

        ImageView pictureImageView;
        TextView nameTextView;
        TextView earningsTextView;
        TextView rechargeTextView;

        public OilCardEarningsItemHolder(@NonNull View itemView) {
            super(itemView);
            pictureImageView = itemView.findViewById(R.id.item_picture);
            nameTextView = itemView.findViewById(R.id.item_name);
            earningsTextView = itemView.findViewById(R.id.item_earnings);
            rechargeTextView = itemView.findViewById(R.id.item_recharge);
        }
    }

}
