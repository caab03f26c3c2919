/*
 * Backs the list of linked smart cars, using the same ICarManage view contract as CarManageVM. It
 * loads the list, deletes a car, sets the current car, and binds or unbinds a Bluetooth device to
 * a car. The list comes from the controlLink endpoint, while deletion posts carId and password to
 * the same car endpoint that CarManageVM uses. Each action reads the car id from the view at call
 * time, closes the loading dialog on both success and error, and hands the parsed result to the
 * matching view callback.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_manage.biz.ICarManage;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.BindBluetoothModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.SmartCarModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class SmartCarManageVM {
    private ICarManage iCarManage;

    public SmartCarManageVM(ICarManage iCarManage) {
        this.iCarManage = iCarManage;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/controlLink/getCarList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Refresh ends before parsing, as in CarManageVM, so a parse failure
                            // cannot leave the spinner running.
                            iCarManage.getRefreshLayout().setRefreshing(false);
                            ArrayList<SmartCarModel> list = ConventionalHelper.getResultData(response.body(), SmartCarModel.class, iCarManage.getActivity());
                            // Empty-list handling is left to RecyclerViewUtils.loadAdapterData, as
                            // in CarManageVM.
                            RecyclerViewUtils.loadAdapterData(iCarManage, list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error path also stops the spinner, so a failed refresh does not
                        // leave it running.
                        iCarManage.getRefreshLayout().setRefreshing(false);
                    }
                });
    }

    /**
     * Posts to the ordinary car delete endpoint rather than a controlLink one, sending the view's
     * car id and password; the parsed Boolean goes to setDeleteSuccess as received.
     */
    public void deleteCar() {
        iCarManage.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/car/deleteCar")
                .tag(this)
                .params("carId", iCarManage.getCarId())
                .params("password", iCarManage.getPassword())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iCarManage.closeLoading();
                            Boolean isSuccess = ConventionalHelper.getResultData(response.body(), Boolean.class, iCarManage.getActivity());
                            iCarManage.setDeleteSuccess(isSuccess);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iCarManage.closeLoading();
                    }
                });
    }

    /**
     * Sets the current car through the controlLink endpoint, not the one CarManageVM uses, so the
     * two screens change the current car through different server paths.
     */
    public void setCurrentCar() {
        iCarManage.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/controlLink/setCurrentCar")
                .tag(this)
                .params("carId", iCarManage.getCarId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iCarManage.closeLoading();
                            Boolean isSuccess = ConventionalHelper.getResultData(response.body(), Boolean.class, iCarManage.getActivity());
                            iCarManage.setCurrentSuccess(isSuccess);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iCarManage.closeLoading();
                    }
                });
    }

    /**
     * Binds the Bluetooth device number num to the view's car id. The reply is parsed as a
     * BindBluetoothModel and passed to setBindBluetooth, so the view decides what counts as
     * success.
     */
    public void bindBluetooth(String num) {
        iCarManage.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/controlLink/bindCarBluetooth")
                .tag(this)
                .params("carId", iCarManage.getCarId())
                .params("bluetoothDeviceNum", num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iCarManage.closeLoading();
                            BindBluetoothModel model = ConventionalHelper.getResultData(response.body(), BindBluetoothModel.class, iCarManage.getActivity());
                            iCarManage.setBindBluetooth(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iCarManage.closeLoading();
                    }
                });
    }

    /**
     * Unbinds by car id alone. Unlike the other actions, it does not call showLoading first, yet
     * both of its callbacks still call closeLoading.
     */
    public void unbindBluetooth() {
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/controlLink/unbindCarBluetooth")
                .tag(this)
                .params("carId", iCarManage.getCarId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iCarManage.closeLoading();
                            Boolean model = ConventionalHelper.getResultData(response.body(), Boolean.class, iCarManage.getActivity());
                            iCarManage.setUnbindBluetooth(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iCarManage.closeLoading();
                    }
                });
    }
}
