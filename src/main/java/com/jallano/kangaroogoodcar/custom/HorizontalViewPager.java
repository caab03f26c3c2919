/*
 * A ViewPager without overscroll glow that intercepts touches early when the gesture is clearly
 * horizontal. Each intercepted event is fed to a GestureDetector whose scroll callback accepts
 * only mostly horizontal movement. When it accepts, the pager claims the event; otherwise
 * ViewPager's own interception decides.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HorizontalViewPager extends ViewPager {

    private GestureDetector xScrollDetector;
    public HorizontalViewPager(Context context) {
        super(context);
        init();
        xScrollDetector = new GestureDetector(getContext(), new XScrollDetector());
    }

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        xScrollDetector = new GestureDetector(getContext(), new XScrollDetector());
    }

    private void init() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 水平滑动明显时拦截事件，同时让ViewPager继续处理
        if (xScrollDetector.onTouchEvent(event)) {
            // super still sees the event so ViewPager keeps its drag state in step before the
            // event is claimed.
            super.onInterceptTouchEvent(event);
            return true;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    private class XScrollDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Per-callback deltas: distanceX 10 with distanceY 3 passes (10 > 7.5), but with
            // distanceY 5 it fails (10 < 12.5).
            return Math.abs(distanceX) > Math.abs(distanceY) * 2.5;
        }
    }
}
