/*
 * View contract for the shop mall, which adds one callback for refreshing the message count to
 * IBaseBiz.
 */
package com.jallano.kangaroogoodcar.mvvm.car.biz;

import com.cdbhe.plib.http.retrofit.IBaseBiz;

public interface IShopMall extends IBaseBiz {
    void setRefreshMessageNum();
}
