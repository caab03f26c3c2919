/*
 * Backs the car list screen through the ICarManage view: it loads the user's cars into the list,
 * deletes a car, and marks a car as the current one. The list load ends the pull-to-refresh
 * spinner on both success and error and passes the parsed list to
 * RecyclerViewUtils.loadAdapterData. The delete and set-current POSTs open the loading dialog and
 * close it on either outcome. They pass the server's Boolean to the view, which decides what to
 * show.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_manage.biz.ICarManage;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class CarManageVM {
    public int page=1;
    private ICarManage iCarManage;

    public CarManageVM(ICarManage iCarManage) {
        this.iCarManage = iCarManage;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/car/getCarList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The spinner stops before parsing, so it cannot stay spinning if
                            // parsing throws.
                            iCarManage.getRefreshLayout().setRefreshing(false);
                            ArrayList<CarModel> list = ConventionalHelper.getResultData(response.body(), CarModel.class,iCarManage.getActivity());
                            // Empty-list handling is left to RecyclerViewUtils.loadAdapterData;
                            // unlike CarChooseVM, this VM does not test the size itself.
                            RecyclerViewUtils.loadAdapterData(iCarManage,list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iCarManage.getRefreshLayout().setRefreshing(false);
                    }
                });
    }

    /**
     * Deletes the car the view names by getCarId() and sends the password from getPassword() with
     * it. The parsed Boolean goes to setDeleteSuccess as received, and a network error only closes
     * the dialog.
     */
    public void deleteCar() {
        iCarManage.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/car/deleteCar")
                .tag(this)
                .params("carId",iCarManage.getCarId())
                .params("password",iCarManage.getPassword())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iCarManage.closeLoading();
                            Boolean isSuccess = ConventionalHelper.getResultData(response.body(), Boolean.class,iCarManage.getActivity());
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
     * Marks the view's getCarId() car as current on the server and reports the parsed Boolean
     * through setCurrentSuccess; a network error only closes the dialog.
     */
    public void setCurrentCar() {
        iCarManage.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/car/setCurrent")
                .tag(this)
                .params("carId",iCarManage.getCarId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iCarManage.closeLoading();
                            Boolean isSuccess = ConventionalHelper.getResultData(response.body(), Boolean.class,iCarManage.getActivity());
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
}
