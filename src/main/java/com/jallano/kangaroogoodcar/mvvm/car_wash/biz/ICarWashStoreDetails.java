/*
 * Contract for the car-wash store details screen. The screen gives its area code, refresh layout
 * and state view, and receives config data and, once an order is placed, the payment model through
 * sePayTypeModel.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 洗车店详情：套餐列表与下单
 */
public interface ICarWashStoreDetails extends MyBaseBiz {

    /**
     * 区域编码
     */
    String getAreaCode();

    SmartRefreshLayout getRefreshLayout();

    MultiStateView getMultiStateView();

    void setConfigModel(ConfigModel configModel);

    /**
     * 下单成功
     */
    void sePayTypeModel(PayModel payModel);
}
