/*
 * Shows a list of HomeStationOilNoEntity as a four-column grid of text cells and keeps the
 * entities' sel flags in step with taps, so one cell is highlighted. setDataSource stores the
 * caller's list and marks the first entry selected. It reports that entry to the listener. After
 * that, a tap on an unselected cell clears the old flag, sets the new one and reports the new
 * entry. The adapter reads the shared dataSource field directly, so the flags in that list decide
 * which cell is drawn as selected.
 */
package com.jallano.kangaroogoodcar.home.station.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationOilNoEntity;

import java.util.List;

/**
 * Four-column grid of the station's oil numbers where at most one is selected by a tap.
 */
public class StationOilNoView extends RecyclerView {

    private StationOilNoAdapter noAdapter;
    /**
     * The caller's list itself, not a copy. Its entities' sel flags are rewritten by setDataSource
     * and by taps.
     */
    private List<HomeStationOilNoEntity> dataSource;

    /**
     * Null until setNoListener is called; each callback site checks for null first.
     */
    private OnStationOilNoListener noListener;

    public StationOilNoView(Context context) {
        super(context);
        initView();
    }

    public StationOilNoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StationOilNoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Four cells per row; the span count is fixed here.
        setLayoutManager(new GridLayoutManager(getContext(), 4));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every side gets 15 px, so neighbouring cells end up 30 px apart and the outer
                // edge gets 15 px.
                outRect.top = 15;
                outRect.bottom = 15;
                outRect.left = 15;
                outRect.right = 15;
            }
        });
        noAdapter = new StationOilNoAdapter();
        setAdapter(noAdapter);
    }

    /**
     * 默认选中第一个油号；监听需在此之前设置
     */
    public void setDataSource(List<HomeStationOilNoEntity> list) {
        // A null list is ignored: the previous list, selection and adapter contents stay as they
        // were.
        if (list == null) {
            return;
        }
        dataSource = list;
        // Any earlier flags are overwritten. For example, a three-entry list with only the last
        // entry selected becomes true, false, false.
        for (int i = 0; i < dataSource.size(); i++) {
            dataSource.get(i).setSel(i == 0);
        }
        noAdapter.notifyDataSetChanged();
        // An empty list fires no callback. A listener set after this call misses the initial pick.
        if (dataSource.size() != 0 && noListener != null) {
            noListener.onItemClick(dataSource.get(0).getOilNo(), dataSource.get(0));
        }
    }

    public void setNoListener(OnStationOilNoListener noListener) {
        this.noListener = noListener;
    }

    class StationOilNoAdapter extends RecyclerView.Adapter<StationOilNoHolder> {

        @NonNull
        @Override
        public StationOilNoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.home_station_gun, parent, false);
            return new StationOilNoHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull StationOilNoHolder holder, int position) {
            // The lambda below captures entity and position at bind time; a rebind replaces the
            // listener.
            HomeStationOilNoEntity entity = dataSource.get(position);
            holder.textView.setText(entity.getOilName());
            holder.textView.setSelected(entity.isSel());
            holder.textView.setTextColor(Color.parseColor(entity.isSel() ? "#FFB634" : "#303133"));

            holder.textView.setOnClickListener(v -> {
                // Tapping the cell that is already selected neither redraws nor repeats the
                // callback.
                if (entity.isSel()) {
                    return;
                }
                // Selection lives in the entities, not in an index, so the whole list is scanned
                // and each flagged cell is cleared and redrawn.
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isSel()) {
                        dataSource.get(i).setSel(false);
                        notifyItemChanged(i);
                    }
                }
                entity.setSel(true);
                notifyItemChanged(position);

                if (noListener != null) {
                    noListener.onItemClick(entity.getOilNo(), entity);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 until the first non-null setDataSource, so onBindViewHolder never reads a
            // null list.
            return dataSource == null ? 0 : dataSource.size();
        }
    }

    static class StationOilNoHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public StationOilNoHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.home_station_gun_item_iv);
        }
    }

    /**
     * Receives the tapped grade's number together with its entity.
     */
    public interface OnStationOilNoListener {
        void onItemClick(int no, HomeStationOilNoEntity entity);
    }
}
