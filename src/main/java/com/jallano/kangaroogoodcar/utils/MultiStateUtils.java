/*
 * Wraps MultiStateView so callers can switch states or attach a retry tap without null checks. The
 * four state methods lead into setState, and the click methods lead into setClick, which looks up
 * the view for that state.
 */
package com.jallano.kangaroogoodcar.utils;

import android.view.View;

import com.kennyc.view.MultiStateView;

/**
 * 多状态布局切换（内容 / 空 / 错误 / 加载中）及空、错误状态的点击重试。
 * 传入的 MultiStateView 为 null 时什么也不做。
 */
public class MultiStateUtils {

    public static void toContent(MultiStateView multiStateView) {
        setState(multiStateView, MultiStateView.VIEW_STATE_CONTENT);
    }

    public static void toEmpty(MultiStateView multiStateView) {
        setState(multiStateView, MultiStateView.VIEW_STATE_EMPTY);
    }

    public static void toError(MultiStateView multiStateView) {
        setState(multiStateView, MultiStateView.VIEW_STATE_ERROR);
    }

    public static void toLoading(MultiStateView multiStateView) {
        setState(multiStateView, MultiStateView.VIEW_STATE_LOADING);
    }

    /**
     * A tap on the empty state view calls the listener.
     */
    public static void setEmptyClick(MultiStateView multiStateView, SimpleListener listener) {
        setClick(multiStateView, MultiStateView.VIEW_STATE_EMPTY, listener);
    }

    /**
     * A tap on the error state view calls the listener.
     */
    public static void setErrorClick(MultiStateView multiStateView, SimpleListener listener) {
        setClick(multiStateView, MultiStateView.VIEW_STATE_ERROR, listener);
    }

    public static void setEmptyAndErrorClick(MultiStateView multiStateView, SimpleListener listener) {
        // Both states get the same listener; a later call for either state replaces it on that
        // state's view.
        setEmptyClick(multiStateView, listener);
        setErrorClick(multiStateView, listener);
    }

    private static void setState(MultiStateView multiStateView, int state) {
        if (multiStateView != null) {
            multiStateView.setViewState(state);
        }
    }

    private static void setClick(MultiStateView multiStateView, int state, final SimpleListener listener) {
        if (multiStateView == null) {
            return;
        }
        // When the state has no view, nothing is attached.
        View view = multiStateView.getView(state);
        if (view != null) {
            // setOnClickListener replaces any earlier listener on this view, so calling again
            // swaps the retry action. listener must be non-null when the tap comes, because it is
            // called without a check.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onResult();
                }
            });
        }
    }

    /**
     * Callback for a tap on an empty or error view; it takes no arguments.
     */
    public interface SimpleListener {
        void onResult();
    }
}
