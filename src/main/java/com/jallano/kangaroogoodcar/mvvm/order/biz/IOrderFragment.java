/*
 * View contract for an order list page that exposes its SwipeRefreshLayout and a status code, plus
 * two callbacks that take a Boolean.
 */
package com.jallano.kangaroogoodcar.mvvm.order.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IOrderFragment extends MyBaseBiz {
    SwipeRefreshLayout getRefreshLayout();

    int getStatus();

    void cancelOrder(Boolean b);

    void deleteOrder(Boolean b);
}
