/* Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder, search SDK), not served by the registry: the
 * answer to an address search, which this stand-in never runs. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
