/*
 * A vertical letter strip drawn beside a list. Each label gets an equal slice of the height, and
 * touching or dragging over a slice shows its letter in an optional TextView and scrolls the list
 * to the first row with that tag. The labels default to A–Z plus "#", or, with real index on, are
 * rebuilt from the rows passed to setmSourceDatas. Drawing and hit testing use the same
 * slice-height formula, so the letter under the finger is the one drawn there.
 */
package com.jallano.kangaroogoodcar.component.indexlib.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallano.kangaroogoodcar.component.indexlib.indexbar.bean.BaseIndexBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 右侧字母索引条：按住或滑过某个字母时，中间提示框显示该字母，列表滚到该字母的第一行。
 * 列表数据须已按索引字母排好序。
 */
public class IndexBar extends View {

    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as the full alphabet and is replaced, not edited, when real index is on.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private List<? extends BaseIndexBean> mSourceDatas;
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * With real index on, the bar shows only the letters that occur in the data, in data order.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        // setNeedRealIndex must be called before this method; turning it on afterwards keeps the
        // labels built by the earlier call.
        if (isNeedRealIndex) {
            List<String> tags = new ArrayList<>();
            for (BaseIndexBean bean : sourceDatas) {
                // Keeps first occurrences in row order: tags A, A, C, B give the labels A, C, B.
                if (!tags.contains(bean.getBaseIndexTag())) {
                    tags.add(bean.getBaseIndexTag());
                }
            }
            mIndexDatas = tags;
        }
        requestLayout();
        return this;
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Each label's slice: with 540 pixels of free height and 27 labels, gap is 20.
        float gap = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // FontMetrics top is negative and bottom is positive, so this offset puts the text's
        // vertical centre in the middle of the slice.
        float baselineOffset = (gap - metrics.bottom - metrics.top) / 2;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, getPaddingTop() + gap * i + baselineOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float gap = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
                // Uses the same slices as onDraw. A touch at y 105 with no top padding and a gap
                // of 20 falls in slice 5, "F". The clamp below keeps drags above or below the
                // strip on the first or last label.
                int index = (int) ((event.getY() - getPaddingTop()) / gap);
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                String tag = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                int position = getPosByTag(tag);
                // A label with no matching row, which can happen with the default alphabet, still
                // shows its letter but leaves the list where it is.
                if (mLayoutManager != null && position != -1) {
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
                // Consuming DOWN is what makes the view receive the following MOVE and UP events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int getPosByTag(String tag) {
        if (mSourceDatas == null) {
            return -1;
        }
        // A linear scan for the first row with the tag, so with sorted data the list jumps to the
        // start of that letter's group.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                return i;
            }
        }
        return -1;
    }
}
