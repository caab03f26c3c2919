/*
 * View contract for the track list screen: the selected track id, its refresh layout and a delete
 * callback.
 */
package com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface ISmartCarTracks extends MyBaseBiz {
    String getIde();
    SwipeRefreshLayout getRefreshLayout();

    void deleteSuccess();
}
