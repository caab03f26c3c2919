/* Stand-in for AMap's UiSettings (com.amap.api.maps, 3D map SDK), not served by the registry: the map's control and
 * gesture switches, only kept (there are no on-screen controls or tilt gestures here). */
package com.amap.api.maps;

public final class UiSettings {
    private boolean tiltGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
