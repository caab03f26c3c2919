/*
 * Contract between the driving-fence screen and DrivingFenceVM. The view receives the car's
 * position and whether saving a fence succeeded, and it supplies the fence longitude, latitude,
 * radius and on/off flag as strings. In DrivingFenceActivity these getters read carTrackModel, so
 * setCarTrackModel must run first.
 */
package com.jallano.kangaroogoodcar.mvvm.electron_fence.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel;

public interface IDrivingFence extends MyBaseBiz {

    /**
     * 获取车辆信息
     *
     * @param carTrackModel
     */
    void setCarTrackModel(CarTrackModel carTrackModel);

    /**
     * 设置行驶围栏成功
     *
     * @param isOpen
     */
    void setDriveFenceSuccess(Boolean isOpen);

    /**
     * 获取经度
     *
     * @return
     */
    String getDriveFenceLongitude();

    /**
     * 获取纬度
     *
     * @return
     */
    String getDriveFenceLatitude();

    /**
     * 获取围栏距离
     *
     * @return
     */
    String getDriveFenceDistance();

    /**
     * 获取围栏开关
     *
     * @return
     */
    String isDriveFence();

}
