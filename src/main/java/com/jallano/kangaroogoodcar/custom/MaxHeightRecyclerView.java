/*
 * Caps the list's measured height at android:maxHeight from the layout, or at half the screen
 * height when the attribute is absent, so taller content scrolls inside the list.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 限高列表：高度不超过 android:maxHeight（布局未给时为屏幕高度的一半），内容更多时在里面滚动。
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private final int mMaxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        mMaxHeight = a.getDimensionPixelSize(0, context.getResources().getDisplayMetrics().heightPixels / 2);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = mMaxHeight;
        // An UNSPECIFIED spec carries no usable size, so the cap alone applies. Otherwise the
        // tighter limit wins: a cap of 800 px with a parent offering 600 px gives AT_MOST 600.
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
            maxHeight = Math.min(maxHeight, MeasureSpec.getSize(heightSpec));
        }
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
