/*
 * Screen contract that adds only a SwipeRefreshLayout getter to the MyBaseBiz contract.
 */
package com.jallano.kangaroogoodcar.mvvm.home.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface ICityChoose extends MyBaseBiz {
    SwipeRefreshLayout getRefreshLayout();
}
