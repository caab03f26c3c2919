/*
 * Mirrors ICityChoose: MyBaseBiz plus one SwipeRefreshLayout getter, with no further methods.
 */
package com.jallano.kangaroogoodcar.mvvm.home.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IRechargeRecord extends MyBaseBiz {
    SwipeRefreshLayout getRefreshLayout();
}
