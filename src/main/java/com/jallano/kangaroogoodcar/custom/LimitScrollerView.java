/*
 * Shows one adapter view at a time as its only child, moves to the next every SCROLL_INTERVAL ms,
 * and wraps to the first after the last. startScroll resets the index and runs mScrollTask, which
 * reposts itself. cancel, or detaching from the window, removes the task. The count is read again
 * on each step, so the adapter may change while scrolling.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 滚动公告条：一次显示适配器的一条，每 3 秒换下一条，到末尾后从头开始。
 */
public class LimitScrollerView extends FrameLayout {

    private static final long SCROLL_INTERVAL = 3000;

    private LimitScrollAdapter mAdapter;
    private int mIndex;

    /**
     * Shows one item and reposts itself, so one call keeps the cycle going until the task is
     * removed.
     */
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public LimitScrollerView(Context context) {
        this(context, null);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Shows the first item at once and then moves on every few seconds; calling it again starts
     * over with the adapter's current items.
     */
    public void startScroll() {
        // Any pending task is removed first, so starting again never runs two cycles at once.
        cancel();
        // Starts at -1 so that the first showNext lands on index 0; with 3 items the indexes go 0,
        // 1, 2, 0.
        mIndex = -1;
        if (mAdapter == null || mAdapter.getCount() == 0) {
            removeAllViews();
            return;
        }
        mScrollTask.run();
    }

    public void cancel() {
        removeCallbacks(mScrollTask);
    }

    private void showNext() {
        int count = mAdapter.getCount();
        if (count == 0) {
            removeAllViews();
            return;
        }
        mIndex = (mIndex + 1) % count;
        View item = mAdapter.getView(mIndex);
        removeAllViews();
        addView(item);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    public interface LimitScrollAdapter {
        int getCount();

        View getView(int position);
    }
}
