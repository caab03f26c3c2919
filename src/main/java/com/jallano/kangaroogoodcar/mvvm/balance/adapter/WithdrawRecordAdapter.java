/*
 * Shows withdrawal records in a RecyclerView, one inflated row per model: status text and colour,
 * balance, service fee, amount actually received, and time. The context and list come in through
 * the constructor and are kept as given. An optional click listener set through setAdapterListener
 * is attached to rows while they are bound.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.model.OnCommonAdapterListener;
import com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawRecordModel;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;

import java.util.List;

public class WithdrawRecordAdapter  extends RecyclerView.Adapter<WithdrawRecordAdapter.WithdrawRecordHolder> {

    private Context mContext;                   //上下文
    private List<WithdrawRecordModel> dataSource;         //显示的数据
    /**
     * Null until setAdapterListener is called, and rows bound while it is null get no click
     * handler.
     */
    private OnCommonAdapterListener adapterListener;

    public WithdrawRecordAdapter(Context context, List<WithdrawRecordModel> data) {
        this.mContext	   = context;
        this.dataSource    = data;
    }

    @Override
    public WithdrawRecordHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View holder = LayoutInflater.from(mContext).inflate(R.layout.adapter_withdraw_record_item, viewGroup, false);
        return new WithdrawRecordHolder(holder);
    }

    @Override
    public void onBindViewHolder(WithdrawRecordHolder holder, int i) {

        WithdrawRecordModel model = dataSource.get(i);

        holder.titleTextVew.setText(model.getStatus().getText());
        // A recycled holder keeps the colour of the row it showed before, so the else branch
        // resets it to theme black when the status has no colour. A non-empty value must be a
        // string Color.parseColor accepts, such as #FF0000.
        if (!TextUtils.isEmpty(model.getStatus().getColor())) {
            holder.titleTextVew.setTextColor(Color.parseColor(model.getStatus().getColor()));
        } else {
            holder.titleTextVew.setTextColor(mContext.getResources().getColor(R.color.theme_black));
        }
        holder.balanceTextView.setText(model.getBalance());
        // Both amounts pass through decimalFormat3 behind a fixed label, and the received amount
        // is also wrapped in brackets.
        holder.commissionTextView.setText("服务费" + DecimalFormatUtils.decimalFormat3(model.getCommission()));
        holder.moneyTextView.setText("(实际到账：" + DecimalFormatUtils.decimalFormat3(model.getMoney()) + ")");
        holder.timeTextView.setText(model.getTime());

        if(adapterListener != null){
            // The lambda captures i, the position at bind time, not the holder's current position.
            holder.itemView.setOnClickListener(view -> adapterListener.onItemClick(i, model));
        }
    }

    @Override
    public int getItemCount() {
        // With a null context the adapter reports zero rows. Otherwise it counts the list passed
        // to the constructor.
        return mContext == null ? 0 : dataSource.size();
    }

    public void setAdapterListener(OnCommonAdapterListener listener){
        this.adapterListener = listener;
    }

    static class WithdrawRecordHolder extends RecyclerView.ViewHolder{

        TextView titleTextVew;
        TextView balanceTextView;
        TextView commissionTextView;
        TextView moneyTextView;
        TextView timeTextView;

        public WithdrawRecordHolder(View itemView) {
            super(itemView);

            titleTextVew = itemView.findViewById(R.id.withdraw_item_title);
            balanceTextView = itemView.findViewById(R.id.withdraw_item_balance);
            commissionTextView = itemView.findViewById(R.id.withdraw_item_commission);
            moneyTextView = itemView.findViewById(R.id.withdraw_item_money);
            timeTextView = itemView.findViewById(R.id.withdraw_item_time);
        }
    }

}
