/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry (the served 2.x
 * has other packages and is built on the support library): a ViewGroup around one content view from the layout,
 * with a header above it and a footer below it (a RefreshHeader / RefreshFooter child of the layout, else made by
 * the static default creators). A refresh starts with autoRefresh() (no pull by touch), a load-more with
 * autoLoadMore() or when the content is scrolled past its end; each calls its listener, shows its header or
 * footer, and ends with finishRefresh / finishLoadMore. Layout attributes are not read. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Moves the header, content and footer by setting the offset and laying the children out again.
 * autoRefresh, autoLoadMore and the finish calls therefore jump into place at once. The library
 * animates these moves instead and reports each step to the header and footer through onMoving,
 * which this stub never calls.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private boolean mInitialized;
    /**
     * An empty kernel, so a header or footer can ask nothing of the layout through it, unlike the
     * library's kernel, which lets them move the spinner or change the state.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
    };

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private RefreshState mState = RefreshState.None;
    /** Offset of the content: the header height while refreshing, minus the footer height while loading. */
    private int mSpinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) mHeader = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && mFooter == null) mFooter = (RefreshFooter) child;
        }
        if (mHeader == null && sHeaderCreator != null) {
            mHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null && sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mHeader != null) mHeader.getView().setVisibility(mEnableRefresh ? VISIBLE : GONE);
        if (mFooter != null) {
            mFooter.getView().setVisibility(mEnableLoadMore ? VISIBLE : GONE);
            mFooter.setNoMoreData(mNoMoreData);
        }
    }

    private boolean isEdge(View child) {
        return (mHeader != null && child == mHeader.getView()) || (mFooter != null && child == mFooter.getView());
    }

    private static int height(RefreshInternal internal) {
        return internal == null ? 0 : internal.getView().getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (isEdge(child)) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int bottom = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = child.getMeasuredHeight();
            if (mHeader != null && child == mHeader.getView()) {
                child.layout(0, mSpinner - h, child.getMeasuredWidth(), mSpinner);
            } else if (mFooter != null && child == mFooter.getView()) {
                child.layout(0, bottom + mSpinner, child.getMeasuredWidth(), bottom + mSpinner + h);
            } else {
                child.layout(0, mSpinner, child.getMeasuredWidth(), mSpinner + h);
            }
        }
        if (!mInitialized) {
            mInitialized = true;
            if (mHeader != null) mHeader.onInitialized(mKernel, height(mHeader), 2 * height(mHeader));
            if (mFooter != null) mFooter.onInitialized(mKernel, height(mFooter), 2 * height(mFooter));
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        requestLayout();
    }

    /** After the finished header/footer has shown for delay ms, closes it. */
    private void closeAfter(int delay) {
        Runnable close = new Runnable() {
            @Override
            public void run() {
                moveSpinner(0);
                setState(RefreshState.None);
            }
        };
        if (delay > 0) postDelayed(close, delay);
        else close.run();
    }

    // ---- RefreshLayout ----

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        if (mHeader != null) mHeader.getView().setVisibility(enabled ? VISIBLE : GONE);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        if (mFooter != null) mFooter.getView().setVisibility(enabled ? VISIBLE : GONE);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) return false;
        int height = height(mHeader);
        moveSpinner(height);
        setState(RefreshState.Refreshing);
        if (mHeader != null) {
            mHeader.onReleased(this, height, 2 * height);
            mHeader.onStartAnimator(this, height, 2 * height);
        }
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    /** Starts loading the next page, as when the content is scrolled past its end. */
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mNoMoreData || mLoadMoreListener == null) return false;
        int height = height(mFooter);
        moveSpinner(-height);
        setState(RefreshState.Loading);
        if (mFooter != null) mFooter.onStartAnimator(this, height, 2 * height);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState != RefreshState.Refreshing) return this;
        int delay = mHeader == null ? 0 : mHeader.onFinish(this, success);
        setState(RefreshState.RefreshFinish);
        closeAfter(delay);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (mState != RefreshState.Loading) return this;
        int delay = mFooter == null ? 0 : mFooter.onFinish(this, success);
        setState(RefreshState.LoadFinish);
        closeAfter(delay);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadMore(true);
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) mFooter.setNoMoreData(noMoreData);
        return this;
    }

    // ---- scrolling of the content: past its end it loads more; the scroll also goes on to the parents ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        startNestedScroll(axes & SCROLL_AXIS_VERTICAL);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        dispatchNestedPreScroll(dx, dy, consumed, null);
    }

    /**
     * A load-more starts only from a content view that scrolls through nested scrolling and
     * reports a scroll past its end. The library also handles touch events itself, so it works
     * with content that does not scroll nested.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
        if (dyUnconsumed > 0 || (dyConsumed > 0 && !target.canScrollVertically(1))) autoLoadMore();
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        stopNestedScroll();
    }
}
