/*
 * View contract for the grant-record list: it exposes the refresh layout and drops a row by
 * adapter position.
 */
package com.jallano.kangaroogoodcar.mvvm.borrow_car.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

/**
 * 授权记录列表：解除授权成功后移除对应行
 */
public interface IEmpowered extends MyBaseBiz {

    SwipeRefreshLayout getRefreshLayout();

    void removeByPosition(int position);
}
