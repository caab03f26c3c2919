/*
 * Lets the filling-station screen receive the station and shop models. It also exposes its
 * SmartRefreshLayout so that the refresh can be ended from outside.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.FillingStationModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ShopModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IFillingStating extends MyBaseBiz {

    void setFillingStationModel(FillingStationModel fillingStationModel);

    void setShopModel(ShopModel shopModel);

    SmartRefreshLayout getRefreshLayout();
}
