/*
 * Supplies age labels as text rows to a RecyclerView and, as an
 * AutoLocateHorizontalView.IAutoLocateHorizontalView, enlarges the text of the selected row. Each
 * row is inflated from item_age, and the adapter keeps a reference to the most recently inflated
 * view.
 */
package com.jallano.kangaroogoodcar.mvvm.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.AutoLocateHorizontalView;

import java.util.List;

public class AgeAdapter extends RecyclerView.Adapter<AgeAdapter.AgeViewHolder> implements AutoLocateHorizontalView.IAutoLocateHorizontalView {

    private List<String> ages;
    private Context context;
    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the last row view created,
     * not any particular position.
     */
    private View view;

    public AgeAdapter(Context context, List<String> ages){
        this.context = context;
        this.ages = ages;
    }

    @Override
    public AgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_age, parent, false);
        return new AgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AgeViewHolder ageViewHolder, int i) {
        ageViewHolder.tvAge.setText(ages.get(i));
    }

    @Override
    public int getItemCount() {
        return ages.size();
    }

    @Override
    public View getItemView() {
        // Returns the view recorded by the last onCreateViewHolder; before any row is created it
        // is null.
        return view;
    }

    static class AgeViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAge;

        AgeViewHolder(View itemView) {
            super(itemView);
            tvAge = itemView.findViewById(R.id.tv_age);
        }
    }

    @Override
    public void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int selectColor) {
        // setTextSize(float) is in scaled pixels, so the selected row shows 20sp text and every
        // other row shows 14sp. The holder is cast to AgeViewHolder, so it must come from this
        // adapter.
        if (isSelected) {
            AgeViewHolder ageViewHolder = (AgeViewHolder) holder;
            ageViewHolder.tvAge.setTextSize(20);
        } else {
            AgeViewHolder ageViewHolder = (AgeViewHolder) holder;
            ageViewHolder.tvAge.setTextSize(14);
        }

    }
}
