/*
 * Shows one indicator image per banner child, drawing the pressed image for the child whose
 * isChoice() is true and the normal image for every other child. A caller hands over the list
 * through setDataSource, which keeps that same list and redraws every row. The holder looks up its
 * ImageView once when it is created, so binding only swaps the image resource.
 */
package com.jallano.kangaroogoodcar.home.station.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.entity.HomeBannerEntity;

import java.util.List;

public class BannerIndexAdapter extends RecyclerView.Adapter<BannerIndexAdapter.BannerIndexHolder> {
    private Context mContext;
    private List<HomeBannerEntity.HomeBannerChildrenEntity> dataSource;

    public BannerIndexAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public BannerIndexHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_index_holder, parent, false);
        return new BannerIndexHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerIndexHolder holder, int position) {
        HomeBannerEntity.HomeBannerChildrenEntity entity = dataSource.get(position);
        // The image follows the flag at bind time, so changing isChoice() on a child shows only
        // after the adapter is notified again, for example by another setDataSource call.
        holder.imageView.setImageResource(entity.isChoice() ? R.drawable.home_index_press : R.drawable.home_index_normal);
    }

    @Override
    public int getItemCount() {
        // Before the first setDataSource the list is null, so the adapter reports zero rows and
        // onBindViewHolder is not reached.
        return dataSource == null ? 0 : dataSource.size();
    }

    public void setDataSource(List<HomeBannerEntity.HomeBannerChildrenEntity> dataSource) {
        // A null list is ignored, so the previous list and its rows stay on screen instead of
        // being cleared.
        if(null == dataSource)return;

        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    static class BannerIndexHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerIndexHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.banner_index_iv);
        }
    }
}
