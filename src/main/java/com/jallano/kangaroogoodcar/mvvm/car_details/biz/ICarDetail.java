/*
 * Requires implementers to supply a car id, accept a CarDetailModel and hand out a MultiStateView
 * and a SwipeRefreshLayout, on top of whatever MyBaseBiz requires.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel;
import com.kennyc.view.MultiStateView;

public interface ICarDetail extends MyBaseBiz {

    String getCarId();

    void setCarInfo(CarDetailModel model);

    MultiStateView getMultiStateView();

    SwipeRefreshLayout getRefreshLayout();
}
