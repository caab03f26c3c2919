/*
 * Callback contract with two methods: one takes an OrderGoodsModel, the other a GoodsModel.
 */
package com.jallano.kangaroogoodcar.mvvm.order.biz;

import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderGoodsModel;

public interface IGoodsChange {
    void setRemark(OrderGoodsModel model);

    void changeGoodsNum(GoodsModel model);
}
