/*
 * The contract for the car-management screen. It supplies the car id and password for actions and
 * receives the success of set-current, delete, bind and unbind calls. It also exposes its
 * swipe-refresh layout.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.BindBluetoothModel;

public interface ICarManage extends MyBaseBiz {

    String getCarId();

    String getPassword();

    void setCurrentSuccess(Boolean isSuccess);

    void setDeleteSuccess(Boolean isSuccess);

    void setBindBluetooth(BindBluetoothModel binding);

    void setUnbindBluetooth(Boolean isSuccess);

    SwipeRefreshLayout getRefreshLayout();
}
