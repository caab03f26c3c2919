/*
 * Tracking result that holds a bill code and a list of LogisticsFlowModel traces.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

public class LogisticsModel extends BaseModel {
    @DefaultValue
    private String billCode;
    private ArrayList<LogisticsFlowModel> traces;

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public ArrayList<LogisticsFlowModel> getTraces() {
        // The list is created empty on first read, so callers can iterate or add to it without a
        // null check.
        if (traces == null)
            traces = new ArrayList<>();
        return traces;
    }

    public void setTraces(ArrayList<LogisticsFlowModel> traces) {
        this.traces = traces;
    }
}
