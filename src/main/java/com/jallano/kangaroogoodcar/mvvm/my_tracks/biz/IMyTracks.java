/*
 * Screen-side contract that supplies a string index and a SwipeRefreshLayout, and takes a Boolean
 * delete result.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IMyTracks extends MyBaseBiz {
    String getIndex();

    /**
     * 删除成功
     */
    void deleteSuccess(Boolean b);

    SwipeRefreshLayout getRefreshLayout();
}
