/*
 * Shows a list of strings in a RecyclerView, one row per string, with each text placed in the item
 * layout's TextView. A listener registered through setLayoutListener receives the row's position
 * and string when that row is tapped.
 */
package com.jallano.kangaroogoodcar.voucher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;

import java.util.List;

public class ElectronicVoucherExplainAdapter extends RecyclerView.Adapter<ElectronicVoucherExplainAdapter.ElectronicVoucherExplainHolder> {
    private List<String> dataSource;
    private Context mContext;
    private OnElectronicVoucherExplainLayoutListener layoutListener;

    public ElectronicVoucherExplainAdapter(Context mContext, List<String> dataSource) {
        this.mContext = mContext;
        this.dataSource = dataSource;
    }
    @Override
    public ElectronicVoucherExplainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.electronic_voucher_explain_item, parent, false);
        return  new ElectronicVoucherExplainHolder(view);
    }

    @Override
    public void onBindViewHolder(ElectronicVoucherExplainHolder holder, int position) {
        holder.textView.setText(dataSource.get(position));
        // The click handler is attached only if a listener exists when the row is bound, so a
        // listener set later reaches a row only after it is bound again. The handler reports the
        // position passed to this bind call.
        if (layoutListener != null)
            holder.itemView.setOnClickListener(view -> layoutListener.onClick(position,dataSource.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter reports zero rows instead of throwing.
        return dataSource == null ? 0 : dataSource.size();
    }

    class ElectronicVoucherExplainHolder extends RecyclerView.ViewHolder {

        TextView textView;
        public ElectronicVoucherExplainHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.electronic_voucher_explain_item_tv);
        }
    }
    public void setLayoutListener(OnElectronicVoucherExplainLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public interface OnElectronicVoucherExplainLayoutListener{
        void onClick(int position,String data);
    }
}
