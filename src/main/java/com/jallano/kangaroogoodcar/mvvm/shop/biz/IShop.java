/*
 * Contract between the shop screen and its view model: it receives the loaded shop data and
 * exposes its pull-to-refresh layout.
 */
package com.jallano.kangaroogoodcar.mvvm.shop.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ShopModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IShop extends MyBaseBiz {

    void setShopModel(ShopModel shopModel);
    SmartRefreshLayout getRefreshLayout();
}
