/*
 * Tracking result that holds a bill code and a single LogisticsFlowModel trace.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class LogisticsSingleModel extends BaseModel {
    @DefaultValue
    private String billCode;
    private LogisticsFlowModel traces;

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public LogisticsFlowModel getTraces() {
        // A blank trace is created on first read, so chained getters on the result never start
        // from null.
        if (traces == null)
            traces = new LogisticsFlowModel();
        return traces;
    }

    public void setTraces(LogisticsFlowModel traces) {
        this.traces = traces;
    }
}
