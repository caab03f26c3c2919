/*
 * View contract for a goods-category list that receives GoodsTypeModel items, shows an error state
 * through setError, and exposes its SmartRefreshLayout for stopping refresh.
 */
package com.jallano.kangaroogoodcar.mvvm.car.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsTypeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface IShopMallSub extends MyBaseBiz {
    void initData(List<GoodsTypeModel> datas);
    void setError();

    SmartRefreshLayout getRefreshLayout();
}
