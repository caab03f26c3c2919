/*
 * Contract between the home screen and whatever loads its data. The implementer hands out its
 * SmartRefreshLayout, its MultiStateView and the current city code, and it receives each loaded
 * piece through a setter of its own, one per model type.
 */
package com.jallano.kangaroogoodcar.mvvm.home.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car.model.RestrictionModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.AdvertModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ServiceModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ImgModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ShopModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface IHome extends MyBaseBiz {
    SmartRefreshLayout getRefreshLayout();

    String getCityCode();

    void setRestrictionModel(RestrictionModel restrictionModel);

    void setShopModel(ShopModel shopModel);

    void setServiceModel(ServiceModel service);

    void setAdvertModel(AdvertModel model);

    void setSideImgModels(List<ImgModel> models);

    void setCouponListModel(CouponListModel couponListModel);

    void setConfigModel(ConfigModel configModel);

    /**
     * Takes no argument, unlike the other setters, so whatever count it refreshes must come from
     * state the implementer already holds.
     */
    void setRefreshMessageNum();

    MultiStateView getMultiStateView();
}
