/* Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview), not served by the registry (the registry has only
 * 1.x, package uk.co.senab.photoview): the app only loads an image into it, so it is an ImageView fitting the
 * whole image in its bounds; no zoom gestures. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
