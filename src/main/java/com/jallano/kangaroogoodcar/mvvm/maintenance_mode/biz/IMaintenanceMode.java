/*
 * Contract the maintenance-mode screen implements, so the adapter and the view model can reach its
 * refresh layout and report switch toggles.
 */
package com.jallano.kangaroogoodcar.mvvm.maintenance_mode.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.model.MaintenanceModeModel;

public interface IMaintenanceMode extends MyBaseBiz {

    SwipeRefreshLayout getRefreshLayout();

    void setMaintenanceMode(MaintenanceModeModel item, Boolean isChecked);

}
