/*
 * Pages through a mixed list of electronic coupons and car-wash tickets, one per page, with left
 * and right arrows and a listener told which entry is showing. setDataSource swaps the list,
 * returns to the first page and rebuilds every page. Each page shows a generated QR code for a
 * coupon or a loaded image for a wash ticket, overlaid with a used, expired or not-yet-active
 * badge. Arrow clicks and swipes change the page, which reports the new entry.
 */
package com.jallano.kangaroogoodcar.order.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.order.entity.OrderElectronicEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderWashCarItemEntity;
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.utils.GlideEngine;

import java.util.List;

/**
 * Description: 电子卷/洗车券
 */
public class OrderTicketLayout extends LinearLayout {

    private ImageView leftImageView, rightImageView;
    private ViewPager viewPager;

    private ViewPageAdapter mAdapter;
    private List<Object> dataSource;
    /**
     * Optional; when set, it receives the current entry on each page change and after
     * setDataSource.
     */
    private OnOrderTicketLayoutListener ticketLayoutListener;

    public interface OnOrderTicketLayoutListener {
        void onCall(Object entity);
    }

    public OrderTicketLayout(Context context) {
        super(context);
        initView();
    }

    public OrderTicketLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderTicketLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.order_ticket_layout, this);
        leftImageView = (ImageView) findViewById(R.id.order_detail_ticket_left);
        rightImageView = (ImageView) findViewById(R.id.order_detail_ticket_right);
        viewPager = (ViewPager) findViewById(R.id.order_detail_ticket_pager);

        //点击事件
        leftImageView.setOnClickListener(v -> {
            // Arrows step one page and stop at the ends; each move still fires onPageSelected
            // below.
            final int currentItem = viewPager.getCurrentItem();
            if (currentItem == 0) return;

            viewPager.setCurrentItem(currentItem - 1);
        });

        //点击事件
        rightImageView.setOnClickListener(v -> {
            final int currentItem = viewPager.getCurrentItem();
            // Stops at index size - 1; e.g. with 3 entries the right arrow does nothing on page 2.
            if (currentItem >= (dataSource.size() - 1)) return;

            viewPager.setCurrentItem(currentItem + 1);
        });

        mAdapter = new ViewPageAdapter();
        viewPager.setAdapter(mAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (ticketLayoutListener != null)
                    ticketLayoutListener.onCall(dataSource.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Null is ignored and keeps the current list. The list is kept by reference. Arrows show only
     * for more than one entry. With a listener set, the list must be non-empty, because the first
     * entry is reported at once.
     */
    public void setDataSource(final List<Object> dataSource) {
        if (dataSource == null) return;

        // Reset to page 0 before swapping data, so the reported entry and the page shown after the
        // rebuild are both the first.
        viewPager.setCurrentItem(0);
        this.dataSource = dataSource;
        leftImageView.setVisibility(this.dataSource.size() > 1 ? View.VISIBLE : View.GONE);
        rightImageView.setVisibility(this.dataSource.size() > 1 ? View.VISIBLE : View.GONE);
        // Rebuilds all pages for the new list; see getItemPosition.
        mAdapter.notifyDataSetChanged();

        if (ticketLayoutListener != null)
            ticketLayoutListener.onCall(this.dataSource.get(viewPager.getCurrentItem()));
    }

    public void setTicketLayoutListener(OnOrderTicketLayoutListener ticketLayoutListener) {
        this.ticketLayoutListener = ticketLayoutListener;
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel. At density 3.0, 150 dp gives 450 + 0.5
     * = 450.5, truncated to 450; at 2.75 it gives 412.5 + 0.5 = 413.
     */
    public int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    class ViewPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return dataSource == null ? 0 : dataSource.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Object entity = dataSource.get(position);
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.order_ticket_holder, container, false);
            final ImageView imageView = (ImageView) view.findViewById(R.id.order_ticket_holder_image);
            final ImageView imageStatus = (ImageView) view.findViewById(R.id.order_ticket_holder_status);

            if (entity instanceof OrderElectronicEntity) {
                final OrderElectronicEntity electronicEntity = (OrderElectronicEntity) entity;
                // Empty or null ticket numbers are encoded as "-". If the bitmap comes back null,
                // the image view keeps its layout default.
                Bitmap qrImage = FileUtils.createQRImage(TextUtils.isEmpty(electronicEntity.getTicketNum()) ? "-" : electronicEntity.getTicketNum(), dip2px(150), dip2px(150));
                if (qrImage != null) imageView.setImageBitmap(qrImage);

                // Statuses 2 and 8 win and show the used badge. Otherwise statuses 3 or 9, or a
                // DateTimeUtil.getDay result above 25 for the payment time, show the expired
                // badge. Anything else hides the badge.
                if (electronicEntity.getStatus() == 2 || electronicEntity.getStatus() == 8) {
                    //变为已使用
                    imageStatus.setVisibility(View.VISIBLE);
                    imageStatus.setImageResource(R.drawable.order_use);
                } else if (electronicEntity.getStatus() == 3 || electronicEntity.getStatus() == 9
                        || DateTimeUtil.getDay(DateTimeUtil.stringToLong(electronicEntity.getPaymentAt())) > 25) {
                    //变为已失效
                    imageStatus.setVisibility(View.VISIBLE);
                    imageStatus.setImageResource(R.drawable.order_overdue);
                } else {
                    //消失
                    imageStatus.setVisibility(View.GONE);
                }

            } else {
                // Any entry that is not an OrderElectronicEntity is cast to this type, so the list
                // may hold only these two types.
                final OrderWashCarItemEntity washCarItemEntity = (OrderWashCarItemEntity) entity;
                GlideEngine.loadImage(getContext(), washCarItemEntity.getQrcodeUrl(), imageView);

                // Checked in order: status 3 or an end time before now shows expired, even for a
                // used ticket. A start time after now shows not-yet-active. Only after both checks
                // does status 2 show used.
                if (washCarItemEntity.getStatus() == 3
                        || DateTimeUtil.stringToLong(washCarItemEntity.getDateOutTime()) < System.currentTimeMillis()) {
                    //变为已失效
                    imageStatus.setVisibility(View.VISIBLE);
                    imageStatus.setImageResource(R.drawable.order_overdue);
                } else if (DateTimeUtil.stringToLong(washCarItemEntity.getDateBeginTime()) > System.currentTimeMillis()) {
                    //变为未激活
                    imageStatus.setVisibility(View.VISIBLE);
                    imageStatus.setImageResource(R.drawable.order_no_jh);
                } else if (washCarItemEntity.getStatus() == 2) {
                    //变为已使用
                    imageStatus.setVisibility(View.VISIBLE);
                    imageStatus.setImageResource(R.drawable.order_use);
                } else {
                    //消失
                    imageStatus.setVisibility(View.GONE);
                }
            }

            // The page view must be added here; destroyItem removes the same view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page stale, so notifyDataSetChanged re-creates all of them instead of
            // keeping old views.
            return POSITION_NONE;
        }
    }

    /**
     * 获取日期的年、月、日
     * 输入 2019-07-01 00:00:10 返回 2019.07.01
     */
    private String getTime(final String date) {
        if (TextUtils.isEmpty(date)) return "";

        String time;
        // The result is the date part with dashes turned to dots. A "yyyy-MM-dd HH:mm:ss" value is
        // cut at its last space, index 10, which keeps 10 characters. A time of exactly 00:00:00
        // is removed first, which leaves a trailing space that the cut still drops. A value with
        // no space is kept whole.
        String d = date.replace("00:00:00", "");
        if (d.contains(" ")) {
            int lastIndexOf = d.lastIndexOf(" ");
            time = d.substring(0, lastIndexOf);
        } else {
            time = d;
        }
        return time.replace("-", ".");
    }
}
