/* Stand-in for flowlayout-lib 1.x (com.zhy.view.flowlayout), not served by the registry: a FlowLayout filled from a
 * TagAdapter; a click on a tag reaches the OnTagClickListener with the tag's position. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        adapter.setOnDataChangedListener(this::showTags);
        showTags();
    }

    private void showTags() {
        TagAdapter<?> adapter = mTagAdapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // The view from getView is added and clicked as is. The library instead wraps each tag
            // in a checkable TagView, passes that wrapper to onTagClick and keeps selection state
            // (max_select). None of that happens here.
            final View tagView = tagView(adapter, i);
            tagView.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }
}
