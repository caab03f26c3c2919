package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading and retry views that an {@link OtherLayout} puts over its content: a spinner, and a
 * "load failed, tap to retry" text whose tap goes to the RetryBtnListener.
 */
public class OtherViewHolder {

    final View loadingView;
    final View retryView;
    private RetryBtnListener mListener;

    public OtherViewHolder(Context context) {
        FrameLayout loading = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        loading.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView = loading;

        TextView retry = new TextView(context);
        retry.setGravity(Gravity.CENTER);
        retry.setTextColor(Color.parseColor("#999999"));
        retry.setText("加载失败，点击重试");
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onListener();
                }
            }
        });
        retryView = retry;
    }

    public void setOnListener(RetryBtnListener listener) {
        mListener = listener;
    }

    public interface RetryBtnListener {
        void onListener();
    }
}
