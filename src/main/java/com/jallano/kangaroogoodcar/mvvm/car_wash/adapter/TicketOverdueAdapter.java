/*
 * Lists used or expired coupon tickets with a single row layout and no footer. Each row shows a
 * title, a validity date range and a vertical coupon label, with a background chosen by the
 * ticket's status. Taps go to an optional listener with the position and the ticket.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketModel;
import com.jallano.kangaroogoodcar.utils.DateUtil;

import java.util.List;

public class TicketOverdueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TicketModel.ListBean> dataSource;
    private Context mContext;
    private TicketOverdueAdapter.OnTicketAdapterListener adapterListener;

    /**
     * Unlike TicketAdapter's callback, this one carries no type argument.
     */
    public interface OnTicketAdapterListener {
        void onItemClick(int position, TicketModel.ListBean coupon);
    }


    public TicketOverdueAdapter(Context context, List<TicketModel.ListBean> list) {
        mContext = context;
        dataSource = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // There is only one view type, so viewType is ignored.
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_coupon_wash_overdue, parent, false);
            return new TicketOverdueAdapter.TicketNormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TicketModel.ListBean coupon = dataSource.get(position);
            TicketOverdueAdapter.TicketNormalViewHolder itemViewHolder = (TicketOverdueAdapter.TicketNormalViewHolder) holder;
            // An eleType of 3 uses the gas name as the title; any other value uses the service
            // name.
            itemViewHolder.titleTextView.setText(coupon.getEleType() == 3 ? coupon.getGasName() : coupon.getServiceName());
            // Both dates have their dashes turned into dots and are joined by a single dash.
            itemViewHolder.timeTextView.setText(DateUtil.string2Date(coupon.getDateBeginTime()).replace("-", ".") + "-" + DateUtil.string2Date(coupon.getDateOutTime()).replace("-", "."));
            // Type 2 is labeled as a fuel coupon; any other type as a car-wash coupon.
            if (coupon.getType() == 2) {
                itemViewHolder.nameTextView.setText("加\n油\n券");
            } else {
                itemViewHolder.nameTextView.setText("洗\n车\n券");
            }
            // Status 3 or -1 gets the overdue background; any other status gets the used
            // background.
            itemViewHolder.linearLayout.setBackground(coupon.getStatus() == 3 || coupon.getStatus() == -1 ? mContext.getResources().getDrawable(R.drawable.service_coupon_overdue) : mContext.getResources().getDrawable(R.drawable.service_coupon_use));
            if (adapterListener != null) {
                // Only rows bound after the listener is set get a click handler, and each passes
                // the position captured at bind time.
                itemViewHolder.itemView.setOnClickListener(v -> adapterListener.onItemClick(position, coupon));
            }
    }

    public void setAdapterListener(TicketOverdueAdapter.OnTicketAdapterListener listener){
        adapterListener = listener;
    }

    @Override
    public int getItemCount() {
        // One row per ticket; a null list counts as empty.
        return dataSource == null ? 0 : dataSource.size();
    }

    static class TicketNormalViewHolder extends RecyclerView.ViewHolder {
        //洗车票名称
        TextView nameTextView;
        //标题
        TextView titleTextView;
        //时间
        TextView timeTextView;
        //背景
        LinearLayout linearLayout;
        public TicketNormalViewHolder(View view) {
            super(view);
            titleTextView = view.findViewById(R.id.adapter_coupon_wash_overdue_typeNameShow);
            timeTextView = view.findViewById(R.id.adapter_coupon_wash_overdue_time);
            nameTextView = view.findViewById(R.id.adapter_coupon_wash_overdue_title);
            linearLayout = view.findViewById(R.id.adapter_coupon_wash_overdue_background);
        }
    }

}
