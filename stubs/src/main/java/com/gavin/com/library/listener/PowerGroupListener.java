/* Stand-in for StickyDecoration 1.x (com.gavin.com.library), not served by the registry: tells a sticky
 * decoration the group of each adapter position and makes the header view of a group. */
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {

    /** The group name of the item at this position; null for an item outside any group. */
    String getGroupName(int position);

    View getGroupView(int position);
}
