/*
 * Switches a FrameLayout between its own content children and two state views from an
 * OtherViewHolder, loading and retry, stacked on top at full size. setHolder must be called before
 * showLoadingView or showRetryView has any effect. Without a holder, both calls act like
 * showContentView.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 三态布局：内容（布局里的子 View）、加载中、加载失败可重试；后两者由 OtherViewHolder 提供，
 * 盖在内容之上。
 */
public class OtherLayout extends FrameLayout {

    private OtherViewHolder mHolder;

    public OtherLayout(Context context) {
        this(context, null);
    }

    public OtherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHolder(OtherViewHolder holder) {
        // The previous holder's views are removed so that swapping holders leaves no stale
        // overlays. The new views start hidden.
        if (mHolder != null) {
            removeView(mHolder.loadingView);
            removeView(mHolder.retryView);
        }
        mHolder = holder;
        addView(holder.loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(holder.retryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        holder.loadingView.setVisibility(GONE);
        holder.retryView.setVisibility(GONE);
    }

    public void showLoadingView() {
        show(mHolder == null ? null : mHolder.loadingView);
    }

    public void showRetryView() {
        show(mHolder == null ? null : mHolder.retryView);
    }

    public void showContentView() {
        show(null);
    }

    /**
     * Shows the given state view over the content, or only the content when it is null.
     */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Content children are visible only when no state view is chosen. Each state view is
            // visible only when it is the chosen one.
            boolean isStateView = mHolder != null && (child == mHolder.loadingView || child == mHolder.retryView);
            if (isStateView) {
                child.setVisibility(child == stateView ? VISIBLE : GONE);
            } else {
                child.setVisibility(stateView == null ? VISIBLE : GONE);
            }
        }
    }
}
