/*
 * A horizontal RecyclerView picker in which the middle item is the selected one. On the first
 * layout where an item can be measured, it pads both sides so any item can be centred, scrolls the
 * initial item to the middle and selects it. Afterwards, each time scrolling settles, the
 * LinearSnapHelper's snap view becomes the selection. select tells the adapter, through
 * IAutoLocateHorizontalView, which of the attached children are selected, and reports only real
 * changes to the listener.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向选择器：条目在中间一格被选中，滑动停止时吸附到离中间最近的条目并回调选中位置。
 * 适配器须实现 IAutoLocateHorizontalView（给出条目 View 以量出条目宽度，并负责选中样式）。
 */
public class AutoLocateHorizontalView extends RecyclerView {

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private Adapter adapter;
    private OnSelectedPositionChangedListener listener;
    private int initPos;
    /**
     * Starts with no selection, so the first select call with a real position counts as a change.
     */
    private int selectPos = NO_POSITION;
    /**
     * Set again by each setAdapter call, so a new adapter gets the padding and initial position
     * set up anew.
     */
    private boolean isFirstLayout = true;

    public AutoLocateHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public AutoLocateHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Items must draw into the side padding; otherwise the first and last items would be cut
        // off when centred.
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    /**
     * The item selected when the list first shows.
     */
    public void setInitPos(int initPos) {
        this.initPos = initPos;
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
        isFirstLayout = true;
    }

    /**
     * Once an item is laid out, pads both sides by half the free width so that every item, the
     * first and last included, can stand in the middle; then shows the initial item there.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!isFirstLayout || !(adapter instanceof IAutoLocateHorizontalView)) {
            return;
        }
        View itemView = ((IAutoLocateHorizontalView) adapter).getItemView();
        // Waits until both widths are known. The flag stays set, so a later layout tries again.
        if (itemView == null || itemView.getWidth() == 0 || getWidth() == 0) {
            return;
        }
        isFirstLayout = false;
        // A 1080-pixel list with 200-pixel items gets 440 on each side. An item at the start after
        // padding then spans 440 to 640, centred on 540.
        int padding = (getWidth() - itemView.getWidth()) / 2;
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        if (getLayoutManager() instanceof LinearLayoutManager && initPos < adapter.getItemCount()) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(initPos, 0);
        }
        // Posted so it runs after the scroll and the new padding are laid out, when the centred
        // children exist.
        post(new Runnable() {
            @Override
            public void run() {
                select(initPos);
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View snapView = snapHelper.findSnapView(getLayoutManager());
            if (snapView != null) {
                select(getChildAdapterPosition(snapView));
            }
        }
    }

    private void select(int position) {
        if (position == NO_POSITION) {
            return;
        }
        boolean changed = position != selectPos;
        selectPos = position;
        if (adapter instanceof IAutoLocateHorizontalView) {
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder holder = getChildViewHolder(getChildAt(i));
                int pos = holder.getAdapterPosition();
                ((IAutoLocateHorizontalView) adapter).onViewSelected(pos == selectPos, pos, holder, 0);
            }
        }
        if (changed && listener != null) {
            listener.selectedPositionChanged(position);
        }
    }

    public interface IAutoLocateHorizontalView {
        /**
         * An inflated item view, used to measure the item width.
         */
        View getItemView();

        void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int selectColor);
    }

    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int pos);
    }
}
