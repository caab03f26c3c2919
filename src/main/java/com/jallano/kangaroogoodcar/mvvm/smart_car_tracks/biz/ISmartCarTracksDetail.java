/*
 * View contract for the track detail screen: track id and delete callback.
 */
package com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface ISmartCarTracksDetail extends MyBaseBiz{
    String getIde();
    void deleteSuccess();
}
