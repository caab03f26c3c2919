/* Stand-in for AMap's AMap (com.amap.api.maps, 3D map SDK), not served by the registry: the map behind a MapView.
 * Nothing is drawn; it keeps the markers, polylines and circles added to it and the camera, which starts over
 * Beijing (39.90923, 116.397428) at zoom 10; zoom stays within 3..20. moveCamera changes the camera at once and
 * then calls the camera listener's onCameraChange and onCameraChangeFinish. The projection and the
 * visible region follow the MapView's size (see Projection); getMapScreenMarkers lists the markers inside it.
 * A tap on the view over a marker's icon (or within 24 px of a marker without one) calls the marker click listener.
 * setMyLocationEnabled(true) takes one fix from an AMapLocationClient (see com.amap.api.location): on success the
 * camera moves there, and the fix (an android.location.Location) goes to the my-location listener either way. */
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private static final int TAP_RADIUS = 24;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final List<Circle> circles = new CopyOnWriteArrayList<>();
    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private volatile OnMarkerClickListener markerClickListener;
    private volatile OnCameraChangeListener cameraChangeListener;
    private volatile OnMyLocationChangeListener myLocationChangeListener;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private MyLocationStyle myLocationStyle;
    private AMapLocationClient myLocationClient;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(circles, options);
        circles.add(circle);
        return circle;
    }

    /** Removes every marker, polyline and circle. */
    public void clear() {
        markers.clear();
        polylines.clear();
        circles.clear();
    }

    public List<Marker> getMapScreenMarkers() {
        LatLngBounds bounds = getProjection().getVisibleRegion().latLngBounds;
        List<Marker> onScreen = new ArrayList<>();
        for (Marker marker : markers) {
            if (bounds.contains(marker.getPosition())) {
                onScreen.add(marker);
            }
        }
        return onScreen;
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.getWidth(), mapView.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.apply(camera);
        camera = new CameraPosition(next.target, Math.max(3, Math.min(20, next.zoom)), next.tilt, next.bearing);
        OnCameraChangeListener listener = cameraChangeListener;
        if (listener != null) {
            listener.onCameraChange(camera);
            listener.onCameraChangeFinish(camera);
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) {
            stopMyLocation();
            return;
        }
        if (myLocationClient == null) {
            myLocationClient = new AMapLocationClient(mapView.getContext());
            myLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location.getErrorCode() == 0) {
                        moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                    }
                    OnMyLocationChangeListener listener = myLocationChangeListener;
                    if (listener != null) {
                        listener.onMyLocationChange(location);
                    }
                }
            });
        }
        myLocationClient.startLocation();
    }

    /** A tap at (x, y) on the view: the last-added marker under it goes to the click listener. */
    boolean onTap(float x, float y) {
        OnMarkerClickListener listener = markerClickListener;
        if (listener == null) {
            return false;
        }
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point point = projection.toScreenLocation(marker.getPosition());
            BitmapDescriptor icon = marker.getIcon();
            boolean hit;
            if (icon == null || icon.getWidth() == 0) {
                hit = Math.hypot(x - point.x, y - point.y) <= TAP_RADIUS;
            } else {
                float left = point.x - marker.getAnchorU() * icon.getWidth();
                float top = point.y - marker.getAnchorV() * icon.getHeight();
                hit = x >= left && x <= left + icon.getWidth() && y >= top && y <= top + icon.getHeight();
            }
            if (hit) {
                listener.onMarkerClick(marker);
                return true;
            }
        }
        return false;
    }

    void saveCamera(Bundle outState, String key) {
        CameraPosition position = camera;
        outState.putDoubleArray(key, new double[]{position.target.latitude, position.target.longitude,
                position.zoom, position.tilt, position.bearing});
    }

    void restoreCamera(double[] saved) {
        camera = new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2], (float) saved[3], (float) saved[4]);
    }

    void stopMyLocation() {
        if (myLocationClient != null) {
            myLocationClient.stopLocation();
        }
    }
}
