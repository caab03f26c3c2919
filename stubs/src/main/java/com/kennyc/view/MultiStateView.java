/* Stand-in for MultiStateView 1.x (com.kennyc.view), not served by the registry: a FrameLayout that shows one of
 * four views, the content (its child from the layout) or a loading, empty or error view. Layout attributes are not
 * read; the other three views are made in code when first needed (loading: a ProgressBar; empty: "暂无数据";
 * error: "加载失败，点击重试"), so callers can put click listeners on them through getView(state). */
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    private int mViewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int state) {
        View shown = getView(state);
        mViewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }

    /** The view shown in that state; for content, the first child from the layout. */
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_LOADING:
                if (mLoadingView == null) mLoadingView = addStateView(new ProgressBar(getContext()));
                return mLoadingView;
            case VIEW_STATE_EMPTY:
                if (mEmptyView == null) mEmptyView = addStateView(textView("暂无数据"));
                return mEmptyView;
            case VIEW_STATE_ERROR:
                if (mErrorView == null) mErrorView = addStateView(textView("加载失败，点击重试"));
                return mErrorView;
            default:
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child != mLoadingView && child != mEmptyView && child != mErrorView) return child;
                }
                return null;
        }
    }

    private TextView textView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private View addStateView(View view) {
        view.setVisibility(GONE);
        int size = view instanceof ProgressBar ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
        addView(view, new LayoutParams(size, size, Gravity.CENTER));
        return view;
    }
}
