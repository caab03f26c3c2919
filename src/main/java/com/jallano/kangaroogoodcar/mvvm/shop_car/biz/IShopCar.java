package com.jallano.kangaroogoodcar.mvvm.shop_car.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

/**
 * <p>描述：购物车业务类接口</p>
 */
public interface IShopCar extends MyBaseBiz {
    /**
     * 返回刷新层
     *
     * @return
     */
    SwipeRefreshLayout getRefreshLayout();

    /**
     * 返回规格id
     *
     * @return
     */
    String getSpecIds();

    /**
     * 设置删除商品是否成功
     *
     * @param isSuccess
     */
    void setRemoveSuccess(Boolean isSuccess);

    /**
     * 设置购物车里共有多少件商品
     *
     * @param count
     */
    void setGoodsNum(int count);
}
