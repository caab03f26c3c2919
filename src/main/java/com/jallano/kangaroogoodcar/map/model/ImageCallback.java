/*
 * Callback that receives a BitmapDescriptor after image loading has produced it.
 */
package com.jallano.kangaroogoodcar.map.model;

import com.amap.api.maps.model.BitmapDescriptor;

public interface ImageCallback {
    /**
     * 通知加载后的数据
     * @param bitmapDiscriptor
     */
    void onCall(BitmapDescriptor bitmapDiscriptor);

}
