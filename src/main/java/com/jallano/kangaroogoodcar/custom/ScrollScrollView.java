/*
 * Passes each scroll change of a NestedScrollView to Callbacks, both as raw offsets and as a
 * fraction of the scrollable range, and reports a stop through OnScrollStatusListener. A stop is
 * detected by debouncing: each change reposts mStopCheck, so it fires only after STOP_DELAY ms
 * without movement.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 可监听滚动的 ScrollView：回调每次滚动位置和滚动进度，滚动停下后回调 onScrollStop。
 */
public class ScrollScrollView extends NestedScrollView {

    /** The scroll is taken as stopped when it has not moved for this long. */
    private static final long STOP_DELAY = 100;

    private Callbacks mCallbacks;
    private OnScrollStatusListener mOnScrollStatusListener;

    private final Runnable mStopCheck = new Runnable() {
        @Override
        public void run() {
            if (mOnScrollStatusListener != null) {
                mOnScrollStatusListener.onScrollStop();
            }
        }
    };

    public ScrollScrollView(Context context) {
        this(context, null);
    }

    public ScrollScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        mOnScrollStatusListener = onScrollStatusListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(l, t, oldl, oldt);
            // The range is how far the first child can scroll: its height minus this view's
            // height, or 0 when there is no child.
            int range = getChildCount() == 0 ? 0 : getChildAt(0).getHeight() - getHeight();
            // When the content is no taller than the view, the range is zero or negative and 0 is
            // reported instead of dividing. A child of 2000 in a view of 1000 at t 250 gives 0.25.
            mCallbacks.onScrollChanged(range <= 0 ? 0 : t / (float) range);
        }
        removeCallbacks(mStopCheck);
        postDelayed(mStopCheck, STOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the pending check keeps onScrollStop from firing after the view has left the
        // window.
        removeCallbacks(mStopCheck);
    }

    public interface Callbacks {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        /**
         * @param percent how far down the content is scrolled, 0 at the top and 1 at the bottom
         */
        void onScrollChanged(float percent);
    }

    public interface OnScrollStatusListener {
        void onScrollStop();
    }
}
