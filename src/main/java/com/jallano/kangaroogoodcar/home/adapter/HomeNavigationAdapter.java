/*
 * Lists navigation shortcuts, one per NavigationEntity, each shown with a circular logo and a
 * caption from a single shared layout. Binding loads the logo through GlideEngine when one is
 * given, sets the caption and, once setAdapterListener has supplied a listener, forwards the
 * item's position and entity on click. Because there is only one item layout, no view-type
 * switching is needed. A null list shows no items.
 */
package com.jallano.kangaroogoodcar.home.adapter;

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
import com.jallano.kangaroogoodcar.home.entity.NavigationEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonAdapterListener;
import com.jallano.kangaroogoodcar.utils.GlideEngine;

import java.util.List;

public class HomeNavigationAdapter extends RecyclerView.Adapter<HomeNavigationAdapter.HomeNavigationHolder> {

    private Context mContext;

    private List<NavigationEntity> dataSource;

    private OnCommonAdapterListener adapterListener; //列表点击事件回调

    public HomeNavigationAdapter(Context mContext, List<NavigationEntity> dataSource) {
        this.mContext = mContext;
        this.dataSource = dataSource;
    }

    @Override
    public HomeNavigationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_fragment_navigation, parent, false);
        return new HomeNavigationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeNavigationHolder holder, int position) {
        NavigationEntity entity = dataSource.get(position);
        // Entries whose logo is empty or null skip the image load.
        if (!TextUtils.isEmpty(entity.getLogo())) {
            GlideEngine.loaderCircle(mContext, entity.getLogo(), holder.imageView);
        }
        holder.textView.setText(entity.getWords());
        // Listeners are attached during binding, so one set after rows are already bound takes
        // effect only as those rows are rebound.
        if (adapterListener != null) {
            holder.itemView.setOnClickListener(v -> adapterListener.onItemClick(position, entity));
        }
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }

    public void setAdapterListener(OnCommonAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Finds the icon and caption views once per inflated item so each later bind reuses them.
     */
    static class HomeNavigationHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public HomeNavigationHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.home_navigation_item_iv);
            textView = itemView.findViewById(R.id.home_navigation_item_tv);
        }
    }
}
