/*
 * A RecyclerView that attaches its own snap helper, so when scrolling stops the leading item lines
 * up with the start edge after padding, instead of with the centre as LinearSnapHelper does.
 * findSnapView picks the item to align, and calculateDistanceToFinalSnap turns it into a scroll
 * offset along the one scrolling axis.
 */
package com.jallano.kangaroogoodcar.component.cardgallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动停止时把最靠前的条目吸附到列表起始边的 RecyclerView。
 */
public class GravitySnapRecyclerView extends RecyclerView {

    public GravitySnapRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GravitySnapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so an instance snaps whether it is inflated or built in
        // code.
        new StartSnapHelper().attachToRecyclerView(this);
    }

    private static class StartSnapHelper extends LinearSnapHelper {

        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull LayoutManager layoutManager, @NonNull View targetView) {
            int[] out = new int[2];
            if (layoutManager.canScrollHorizontally()) {
                OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
                // Negative when the item sticks out past the start. With padding 16 and the item's
                // start at -120, the list scrolls by -136, back toward the item.
                out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            } else {
                OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
                out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            }
            return out;
        }

        /**
         * The first visible item, or the next one when less than half of it is left on screen.
         */
        @Override
        public View findSnapView(LayoutManager layoutManager) {
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return super.findSnapView(layoutManager);
            }
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int first = manager.findFirstVisibleItemPosition();
            // There is no snap when nothing is laid out or when the last item already shows whole,
            // so the end of the list can rest without being pulled back.
            if (first == RecyclerView.NO_POSITION || manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                return null;
            }
            View child = manager.findViewByPosition(first);
            OrientationHelper helper = manager.canScrollHorizontally()
                    ? OrientationHelper.createHorizontalHelper(manager)
                    : OrientationHelper.createVerticalHelper(manager);
            // The first item is kept if at least half of it is still on screen. A 300-pixel item
            // ending at 160 stays; one ending at 100 gives way to the next.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2) {
                return child;
            }
            return manager.findViewByPosition(first + 1);
        }
    }
}
