/*
 * Adapts a list of order entities to rows: each entity's viewType picks the layout, 0 giving the
 * payment holder and any other value the common one, and the holder fills itself through
 * onLayouts. Every holder receives a reference to this adapter. An optional listener gets row taps
 * as the position, code 0 and the entity.
 */
package com.jallano.kangaroogoodcar.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;
import com.jallano.kangaroogoodcar.order.holder.OrderBaseHolder;
import com.jallano.kangaroogoodcar.order.holder.OrderCommonHolder;
import com.jallano.kangaroogoodcar.order.holder.OrderPaymentHolder;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderBaseHolder> {
    private Context mContext;

    private List<OrderEntity> dataSource;

    private OrderAdapterListener adapterListener;

    public OrderAdapter(Context mContext , List<OrderEntity> dataSource) {
        this.mContext = mContext;
        this.dataSource = dataSource;
    }

    @Override
    public OrderBaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        OrderBaseHolder holder;
        // view type 0 is the payment holder
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.order_item_payment_holder, viewGroup,false);
            holder = new OrderPaymentHolder(view);
        }else {
            View view = inflater.inflate(R.layout.order_item_common_holder, viewGroup,false);
            holder = new OrderCommonHolder(view);
        }
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(OrderBaseHolder holder, int position) {
        holder.onLayouts(position, dataSource.get(position));
        // Rows bound before a listener is set get no tap handler until they are bound again.
        if (adapterListener != null) {
            // position is captured at bind time, so the callback reports the index from the last
            // bind.
            holder.itemView.setOnClickListener(view -> adapterListener.onItemClick(position, 0, dataSource.get(position)));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Feeds onCreateViewHolder's viewType, so rows switch layouts by this value.
        return dataSource.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataSource == null ? 0 : dataSource.size();
    }

    public OrderAdapterListener getAdapterListener() {
        return adapterListener;
    }

    public void setAdapterListener(OrderAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface OrderAdapterListener {
        void onItemClick(int position, int code, OrderEntity entity);
    }
}
