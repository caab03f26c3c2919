/*
 * View contract for vehicle control: it receives SmartCarInfo, gets a success notice for a control
 * command identified by an int code, and exposes its SmartRefreshLayout.
 */
package com.jallano.kangaroogoodcar.mvvm.car.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car.model.SmartCarInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IVehicleControlGroup extends MyBaseBiz {
    void setCarInfo(SmartCarInfo model);

    void setControlCarSuccess(int what);

    SmartRefreshLayout getRefreshLayout();
}
