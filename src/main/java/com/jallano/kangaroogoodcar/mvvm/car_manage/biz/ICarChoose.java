/*
 * The contract for the car picker. The screen supplies the initial, brand and series ids to filter
 * by and receives the matching list through setCarDataList.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarChooseTModel;

import java.util.ArrayList;

public interface ICarChoose extends MyBaseBiz {

    void setCarDataList(ArrayList<CarChooseTModel> carList);

    String getInitialId();

    String getBrandId();

    String getSeriesId();
}
