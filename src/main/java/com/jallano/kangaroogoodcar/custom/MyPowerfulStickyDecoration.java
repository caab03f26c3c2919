/*
 * Reserves a band of mGroupHeight px above the first row of each group and draws group header
 * views over the list. In onDrawOver the first child row, if it is grouped, gets a header pinned
 * at the top, and each visible row that starts a group gets one just above it. Near a group
 * boundary the pinned header's bottom follows the last row of its group upward. Names come from
 * the PowerGroupListener through getGroupName, which turns out-of-range positions into null, and
 * header views are cached per name.
 */
package com.jallano.kangaroogoodcar.custom;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 分组悬停头：每组第一行上方留出组头高度，画出 PowerGroupListener 给的组头 View；
 * 列表顶部始终悬停当前组的组头，下一组的组头到达时把它顶上去。
 */
public class MyPowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener mGroupListener;
    /**
     * Height of the header band in px. It stays 0 unless Builder.setGroupHeight is called, and
     * then no space is reserved and headers are laid out zero high.
     */
    private int mGroupHeight;
    /** Header views by group name, so each is inflated once. */
    private final Map<String, View> mHeaderViews = new HashMap<>();

    private MyPowerfulStickyDecoration(PowerGroupListener groupListener) {
        mGroupListener = groupListener;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(position)) {
            outRect.top = mGroupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || getGroupName(position) == null) {
                continue;
            }
            if (i != 0 && !isFirstInGroup(position)) {
                continue;
            }
            // The header's bottom sits at the row's top but, at this step, not above mGroupHeight.
            // With a height of 40 and a row top of -25, the bottom is 40, so the header stays
            // pinned.
            int bottom = Math.max(mGroupHeight, child.getTop());
            // The sticky header is pushed up by the last row of its group leaving the top.
            if (i == 0 && position + 1 < itemCount && !getGroupName(position).equals(getGroupName(position + 1))
                    && child.getBottom() < bottom) {
                // Example: height 40, and the first child is its group's last row with bottom 30.
                // The header is drawn from -10 to 30 and slides up as the row leaves.
                bottom = child.getBottom();
            }
            drawHeader(c, position, left, right, bottom);
        }
    }

    private void drawHeader(Canvas c, int position, int left, int right, int bottom) {
        String groupName = getGroupName(position);
        // The first position drawn for a name supplies that name's view. A null view is not
        // cached, so the listener is asked again on the next frame.
        View header = mHeaderViews.get(groupName);
        if (header == null) {
            header = mGroupListener.getGroupView(position);
            if (header == null) {
                return;
            }
            mHeaderViews.put(groupName, header);
        }
        // The header views are not attached to the list, so each one is measured and laid out by
        // hand to the band size before it is drawn.
        header.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, right - left, mGroupHeight);
        c.save();
        c.translate(left, bottom - mGroupHeight);
        header.draw(c);
        c.restore();
    }

    /**
     * Null for rows outside the grouped data (an adapter's empty view or footer), which the
     * listeners index past the end of their lists.
     */
    private String getGroupName(int position) {
        try {
            return mGroupListener.getGroupName(position);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    private boolean isFirstInGroup(int position) {
        if (position == RecyclerView.NO_POSITION || getGroupName(position) == null) {
            return false;
        }
        return position == 0 || !getGroupName(position).equals(getGroupName(position - 1));
    }

    /**
     * The only way to create the decoration, because its constructor is private. Call init, then
     * setGroupHeight, then build; build returns the same instance on each call.
     */
    public static class Builder {

        private final MyPowerfulStickyDecoration mDecoration;

        private Builder(PowerGroupListener listener) {
            mDecoration = new MyPowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        /**
         * @param groupHeight header height in pixels
         */
        public Builder setGroupHeight(int groupHeight) {
            mDecoration.mGroupHeight = groupHeight;
            return this;
        }

        public MyPowerfulStickyDecoration build() {
            return mDecoration;
        }
    }
}
