/*
 * Shows order detail rows as a title and content pair from OrderItemEntity. On each bind the
 * entity's flags pick the title size, weight and color, the content weight and color, the row
 * height and whether a copy button is shown; the copy button puts the content on the clipboard and
 * shows a toast. Every style attribute is set in both branches, so a recycled row never keeps the
 * previous entity's look.
 */
package com.jallano.kangaroogoodcar.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.order.entity.OrderItemEntity;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.List;

/**
 * 订单详情适配器
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.OrderDetailHolder> {
    private Context mContext;

    private List<OrderItemEntity> dataSource;


    public OrderDetailAdapter(Context mContext , List<OrderItemEntity> dataSource) {
        this.mContext = mContext;
        this.dataSource = dataSource;
    }

    @Override
    public OrderDetailHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.order_detail_holder, viewGroup, false);
        return new OrderDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderDetailHolder holder, int position) {
        OrderItemEntity entity = dataSource.get(position);
        holder.titleTextView.setText(entity.getTitle());
        holder.contentTextView.setText(entity.getContent());
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, entity.isBold() ? mContext.getResources().getDimension(R.dimen.sp_16) : mContext.getResources().getDimension(R.dimen.sp_14));
        holder.titleTextView.setTypeface(entity.isBold() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        holder.titleTextView.setTextColor(entity.isBold() ? mContext.getResources().getColor(R.color.theme_black) : mContext.getResources().getColor(R.color.theme_hint));
        holder.contentTextView.setTypeface(entity.isContentBold() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        ViewGroup.LayoutParams layoutParams = holder.background.getLayoutParams();
        if (layoutParams != null){
            // Only the row titled 实付款 gets 44 dp; at density 3.0 that is (int)(132 + 0.5) = 132
            // px, and 35 dp is 105 px.
            layoutParams.height = dip2px(TextUtils.equals(entity.getTitle(),"实付款") ? 44 : 35);
            holder.background.setLayoutParams(layoutParams);
        }
        // A positive value is treated as a color resource id; 0 or below falls back to
        // theme_black.
        if(entity.getContentColor() > 0) {
            holder.contentTextView.setTextColor(mContext.getResources().getColor(entity.getContentColor()));
        }else {
            holder.contentTextView.setTextColor(mContext.getResources().getColor(R.color.theme_black));
        }
        holder.copyTextView.setVisibility(entity.isCopy() ? View.VISIBLE : View.GONE);
        // The click handler is set even when the button is hidden and copies the entity bound at
        // that time.
        holder.copyTextView.setOnClickListener(view -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(entity.getContent());
            ToastUtils.showShortToast(mContext, "已复制到剪切板");
        });
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }

    /**
     * Adds 0.5 before truncating to round to nearest: 35 dp at density 1.5 is 52.5, giving 53 px.
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Looks up the four views once per holder so binds don't search the tree again.
     */
    static class OrderDetailHolder extends RecyclerView.ViewHolder {
        LinearLayout background;
        TextView titleTextView;
        TextView contentTextView;
        TextView copyTextView;
        public OrderDetailHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.order_detail_holder_bg);
            titleTextView = itemView.findViewById(R.id.order_detail_holder_title);
            contentTextView = itemView.findViewById(R.id.order_detail_holder_content);
            copyTextView = itemView.findViewById(R.id.order_detail_holder_copy);
        }
    }
}
