/*
 * View contract for searching special cars: it supplies the search text, exposes its refresh
 * layout and receives the resulting CarSpecialModel.
 */
package com.jallano.kangaroogoodcar.mvvm.car.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarSpecialModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface ISpecialCar extends MyBaseBiz {
    String getSerachName();

    SmartRefreshLayout getRefreshLayout();

    void setSpecialCar(CarSpecialModel model);

}
