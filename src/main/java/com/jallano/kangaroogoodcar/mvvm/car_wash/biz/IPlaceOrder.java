/*
 * Contract for the car-wash order page. The view exposes its state view and receives config data,
 * the placed order's payment model, whether a new-user coupon applies, and the usable coupon list.
 * setConfigModel and sePayTypeModel match ICarWashStoreDetails exactly.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.kennyc.view.MultiStateView;

import java.util.List;

/**
 * 洗车下单与支付
 */
public interface IPlaceOrder extends MyBaseBiz {

    MultiStateView getMultiStateView();

    void setConfigModel(ConfigModel configModel);

    /**
     * 下单成功
     */
    void sePayTypeModel(PayModel payModel);

    /**
     * 是否有可用的新人劵
     */
    void checkCoupon(boolean isSuccess);

    /**
     * 可用的优惠券列表
     */
    void setCouponList(List<CouponModel> dataList);
}
