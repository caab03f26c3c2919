/*
 * Callbacks a car-track view implements, on top of MyBaseBiz, to receive track data, smart-car
 * info or an error message.
 */
package com.jallano.kangaroogoodcar.mvvm.car_track.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car.model.SmartCarInfo;
import com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel;

public interface ICarTrack extends MyBaseBiz{

  void setCarTrackModel(CarTrackModel carTrackModel);

  void setSmartCarTrackModel(SmartCarInfo smartCarInfo);

  void setError(String message);
}
