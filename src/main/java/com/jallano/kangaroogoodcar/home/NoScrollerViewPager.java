package com.jallano.kangaroogoodcar.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swipe paging stays off unless setScroller(true) is called. setCurrentItem
 * still changes pages.
 */
public class NoScrollerViewPager extends ViewPager {

    // true 可以滑动，false 不能滑动，默认不能滑动
    private boolean scroller;

    /**
     * Instantiates a new No scroller view pager.
     *
     * @param context the context
     */
    public NoScrollerViewPager(Context context) {
        super(context);

    }

    /**
     * Instantiates a new No scroller view pager.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public NoScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets scroller.
     *
     * @param scroller the scroller
     */
    public void setScroller(boolean scroller) {
        this.scroller = scroller;
    }

    /**
     * Dispatch touch event boolean.
     *
     * @param ev the ev
     * @return the boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * On touch event boolean.
     *
     * @param ev the ev
     * @return the boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //不能滑动时不处理手动滑动
        if (scroller) {
            return super.onTouchEvent(ev);
        }
        // Returning false leaves drag events unhandled, so a swipe does not move the pager.
        return false;
    }

    /**
     * On intercept touch event boolean.
     *
     * @param ev the ev
     * @return the boolean
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //不能滑动时不拦截手动滑动
        if (scroller) {
            return super.onInterceptTouchEvent(ev);
        }
        // Not intercepting lets child views keep receiving touches while swiping is off.
        return false;
    }
}
