/*
 * View contract for the voltage screen: accepts the fetched model and returns the switch state to
 * post.
 */
package com.jallano.kangaroogoodcar.mvvm.voltage_monitor.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.voltage_monitor.model.VoltageMonitorModel;

public interface IVoltageMonitor extends MyBaseBiz {
    void setVoltageMonitor(VoltageMonitorModel model);
    String getStatus();
}
