/* Stand-in for com.cdbhe.plib.widget.BounceScrollView (cdbhe's private base library, not published): the
 * app uses it as a plain vertical ScrollView; the edge feedback is the platform's over-scroll effect. */
package com.cdbhe.plib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
