/*
 * Shows a station's pump guns as a four-column grid of numbered cells, where a tap selects one gun
 * and clears the others. setDataSource marks gun 1 as the default and reports it. Taps in the
 * adapter move the selection and report the new gun. Both reports go to OnStationOilGunListener
 * along with the parent entity. The selection lives in each GunNoEntity's isSel flag, so it is
 * shared with anyone else holding those objects.
 */
package com.jallano.kangaroogoodcar.home.station.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationGunEntity;

import java.util.List;

public class StationOilGunView extends RecyclerView {

    private StationOilGunAdapter gunAdapter;
    /**
     * The entity's own gun list, not a copy; setting isSel here changes the caller's objects.
     */
    private List<HomeStationGunEntity.GunNoEntity> dataSource;
    private HomeStationGunEntity gunEntity;

    private OnStationOilGunListener gunListener;

    public StationOilGunView(Context context) {
        super(context);
        initView();
    }

    public StationOilGunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StationOilGunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setLayoutManager(new GridLayoutManager(getContext(), 4));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 15 px on every side, so neighbouring cells sit 30 px apart.
                outRect.top = 15;
                outRect.bottom = 15;
                outRect.left = 15;
                outRect.right = 15;
            }
        });
        gunAdapter = new StationOilGunAdapter();
        setAdapter(gunAdapter);
    }

    public void setDataSource(HomeStationGunEntity entity) {
        this.gunEntity = entity;
        // A null entity or null gun list still replaces gunEntity, but it keeps the previous
        // dataSource and skips the refresh.
        if (gunEntity != null && gunEntity.getGunNos() != null) {
            dataSource = this.gunEntity.getGunNos();

            // 默认选中 1 号枪
            for (HomeStationGunEntity.GunNoEntity entit : this.dataSource) {
                // Compares as strings whatever type the gun number has: 1 matches but 10 does not.
                // Other guns keep whatever isSel value they already had.
                if (TextUtils.equals("1", "" + entit.getGunNo())) {
                    entit.setSel(true);
                    // The listener must be set before setDataSource to hear about the default
                    // selection; each gun numbered 1 triggers one call.
                    if (gunListener != null) {
                        gunListener.onItemClick(entity, entit);
                    }
                }
            }

            gunAdapter.notifyDataSetChanged();
        }
    }

    public void setGunListener(OnStationOilGunListener gunListener) {
        this.gunListener = gunListener;
    }

    class StationOilGunAdapter extends RecyclerView.Adapter<StationOilGunHolder> {

        @NonNull
        @Override
        public StationOilGunHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.home_station_gun, parent, false);
            return new StationOilGunHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull StationOilGunHolder holder, int position) {

            HomeStationGunEntity.GunNoEntity gunNoEntity = dataSource.get(position);
            holder.textView.setText(gunNoEntity.getGunNo() + "号");

            holder.textView.setSelected(gunNoEntity.isSel());
            holder.textView.setTextColor(Color.parseColor(gunNoEntity.isSel() ? "#FFB634" : "#303133"));

            holder.textView.setOnClickListener(v -> {
                // Tapping the already selected gun does nothing, so the listener fires only on a
                // change.
                if (gunNoEntity.isSel()) {
                    return;
                }
                // Clears every selected gun, not just the first, and redraws each changed cell
                // before marking this one.
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isSel()) {
                        dataSource.get(i).setSel(false);
                        notifyItemChanged(i);
                    }
                }
                gunNoEntity.setSel(true);
                notifyItemChanged(position);

                if (gunListener != null) {
                    // Reports with gunEntity, which is the entity last passed to setDataSource.
                    gunListener.onItemClick(gunEntity, gunNoEntity);
                }
            });
        }


        @Override
        public int getItemCount() {
            return dataSource == null ? 0 : dataSource.size();
        }
    }

    static class StationOilGunHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public StationOilGunHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.home_station_gun_item_iv);
        }
    }

    public interface OnStationOilGunListener {
        void onItemClick(HomeStationGunEntity gunEntity, HomeStationGunEntity.GunNoEntity gunNoEntity);
    }
}
