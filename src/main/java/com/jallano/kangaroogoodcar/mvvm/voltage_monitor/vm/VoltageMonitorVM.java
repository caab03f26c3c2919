/*
 * Runs the voltage screen's two requests with OkGo and reports back through the view interface.
 * requestData fetches the monitor record, parses it into the model and passes it to
 * setVoltageMonitor; setData posts the switch state from getStatus and toasts when the result
 * parses as true. Each shows the loading dialog first and closes it on success or error.
 */
package com.jallano.kangaroogoodcar.mvvm.voltage_monitor.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.voltage_monitor.biz.IVoltageMonitor;
import com.jallano.kangaroogoodcar.mvvm.voltage_monitor.model.VoltageMonitorModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class VoltageMonitorVM {
    private IVoltageMonitor iVoltageMonitor;

    public VoltageMonitorVM(IVoltageMonitor iVoltageMonitor) {
        this.iVoltageMonitor = iVoltageMonitor;
    }

    public void requestData() {
        iVoltageMonitor.showLoading();
        // Tagged with this instance, so OkGo can cancel both requests together by that tag.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getVoltageMonitor")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Closed before parsing so a parse failure still leaves no dialog on
                            // screen.
                            iVoltageMonitor.closeLoading();
                            VoltageMonitorModel model = ConventionalHelper.getResultData(response.body(), VoltageMonitorModel.class, iVoltageMonitor.getActivity());
                            iVoltageMonitor.setVoltageMonitor(model);
                        } catch (Exception e) {
                            // Parse or binding errors are only printed; the screen keeps what it
                            // showed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iVoltageMonitor.closeLoading();
                    }
                });
    }

    public void setData() {
        iVoltageMonitor.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/obd/setVoltageAbnormal")
                .tag(this)
                .params("voltageAbnormal", iVoltageMonitor.getStatus())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iVoltageMonitor.closeLoading();
                            // A null result cannot unbox to boolean; that exception lands in the
                            // catch and no toast appears.
                            boolean isSuccess = ConventionalHelper.getResultData(response.body(), Boolean.class, iVoltageMonitor.getActivity());
                            if (isSuccess) {
                                CustomToastUtils.shorts(iVoltageMonitor.getActivity(), "设置成功！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iVoltageMonitor.closeLoading();
                    }
                });
    }
}
