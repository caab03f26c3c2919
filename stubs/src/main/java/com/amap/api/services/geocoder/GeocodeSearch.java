/* Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder, search SDK), not served by the registry. There
 * is no geocoding service here: getFromLocationAsyn answers on the main thread with a result whose address parts
 * are empty and the code CODE_NO_SERVICE, which is not AMap's success code 1000. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {
    /** Coordinate type of AMap's own (GCJ-02) coordinates. */
    public static final String AMAP = "autonavi";
    /** This stand-in's answer code: no geocoding service could be reached. */
    public static final int CODE_NO_SERVICE = 1802;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress()), CODE_NO_SERVICE);
                }
            }
        });
    }
}
