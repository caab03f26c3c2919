/*
 * Shows sign-in detail records in a RecyclerView. onCreateViewHolder inflates
 * sign_in_detail_holder rows, SignInDetailHolder looks up each row's time and message views once,
 * and onBindViewHolder fills them from the entity at each position. The constructor stores the
 * list as is, so row count and content follow that same list.
 */
package com.jallano.kangaroogoodcar.sign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.sign.entity.SignInDetailEntity;

import java.util.List;

public class SignInDetailAdapter extends RecyclerView.Adapter<SignInDetailAdapter.SignInDetailHolder> {

    private List<SignInDetailEntity> dataSource;
    private Context mContext;

    public SignInDetailAdapter(Context context, List<SignInDetailEntity> dataSource) {
        this.mContext = context;
        this.dataSource = dataSource;
    }

    @NonNull
    @Override
    public SignInDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.sign_in_detail_holder, parent, false);
        return new SignInDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignInDetailHolder holder, int position) {
        SignInDetailEntity entity = dataSource.get(position);
        holder.timeTextView.setText(entity.getCreatedAt());
        holder.msgTextView.setText(entity.getMsg());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads from it.
        return dataSource == null ? 0 : dataSource.size();
    }

    class SignInDetailHolder extends RecyclerView.ViewHolder {

        TextView timeTextView;
        TextView msgTextView;

        public SignInDetailHolder(@NonNull View itemView) {
            super(itemView);
            this.timeTextView = itemView.findViewById(R.id.sign_in_detail_holder_time);
            this.msgTextView = itemView.findViewById(R.id.sign_in_detail_holder_content);
        }
    }
}
