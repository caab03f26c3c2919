/*
 * Callback for a tap on a list item, given its position and its item object.
 */
package com.jallano.kangaroogoodcar.home.model;

public interface OnCommonAdapterListener {
    void onItemClick(int position, Object item);
}
