/*
 * Callbacks for one cart item: its check state toggled or its quantity changed.
 */
package com.jallano.kangaroogoodcar.mvvm.shop_car.biz;

import com.jallano.kangaroogoodcar.mvvm.shop_car.model.ShopCarGoodsModel;

public interface IGoodsCheck {
    void checkGoods(ShopCarGoodsModel shopCarGoodsModel, int position);

    void changeGoods(ShopCarGoodsModel shopCarGoodsModel);
}
