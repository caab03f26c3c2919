/* Stand-in for AMap's AMapException (com.amap.api.services.core, search SDK), not served by the registry: only the
 * answer code of a successful search, which the GeocodeSearch stand-in never gives (see its CODE_NO_SERVICE). */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
