/*
 * View contract for a paged car list: initData receives the first page, moreData the next ones,
 * setError reports failure, and the SmartRefreshLayout is exposed so refresh and load-more states
 * can be ended.
 */
package com.jallano.kangaroogoodcar.mvvm.car.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarSpecialModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IShopMallCarSub extends MyBaseBiz {
    void initData(CarSpecialModel datas);
    void moreData(CarSpecialModel datas);

    void setError();

    SmartRefreshLayout getRefreshLayout();
}
