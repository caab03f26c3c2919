/*
 * Shows one expandable header row per month, with its recharge and earnings totals. Expanding a
 * row fills a nested RecyclerView with that month's entries. The expanded state lives in each
 * model's checked flag. A header click flips the flag and rebinds that row, so the visibility and
 * the nested adapter are rebuilt in onBindViewHolder. Clicks on nested items go to an optional
 * listener, together with the month they belong to.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.MonthEarningsListModel;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.MonthEarningsModel;

import java.util.List;

/**
 * Every position uses the same header layout. Its nested list is rebuilt on each bind.
 */
public class OilCardEarningsAdapter extends RecyclerView.Adapter<OilCardEarningsAdapter.OilCardEarningsHolder> {

    private Context mContext;
    /**
     * This listener may stay null. Nested item clicks are then ignored.
     */
    private OnEarningsAdapterListener adapterListener;
    /**
     * The list is held by reference, and header clicks write the checked flag straight into its
     * models.
     */
    private List<MonthEarningsListModel> dataSource;

    public OilCardEarningsAdapter(Context context, List<MonthEarningsListModel> dataSource) {
        this.mContext = context;
        this.dataSource = dataSource;
    }

    @NonNull
    @Override
    public OilCardEarningsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_oil_card_earnings_header, viewGroup, false);
        return new OilCardEarningsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OilCardEarningsHolder oilCardEarningsHolder, int i) {
        MonthEarningsListModel model = dataSource.get(i);
        oilCardEarningsHolder.choiceImageView.setImageResource(model.isChecked() ? R.drawable.ic_triangle_down : R.drawable.ic_triangle_right);
        oilCardEarningsHolder.monthTextView.setText(model.getMonthStr());
        oilCardEarningsHolder.rechargeTextView.setText(model.getTotalRechargeStr());
        oilCardEarningsHolder.earningsTextView.setText(model.getTotalEarningsStr());
        // The divider is hidden only under the last row. For example, with 3 months, the row at
        // index 2 hides its line.
        oilCardEarningsHolder.lineView.setVisibility(i == dataSource.size() - 1 ? View.GONE : View.VISIBLE);

        // The nested list shows only when the month is expanded and has entries. A collapsed or
        // empty month hides it.
        if (model.getList() != null && model.getList().size() > 0 && model.isChecked()) {
            oilCardEarningsHolder.recyclerView.setVisibility(View.VISIBLE);
            // A new item adapter is created on each bind, so the nested rows always show the
            // model's current list.
            OilCardEarningsItemAdapter adapter = new OilCardEarningsItemAdapter(mContext, model.getList(), (position, object) -> {
                if (adapterListener != null) {
                    // The nested adapter reports a plain object, which is cast back to the month
                    // entry it was built from.
                    adapterListener.onItemClick(model, (MonthEarningsModel) object);
                }
            });
            oilCardEarningsHolder.recyclerView.setAdapter(adapter);
        } else {
            oilCardEarningsHolder.recyclerView.setVisibility(View.GONE);
        }

        // The click flips the expanded flag and rebinds only this row, which re-runs the
        // visibility logic above.
        oilCardEarningsHolder.itemView.setOnClickListener(v -> {
            if (model.isChecked()) {
                model.setChecked(false);
            } else {
                model.setChecked(true);
            }
            notifyItemChanged(i);
        });
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }

    static class OilCardEarningsHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        ImageView choiceImageView;
        TextView monthTextView;
        TextView rechargeTextView;
        TextView earningsTextView;
        View lineView;

        public OilCardEarningsHolder(@NonNull View itemView) {
            super(itemView);
            choiceImageView = itemView.findViewById(R.id.item_choice);
            monthTextView = itemView.findViewById(R.id.month_text);
            rechargeTextView = itemView.findViewById(R.id.total_recharge);
            earningsTextView = itemView.findViewById(R.id.total_earnings);
            lineView = itemView.findViewById(R.id.ear_line);
            recyclerView = itemView.findViewById(R.id.ear_item);
            // The layout manager and decoration are added once per holder, not per bind, so
            // offsets do not stack when the holder is reused.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds a 10-pixel gap above every nested row, including the first.
                    outRect.top = 10;
                }
            });
        }
    }

    public void setAdapterListener(OnEarningsAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Receives both the month header and the clicked entry, so the handler knows which month the
     * entry came from.
     */
    public interface OnEarningsAdapterListener {
        void onItemClick(MonthEarningsListModel listModel, MonthEarningsModel earningsModel);
    }

}
