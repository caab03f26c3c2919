/*
 * Draws three filled circles centred in the view that grow toward the shorter half-side and fade
 * as they grow, staggered by a third of a cycle. One ValueAnimator, created on the first start and
 * reused afterwards, drives mProgress from 0 to 1 every RIPPLE_DURATION ms with no end and redraws
 * on each step. Stopping or detaching cancels it.
 */
package com.jallano.kangaroogoodcar.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 雷达扫描波纹：从中心向外扩散、逐渐变淡的几道圆环，startRippleAnimation 开始，
 * stopRippleAnimation 停止。
 */
public class RadarView extends View {

    private static final int RIPPLE_COUNT = 3;
    private static final long RIPPLE_DURATION = 3000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mProgress;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#24A3E5"));
    }

    public void startRippleAnimation() {
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0, 1);
            mAnimator.setDuration(RIPPLE_DURATION);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mProgress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        mAnimator.start();
    }

    public void stopRippleAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mProgress = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn unless the animator is running, so the view is blank after a stop.
        if (mAnimator == null || !mAnimator.isRunning()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Each ring is offset by i/3 and wrapped into [0,1). Progress 0.5 gives fractions 0.5,
            // 0.833 and 0.167.
            float fraction = (mProgress + i / (float) RIPPLE_COUNT) % 1f;
            // Alpha falls linearly from 153 at the centre to 0 at the edge; a fraction of 0.5
            // gives 76.
            mPaint.setAlpha((int) (255 * (1 - fraction) * 0.6f));
            canvas.drawCircle(cx, cy, maxRadius * fraction, mPaint);
        }
    }
}
