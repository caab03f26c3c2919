/*
 * View contract for a station comment list that exposes a station code, a state view and its swipe
 * refresh layout.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.kennyc.view.MultiStateView;

public interface IStationCommentList extends MyBaseBiz {
    MultiStateView getMultiStateView();

    String getCode();

    SwipeRefreshLayout getRefreshLayout();
}
