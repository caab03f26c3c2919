/* Stand-in for AMap's Projection (com.amap.api.maps, 3D map SDK), not served by the registry: converts between
 * points and screen pixels of the map view for a camera, in Web Mercator with a world 256 * 2^zoom pixels wide,
 * the camera target at the view's centre (tilt and bearing are not applied). */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        double world = worldSize();
        double dx = (x(point.longitude) - x(camera.target.longitude)) * world;
        double dy = (y(point.latitude) - y(camera.target.latitude)) * world;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double world = worldSize();
        double px = x(camera.target.longitude) + (point.x - width / 2.0) / world;
        double py = y(camera.target.latitude) + (point.y - height / 2.0) / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py))));
        return new LatLng(latitude, px * 360 - 180, true);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng northwest = fromScreenLocation(new Point(0, 0));
        LatLng southeast = fromScreenLocation(new Point(width, height));
        return new VisibleRegion(new LatLngBounds(new LatLng(southeast.latitude, northwest.longitude, false),
                new LatLng(northwest.latitude, southeast.longitude, false)));
    }

    private double worldSize() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
