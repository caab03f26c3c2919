/*
 * Reads the car's current status and sends control commands for an IVehicleControlGroup view.
 * requestData passes the parsed status to setCarInfo and ends the pull-to-refresh whether the
 * request succeeds or fails. controlCar wraps a POST between showLoading and closeLoading and
 * shows the server's message as a short toast. Only when the server returns code 200 does it
 * report the sent status back through setControlCarSuccess.
 */
package com.jallano.kangaroogoodcar.mvvm.car.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car.biz.IVehicleControlGroup;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarControlModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.SmartCarInfo;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class VehicleControlGroupVM {

    private IVehicleControlGroup iVehicleControlGroup;

    public VehicleControlGroupVM(IVehicleControlGroup iVehicleControlGroup) {
        this.iVehicleControlGroup = iVehicleControlGroup;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/controlLink/getCarStatus")
                .tag(this)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        try {
                            // Ends the refresh before parsing, so a body that fails to parse still
                            // stops the spinner.
                            iVehicleControlGroup.getRefreshLayout().finishRefresh();
                            SmartCarInfo model = ConventionalHelper.getResultData(response.body(), SmartCarInfo.class,iVehicleControlGroup.getActivity());
                            iVehicleControlGroup.setCarInfo(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iVehicleControlGroup.getRefreshLayout().finishRefresh();
                    }
                });
    }

    /**
     * status is sent as "instruction" along with time. The loading view shown here is closed in
     * onSuccess and onError.
     */
    public void controlCar(int status, int time) {

        iVehicleControlGroup.showLoading();

        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/controlLink/controlCar")
                .tag(this)

                .params("instruction", status)

                .params("time", time)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            // Closes the loading view first, so it goes away even if parsing or
                            // the toast then throws.
                            iVehicleControlGroup.closeLoading();
                            CarControlModel model = ConventionalHelper.getResultData(response.body(), CarControlModel.class,iVehicleControlGroup.getActivity());

                            // The check reads the code inside the parsed body, not the HTTP
                            // status. An HTTP 200 response carrying code 500 shows the message but
                            // doesn't call setControlCarSuccess. A null model throws here, and the
                            // exception is only printed.
                            if (model.getCode() == 200) {
                                CustomToastUtils.shorts(iVehicleControlGroup.getActivity(), model.getMessage());
                                // Reports back the same status that was sent, so the view applies
                                // the command it asked for.
                                iVehicleControlGroup.setControlCarSuccess(status);
                            } else {
                                CustomToastUtils.shorts(iVehicleControlGroup.getActivity(), model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network failure no toast is shown; only the loading view closes.
                        iVehicleControlGroup.closeLoading();
                    }
                });
    }
}
