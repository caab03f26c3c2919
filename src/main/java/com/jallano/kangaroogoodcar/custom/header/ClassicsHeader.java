/*
 * Implements a SmartRefresh RefreshHeader as a centred row with a spinner and a status text. The
 * refresh layout drives it: onMoving shows whether letting go would refresh, onStartAnimator shows
 * the spinner with the refreshing text, and onFinish hides the spinner and shows the result. The
 * other callbacks leave the view as it is.
 */
package com.jallano.kangaroogoodcar.custom.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 经典下拉刷新头：一行提示文字（下拉可以刷新 / 释放立即刷新 / 正在刷新... / 刷新完成 / 刷新失败），
 * 刷新时前面转一个进度圈。
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView mTitleText;
    private final ProgressBar mProgressBar;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The header gets 16 dp above and below, and half of that also separates the text from the
        // spinner.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(GONE);
        // The spinner is a fixed 20 dp square, hidden until a refresh starts.
        addView(mProgressBar, new LayoutParams(size, size));
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setPadding(padding / 2, 0, 0, 0);
        mTitleText.setText("下拉可以刷新");
        addView(mTitleText);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate, the header moves together with the pulled content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    /**
     * While pulled, the text says whether letting go now would refresh.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only drags by the finger change the text. Moves after release leave it alone, so the
        // refreshing or result text is not overwritten.
        if (isDragging) {
            mProgressBar.setVisibility(GONE);
            // A percent of 1 or more means the pull has reached at least the full header height.
            mTitleText.setText(percent >= 1f ? "释放立即刷新" : "下拉可以刷新");
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mProgressBar.setVisibility(VISIBLE);
        mTitleText.setText("正在刷新...");
    }

    /**
     * @return how long the result text stays before the header closes, in ms
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The spinner is hidden and the result text replaces the refreshing text in the same view.
        mProgressBar.setVisibility(GONE);
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }
}
