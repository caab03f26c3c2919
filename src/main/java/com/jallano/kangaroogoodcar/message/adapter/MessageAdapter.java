/*
 * Shows a list of MessageEntity items in a RecyclerView, one row per entry, inflating
 * message_content_holder for each row and filling in its time, title and content text. A row click
 * goes to an optional OnCommonAdapterListener, which receives the row position and its entity.
 */
package com.jallano.kangaroogoodcar.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.model.OnCommonAdapterListener;
import com.jallano.kangaroogoodcar.message.entity.MessageEntity;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder>{
    private Context mContext;

    /**
     * The list is kept by reference. A null list is shown as empty because getItemCount returns 0.
     */
    private List<MessageEntity> dataSource;

    /**
     * Read only inside onBindViewHolder, so rows bound before setAdapterListener is called get no
     * click listener from it.
     */
    private OnCommonAdapterListener  adapterListener;

    public MessageAdapter(Context mContext,List<MessageEntity> dataSource) {
        this.mContext = mContext;
        this.dataSource = dataSource;
    }


    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout's own layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.message_content_holder,parent,false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        MessageEntity entity = dataSource.get(position);
        holder.timeTextView.setText(entity.getCreatedAt());
        holder.titleTextView.setText(entity.getTitle());
        holder.contentTextView.setText(entity.getContent());
        if (adapterListener != null) {
            holder.itemView.setOnClickListener(view -> adapterListener.onItemClick(position,entity));
        }

    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }

    /**
     * Finds the three TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {
        TextView timeTextView;
        TextView titleTextView;
        TextView contentTextView;



        public MessageHolder(View view) {
            super(view);
            timeTextView = view.findViewById(R.id.message_content_holder_time);
            titleTextView = view.findViewById(R.id.message_content_holder_title);
            contentTextView = view.findViewById(R.id.message_content_holder_content);
        }
    }


    public void setAdapterListener(OnCommonAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
