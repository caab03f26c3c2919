/*
 * Shows a list of coupon tickets followed by one footer row, using two view types. The footer sits
 * at the index equal to the list size, and the isMore flag shows or hides its "more" button. Every
 * other position binds the ticket at that index. Taps on a ticket row go to an optional listener,
 * together with the row position and the ticket.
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

public class TicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and tested in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TICKET_NORMAL = 1;
    private static final int TICKET_FOOTER = 2;
    private List<TicketModel.ListBean> dataSource;
    private Context mContext;
    private OnTicketAdapterListener adapterListener;
    /**
     * Read only when the footer is bound. setMore does not refresh the list, so a change shows
     * once the footer is rebound.
     */
    private boolean isMore;

    public interface OnTicketAdapterListener {
        /**
         * This adapter always passes 0 as the type.
         */
        void onItemClick(int type, int position, TicketModel.ListBean coupon);
    }

    public TicketAdapter(Context context, List<TicketModel.ListBean> list) {
        mContext = context;
        dataSource = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TICKET_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.footer_coupon, parent, false);
            return new TicketFooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_coupon_wash, parent, false);
            return new TicketNormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TICKET_FOOTER) {
            TicketFooterViewHolder footerViewHolder = (TicketFooterViewHolder) holder;
            footerViewHolder.moreTextView.setVisibility(isMore ? View.VISIBLE : View.GONE);
        } else {
            TicketModel.ListBean coupon = dataSource.get(position);
            TicketNormalViewHolder itemViewHolder = (TicketNormalViewHolder) holder;
            // An eleType of 3 titles the row with the gas name; any other value uses the service
            // name.
            itemViewHolder.titleTextView.setText(coupon.getEleType() == 3 ? coupon.getGasName() : coupon.getServiceName());
            // Each dash in the two formatted dates becomes a dot, and the dates are joined by a
            // single dash to form the validity range.
            itemViewHolder.timeTextView.setText(DateUtil.string2Date(coupon.getDateBeginTime()).replace("-", ".") + "-" + DateUtil.string2Date(coupon.getDateOutTime()).replace("-", "."));
            // Type 2 gets the fuel-coupon label and background; any other type is shown as a
            // car-wash coupon.
            if (coupon.getType() == 2) {
                itemViewHolder.nameTextView.setText("加\n油\n券");
                itemViewHolder.linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.ele_coupon_jh));
            } else {
                itemViewHolder.nameTextView.setText("洗\n车\n券");
                itemViewHolder.linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.service_coupon_normal));
            }
            // The listener is checked at bind time, so rows bound before setAdapterListener have
            // no click handler until they are rebound.
            if (adapterListener != null) {
                itemViewHolder.itemView.setOnClickListener(v -> {
                    // Passes the position captured when the row was bound, not one looked up at
                    // click time.
                    adapterListener.onItemClick(0, position, coupon);
                });
            }
        }
    }

    public void setAdapterListener(OnTicketAdapterListener listener) {
        adapterListener = listener;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer. Four tickets give a count of 5, with the footer at
        // position 4. An empty list still shows the footer alone, while a null list shows nothing.
        return dataSource == null ? 0 : dataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the position equal to the list size, which is the last one.
        return position == dataSource.size() ? TICKET_FOOTER : TICKET_NORMAL;
    }

    public void setMore(boolean more) {
        isMore = more;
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
            linearLayout = view.findViewById(R.id.ll_item);
            titleTextView = view.findViewById(R.id.tv_typeNameShow);
            timeTextView = view.findViewById(R.id.tv_time);
            nameTextView = view.findViewById(R.id.car_wash_item_title);
        }
    }

    static class TicketFooterViewHolder extends RecyclerView.ViewHolder {

        TextView moreTextView;

        public TicketFooterViewHolder(View view) {
            super(view);
            moreTextView = view.findViewById(R.id.button_coupon_more);
        }
    }
}
