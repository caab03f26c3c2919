/*
 * Turns a LinearLayoutManager into a card gallery. attach installs this manager, an edge
 * decoration and a LinearSnapHelper, in that order, and then scrolls to the chosen item. The
 * decoration pads before the first card and after the last so that each can sit in the middle, and
 * the snap helper settles the closest card at the centre. After every layout and every scroll
 * step, transformChildren passes each visible card's offset from the centre, measured in card
 * sizes and clamped to -1..1, to the ItemTransformer.
 */
package com.jallano.kangaroogoodcar.component.cardgallery;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊式列表：一次居中一张卡片，两端留白使首尾卡片也能居中；滑动停止时吸附到最近的卡片，
 * 每次布局或滚动后把每张卡片离中心的距离（以卡片宽度计，-1..1）交给 ItemTransformer。
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    private ItemTransformer mItemTransformer;

    /**
     * @param orientation {@link #HORIZONTAL} (0) or {@link #VERTICAL} (1)
     */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * Becomes the recycler view's layout manager and starts at the given item.
     */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        recyclerView.setLayoutManager(this);
        recyclerView.addItemDecoration(new CenterEdgeDecoration());
        // The snap helper settles whichever card's centre is closest to the list's centre after a
        // fling or drag.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        scrollToPosition(selectedPosition);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Snap and fling animations also scroll through here, so the transform follows every frame
        // of movement.
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    private void transformChildren() {
        if (mItemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float parentCenter = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            int size = horizontal ? child.getWidth() : child.getHeight();
            // Example: list width 1080 gives a centre of 540. A card of width 864 spanning 108 to
            // 972 gives 0, and one spanning 972 to 1836 gives (1404 - 540) / 864 = 1. A card not
            // yet measured has size 0 and gets 0.
            float fraction = size == 0 ? 0 : (childCenter - parentCenter) / size;
            mItemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }

    /**
     * Pads before the first and after the last item so each can sit in the middle.
     */
    private class CenterEdgeDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int count = state.getItemCount();
            boolean horizontal = getOrientation() == HORIZONTAL;
            // Cards come with a fixed size in their layout params (StationCardAdapter sets it).
            int size = horizontal ? view.getLayoutParams().width : view.getLayoutParams().height;
            int parentSize = horizontal ? parent.getWidth() : parent.getHeight();
            if (size <= 0) {
                return;
            }
            // Example: list 1080 and card 864 give an edge of 108, so the first card starts at 108
            // and its centre lands at 540. A card wider than the list gets no padding.
            int edge = Math.max(0, (parentSize - size) / 2);
            if (position == 0) {
                if (horizontal) outRect.left = edge; else outRect.top = edge;
            }
            // With a single item, both checks pass, so it is padded on both sides.
            if (position == count - 1) {
                if (horizontal) outRect.right = edge; else outRect.bottom = edge;
            }
        }
    }

    /**
     * Changes an item's look by its distance from the centre.
     */
    public interface ItemTransformer {
        /**
         * @param fraction 0 at the centre, -1 one item width before it, 1 one item width after it
         */
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }
}
