/*
 * Carries one voltage-monitor record: the raw server fields, plus three display strings that the
 * getters rebuild from those fields on every call rather than from stored values.
 */
package com.jallano.kangaroogoodcar.mvvm.voltage_monitor.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class VoltageMonitorModel extends BaseModel {
    @DefaultValue
    String current_time;
    @DefaultValue
    int isOnline;
    @DefaultValue
    int status;
    @DefaultValue
    double voltage;
    @DefaultValue
    String curve_url;
    /**
     * Alert switch flag; the activity shows the switch on only when this equals 1.
     */
    @DefaultValue
    int voltageAbnormal;
    private String statusStr;
    private String voltageStr;
    private String currentTimeStr;

    public int getVoltageAbnormal() {
        return voltageAbnormal;
    }

    public void setVoltageAbnormal(int voltageAbnormal) {
        this.voltageAbnormal = voltageAbnormal;
    }

    public double getVoltage() {
        return voltage;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only status 1 yields the first label; 0, including an unset field, and every other value
     * yield the second.
     */
    public String getStatusStr() {
        return status == 1 ? "健康" : "不健康";
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /**
     * Double concatenation: 12.6 gives the prefix then 12.6V, and a whole 12 prints as 12.0V.
     */
    public String getVoltageStr() {
        return "当前电压:" + voltage + "V";
    }

    public void setVoltageStr(String voltageStr) {
        this.voltageStr = voltageStr;
    }

    /**
     * A null current_time is rendered as the text null inside the parentheses.
     */
    public String getCurrentTimeStr() {
        return "(更新于" + current_time + ")";
    }

    public void setCurrentTimeStr(String currentTimeStr) {
        this.currentTimeStr = currentTimeStr;
    }

    public String getCurve_url() {
        return curve_url;
    }

    public void setCurve_url(String curve_url) {
        this.curve_url = curve_url;
    }
}
