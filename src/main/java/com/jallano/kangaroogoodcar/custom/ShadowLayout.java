/*
 * Draws a white rounded panel with a soft drop shadow behind its children, inset by the shadow
 * radius on every side. The constructor adds that radius to the padding so the children stay
 * inside the panel.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带阴影的容器：在内容四周留出阴影宽度，画一块白色圆角底板和它的柔和阴影。
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowRadius;
    private final float mCornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mShadowRadius = 6 * density;
        mCornerRadius = 8 * density;
        mPaint.setColor(Color.WHITE);
        mPaint.setShadowLayer(mShadowRadius, 0, density, Color.parseColor("#26000000"));
        // Shadow layers are drawn in software only.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A FrameLayout skips onDraw by default; this turns drawing on so the panel is painted.
        setWillNotDraw(false);
        int pad = (int) mShadowRadius;
        // The radius is added to any padding from the layout. At density 2 the radius is 12 px, so
        // each side gets 12 px more.
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(mShadowRadius, mShadowRadius, getWidth() - mShadowRadius, getHeight() - mShadowRadius);
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
        super.onDraw(canvas);
    }
}
