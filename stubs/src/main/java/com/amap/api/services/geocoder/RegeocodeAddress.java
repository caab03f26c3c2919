/* Stand-in for AMap's RegeocodeAddress (com.amap.api.services.geocoder, search SDK), not served by the registry: the
 * place found for a point. With no geocoding service here nothing is known: the parts are empty. */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress = "";
    private final String district = "";

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getDistrict() {
        return district;
    }
}
