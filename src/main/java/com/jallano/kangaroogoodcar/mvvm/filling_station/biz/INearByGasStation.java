/*
 * Exposes only the nearby-station screen's SwipeRefreshLayout, on top of the shared base view
 * methods.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface INearByGasStation extends MyBaseBiz {

    SwipeRefreshLayout getRefreshLayout();

}
