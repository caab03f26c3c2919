/* Stand-in for AMap's MapView (com.amap.api.maps, 3D map SDK), not served by the registry: a plain View that draws
 * nothing and holds an AMap (getMap). Of the life-cycle calls, onSaveInstanceState keeps the camera and onCreate
 * brings it back, onDestroy stops the my-location fix and clears the map; onResume and onPause have nothing to do.
 * Taps are handed to the AMap (marker clicks). */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {
    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public synchronized AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (camera != null) {
            getMap().restoreCamera(camera);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        getMap().saveCamera(outState, KEY_CAMERA);
    }

    public void onDestroy() {
        if (map != null) {
            map.stopMyLocation();
            map.clear();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getMap().onTap(event.getX(), event.getY())) {
            performClick();
        }
        return true;
    }
}
