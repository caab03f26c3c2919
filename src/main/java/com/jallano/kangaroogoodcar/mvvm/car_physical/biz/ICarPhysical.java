/*
 * Contract for a screen that receives a loaded PhysicalModel or an error message and hands its
 * SwipeRefreshLayout to whoever calls it.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.PhysicalModel;

public interface ICarPhysical extends MyBaseBiz {
    void setCarPhysical(PhysicalModel entity);

    void setError(String e);

    SwipeRefreshLayout getRefreshLayout();
}
