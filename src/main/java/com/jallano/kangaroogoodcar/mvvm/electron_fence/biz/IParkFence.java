/*
 * Contract for the parking-fence screen: ParkFenceVM pushes in a ParkFenceModel and reads back the
 * fence position, radius and on/off flag as strings. ParkFenceActivity takes the position from the
 * stored model, the radius from its seek bar, and "1" or "0" from its switch.
 */
package com.jallano.kangaroogoodcar.mvvm.electron_fence.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.model.ParkFenceModel;

public interface IParkFence extends MyBaseBiz {

    /**
     * 设置停车围栏
     *
     * @param parkFenceModel
     */
    void setParkFenceModel(ParkFenceModel parkFenceModel);

    /**
     * 获取经度
     *
     * @return
     */
    String getParkFenceLongitude();

    /**
     * 获取纬度
     *
     * @return
     */
    String getParkFenceLatitude();

    /**
     * 获取距离
     *
     * @return
     */
    String getParkFenceDistance();

    /**
     * 获取停车围栏开关
     *
     * @return
     */
    String isParkFence();
}
