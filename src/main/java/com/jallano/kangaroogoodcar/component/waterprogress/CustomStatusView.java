/*
 * A circular status indicator with two looks, chosen by mStatus. loadLoading starts an endless
 * animator whose value becomes the start angle of a 100-degree arc; loadSuccess stops it and draws
 * a full ring with a tick. Nothing is drawn until one of the two is called. Both drawings sit in a
 * square whose side is the smaller of width and height, anchored at the top left.
 */
package com.jallano.kangaroogoodcar.component.waterprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 支付进度状态：加载中为一段旋转的圆弧，加载成功为整圆加对勾。
 */
public class CustomStatusView extends View {

    private static final int STATUS_LOADING = 1;
    private static final int STATUS_SUCCESS = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mPath = new Path();
    private int mStatus;
    private float mStartAngle;
    private ValueAnimator mRotateAnimator;

    public CustomStatusView(Context context) {
        this(context, null);
    }

    public CustomStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.parseColor("#24A3E5"));
        mPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void loadLoading() {
        mStatus = STATUS_LOADING;
        // The animator is built once and reused, so repeated calls restart the same spin instead
        // of adding more listeners.
        if (mRotateAnimator == null) {
            mRotateAnimator = ValueAnimator.ofFloat(0, 360);
            // One full turn per second at constant speed.
            mRotateAnimator.setDuration(1000);
            mRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mRotateAnimator.setInterpolator(new LinearInterpolator());
            mRotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mStartAngle = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        mRotateAnimator.start();
    }

    public void loadSuccess() {
        mStatus = STATUS_SUCCESS;
        if (mRotateAnimator != null) {
            // Stops further frame updates; the success drawing does not use mStartAngle.
            mRotateAnimator.cancel();
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // An infinite animator keeps running after the view leaves the window unless it is
        // cancelled. mStatus stays at loading, so loadLoading must be called again to resume the
        // spin.
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the full stroke width keeps the outer half of the stroke from being clipped
        // at the edges.
        float inset = mPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        mRect.set(inset, inset, size - inset, size - inset);
        if (mStatus == STATUS_LOADING) {
            canvas.drawArc(mRect, mStartAngle, 100, false, mPaint);
        } else if (mStatus == STATUS_SUCCESS) {
            canvas.drawArc(mRect, 0, 360, false, mPaint);
            mPath.reset();
            // The tick's points are fractions of the square's side, so the mark scales with the
            // view.
            mPath.moveTo(size * 0.28f, size * 0.52f);
            mPath.lineTo(size * 0.45f, size * 0.68f);
            mPath.lineTo(size * 0.74f, size * 0.36f);
            canvas.drawPath(mPath, mPaint);
        }
    }
}
