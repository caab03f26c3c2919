/* Stand-in for AVLoadingIndicatorView 2.x (com.wang.avi), not served by the registry: the app only shows and hides
 * it, so it is the platform's indeterminate (spinning) progress view. */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
