/*
 * Shows voucher amounts in a three-column grid and tracks the chosen one by its index in
 * `selected`, not by a flag on the entities. Each cell shows the face value and a sale price of
 * price × discount. setDataSource replaces the list and clears the choice. A tap stores the index
 * and redraws the old and new cells. getEntity returns the chosen entity, or null when nothing
 * valid is chosen.
 */
package com.jallano.kangaroogoodcar.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.voucher.entity.ElectronicVoucherMoneyEntity;

import java.util.List;

/**
 * Three-column grid of voucher amounts; a tap selects one, and getEntity returns the selection or
 * null before the first tap.
 */
public class HomeCouponsMoneyView extends RecyclerView {

    private HomeCouponsMoneyAdapter mAdapter;
    private List<ElectronicVoucherMoneyEntity> dataSource;
    /**
     * -1 means nothing is chosen. It is reset by every setDataSource, so a new list always starts
     * unselected.
     */
    private int selected = -1;

    public HomeCouponsMoneyView(@NonNull Context context) {
        super(context);
        init();
    }

    public HomeCouponsMoneyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeCouponsMoneyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 15;
                outRect.bottom = 15;
                outRect.left = 15;
                outRect.right = 15;
            }
        });
        mAdapter = new HomeCouponsMoneyAdapter();
        setAdapter(mAdapter);
    }

    public void setDataSource(List<ElectronicVoucherMoneyEntity> list) {
        // A null list is accepted: the grid shows 0 cells and getEntity returns null.
        dataSource = list;
        selected = -1;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 选中的金额
     */
    public ElectronicVoucherMoneyEntity getEntity() {
        // Checked against the current list size. For example, with selected = 2 and a two-entry
        // list the result is null instead of an exception.
        return dataSource == null || selected < 0 || selected >= dataSource.size() ? null : dataSource.get(selected);
    }

    class HomeCouponsMoneyAdapter extends RecyclerView.Adapter<HomeCouponsMoneyHolder> {

        @NonNull
        @Override
        public HomeCouponsMoneyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the same cell layout and text view id as the oil grid.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.home_station_gun, parent, false);
            return new HomeCouponsMoneyHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull HomeCouponsMoneyHolder holder, int position) {
            ElectronicVoucherMoneyEntity entity = dataSource.get(position);
            // Second line is the sale price. For example, price 100 with discount 0.95 formats 95
            // with decimalFormat2, while the first line formats 100 with decimalFormat3.
            holder.textView.setText("¥" + DecimalFormatUtils.decimalFormat3(entity.getPrice()) + "\n售价¥"
                    + DecimalFormatUtils.decimalFormat2(entity.getPrice() * entity.getDiscount()));
            holder.textView.setSelected(position == selected);
            holder.textView.setTextColor(Color.parseColor(position == selected ? "#FFB634" : "#303133"));
            holder.textView.setOnClickListener(v -> {
                // The old index is kept so its cell can be redrawn without highlight.
                int old = selected;
                selected = position;
                // Skipped while old is -1, since no cell is highlighted yet. Tapping the chosen
                // cell again redraws it twice and leaves it chosen.
                if (old >= 0) {
                    notifyItemChanged(old);
                }
                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            return dataSource == null ? 0 : dataSource.size();
        }
    }

    static class HomeCouponsMoneyHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public HomeCouponsMoneyHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.home_station_gun_item_iv);
        }
    }
}
