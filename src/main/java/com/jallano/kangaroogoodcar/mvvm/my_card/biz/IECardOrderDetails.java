package com.jallano.kangaroogoodcar.mvvm.my_card.biz;

import android.app.Activity;

import com.jallano.kangaroogoodcar.mvvm.my_card.model.ECardOrderDetailsModel;
import com.kennyc.view.MultiStateView;

/**
 * Gas(Biz)-ECard(订单详情)
 */
public interface IECardOrderDetails {

    /**
     * 获取Activity
     *
     * @return：Activity
     */
    Activity getActivity();

    /**
     * 获取MultiStateView
     *
     * @return：MultiStateView
     */
    MultiStateView getMultiStateView();

    /**
     * 获取订单ID
     *
     * @return：订单ID
     */
    int getOrderId();

    /**
     * 设置订单详情
     *
     * @param model：订单详情
     */
    void setOrderDetails(ECardOrderDetailsModel model);

}
