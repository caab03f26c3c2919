/*
 * A carousel of images built on a ViewPager. setData builds one page per model: a FrameLayout with
 * an ImageView as child 0 and a caption in the bottom-end corner. BannerPagerAdapter hands out
 * those prebuilt pages and asks Adapter to fill the image each time a page is instantiated. Auto
 * play reposts one Runnable every 3 seconds. It is stopped and restarted whenever data, the auto
 * play flag or window attachment changes, so only one post is ever pending. Taps go to Delegate
 * with the page's model and position.
 */
package com.jallano.kangaroogoodcar.component.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：一个 ViewPager，每页一个 ImageView，由 Adapter 填充（图片地址或资源 id）。
 * 可自动轮播（到最后一页后回到第一页），点击某页回调 Delegate。每页图上显示其标题（无标题时为页码）。
 */
public class BGABanner extends FrameLayout {

    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private List<?> mModels = new ArrayList<>();
    private boolean mAutoPlayAble = true;
    private Adapter mAdapter;
    private Delegate mDelegate;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            // The page index wraps, so with 3 pages it goes 0, 1, 2, 0. The task keeps reposting
            // even when there is nothing to advance.
            if (mViews.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size());
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        // Stopping before starting removes a pending post, so turning auto play on twice never
        // runs two timers. When the flag is false, this only stops.
        stopAutoPlay();
        startAutoPlay();
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Replaces the previous listener; it hears page changes from both swipes and auto play.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        if (mOnPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
        mOnPageChangeListener = onPageChangeListener;
        if (onPageChangeListener != null) {
            mViewPager.addOnPageChangeListener(onPageChangeListener);
        }
    }

    /**
     * One page per model, shown from the first page.
     *
     * @param tips page titles, shown over the pictures; without them each page shows its number
     */
    public void setData(List<? extends Object> models, List<String> tips) {
        // A null list becomes empty. Old pages are discarded, and each call builds fresh views.
        mModels = models == null ? new ArrayList<>() : models;
        mViews.clear();
        for (int i = 0; i < mModels.size(); i++) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            FrameLayout page = new FrameLayout(getContext());
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDelegate != null) {
                        // position is captured per page, and the model is looked up when the tap
                        // happens.
                        mDelegate.onBannerItemClick(BGABanner.this, imageView, mModels.get(position), position);
                    }
                }
            });
            page.addView(imageView);
            TextView tip = new TextView(getContext());
            // With 3 models and a single title, the captions read that title, then "2/3" and
            // "3/3".
            tip.setText(tips != null && i < tips.size() ? tips.get(i) : (i + 1) + "/" + mModels.size());
            page.addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            mViews.add(page);
        }
        // A new pager adapter shows the first page and asks Adapter to fill the pages again.
        mViewPager.setAdapter(new BannerPagerAdapter());
        stopAutoPlay();
        startAutoPlay();
    }

    private void startAutoPlay() {
        if (mAutoPlayAble && mViews.size() > 1) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    private void stopAutoPlay() {
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Auto play stops while the view is off screen and resumes when it is attached again.
        stopAutoPlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        stopAutoPlay();
        startAutoPlay();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mViews.get(position);
            // Child 0 is the ImageView made in setData. It is filled each time the pager creates
            // the page, so it is refilled after the page has been destroyed and comes back.
            if (mAdapter != null) {
                mAdapter.fillBannerItem(BGABanner.this, ((ViewGroup) view).getChildAt(0), mModels.get(position), position);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The prebuilt page is detached here so it can be added to the container again later,
            // since a view can have only one parent.
            container.removeView((View) object);
        }
    }

    /**
     * Fills one page's view with its model.
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /**
     * Hears a tap on a page.
     */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
