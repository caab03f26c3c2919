/* Stand-in for StickyDecoration 1.x (com.gavin.com.library), not served by the registry: a RecyclerView item
 * decoration for a vertical list grouped by PowerGroupListener.getGroupName. It leaves groupHeight px above the
 * first item of each group and draws there the view from getGroupView; the header of the group at the top stays
 * pinned to the top of the list until the next group's header pushes it out. Header views are made once per
 * group name. */
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashMap;
import java.util.Map;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    protected final PowerGroupListener mGroupListener;
    protected int mGroupHeight = 120;
    private final Map<String, View> mHeaderViews = new HashMap<>();

    protected PowerfulStickyDecoration(PowerGroupListener groupListener) {
        mGroupListener = groupListener;
    }

    private String groupName(int position) {
        return position < 0 ? null : mGroupListener.getGroupName(position);
    }

    protected boolean isFirstInGroup(int position) {
        String name = groupName(position);
        return name != null && (position == 0 || !name.equals(groupName(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position != RecyclerView.NO_POSITION && isFirstInGroup(position) ? mGroupHeight : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = position == RecyclerView.NO_POSITION ? null : groupName(position);
            if (name == null) {
                continue;
            }
            // The run of visible items of this group: its header sits above the run's first item, the first
            // visible group's header sticks to the top, and a group ending on screen pushes its header up.
            int end = i;
            while (end + 1 < childCount
                    && name.equals(groupName(parent.getChildAdapterPosition(parent.getChildAt(end + 1))))) {
                end++;
            }
            View last = parent.getChildAt(end);
            int lastPosition = parent.getChildAdapterPosition(last);
            int bottom = i == 0 ? Math.max(mGroupHeight + parent.getPaddingTop(), child.getTop()) : child.getTop();
            if (lastPosition + 1 < itemCount && !name.equals(groupName(lastPosition + 1))) {
                bottom = Math.min(bottom, last.getBottom());
            }
            drawHeader(c, headerView(position, name, right - left), left, bottom - mGroupHeight);
            i = end;
        }
    }

    private View headerView(int position, String name, int width) {
        View view = mHeaderViews.get(name);
        if (view == null) {
            view = mGroupListener.getGroupView(position);
            mHeaderViews.put(name, view);
        }
        if (view.getWidth() != width || view.getHeight() != mGroupHeight) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, mGroupHeight);
        }
        return view;
    }

    private void drawHeader(Canvas c, View view, int left, int top) {
        c.save();
        c.translate(left, top);
        view.draw(c);
        c.restore();
    }

    public static class Builder {
        private final PowerfulStickyDecoration mDecoration;

        private Builder(PowerGroupListener groupListener) {
            mDecoration = new PowerfulStickyDecoration(groupListener);
        }

        public static Builder init(PowerGroupListener groupListener) {
            return new Builder(groupListener);
        }

        /** The header height in px. */
        public Builder setGroupHeight(int groupHeight) {
            mDecoration.mGroupHeight = groupHeight;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return mDecoration;
        }
    }
}
