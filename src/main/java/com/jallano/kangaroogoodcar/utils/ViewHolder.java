/*
 * Caches child view lookups per parent in a SparseArray stored as its tag, so repeated get calls
 * skip findViewById.
 */
package com.jallano.kangaroogoodcar.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

    /**
     * The tag is assumed to be null or this cache; any other tag object throws ClassCastException.
     */
    @SuppressWarnings("unchecked")

    public static <T extends View> T get(View view, int id) {

        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();

        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }

        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }

        return (T) childView;

    }

}
