/* Stand-in for AMap's marker Animation (com.amap.api.maps.model.animation, 3D map SDK), not served by the registry;
 * see Marker.startAnimation. */
package com.amap.api.maps.model.animation;

public abstract class Animation {
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
