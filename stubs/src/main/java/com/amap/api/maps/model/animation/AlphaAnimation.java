/* Stand-in for AMap's AlphaAnimation (com.amap.api.maps.model.animation, 3D map SDK), not served by the registry: a
 * fade; nothing is drawn here, so the alphas only describe it. */
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {
    private final float fromAlpha;
    private final float toAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }
}
