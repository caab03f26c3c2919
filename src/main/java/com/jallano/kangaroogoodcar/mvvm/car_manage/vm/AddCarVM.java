/*
 * Drives the add-or-edit car form. It fetches the form's model from the server and hands it to the
 * view through IAddCar. It then posts the user's entries back, either as a new car or as an update
 * of the car whose id IAddCar supplies. Requests go out through OkGo and answer later in
 * StringCallbacks, where ConventionalHelper.getResultData turns each body into a model or a
 * Boolean. The two GET loads share successTemp through countReturn, so the loading dialog closes
 * on the second return. The two POSTs close it themselves and, on a true result, set RESULT_OK and
 * finish the activity.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.vm;

import android.app.Activity;

import com.jallano.kangaroogoodcar.common.http.RequestParams;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_manage.biz.IAddCar;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.AddCarModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Holds no form values itself; every value it sends is read from iAddCar at the moment a request
 * is built.
 */
public class AddCarVM {
    /**
     * The view this VM reads inputs from and reports results to; it is set once in the
     * constructor.
     */
    private IAddCar iAddCar;
    // Number of finished loads; the loading dialog closes once two have returned
    public int successTemp=0;

    public AddCarVM(IAddCar iAddCar) {
        this.iAddCar = iAddCar;
    }

    /** Counts one finished load of requestData or oldCarData and closes the dialog at the second. */
    private void countReturn() {
        successTemp++;
        // The check uses == rather than >=, so only the second return closes the dialog. Returns
        // take successTemp to 1 (the dialog stays), then 2 (it closes), and a third return would
        // make 3 and change nothing.
        if (successTemp==2){
            iAddCar.closeLoading();
        }
    }

    /**
     * Loads the data for the add form. Both onSuccess and onError count toward successTemp, so an
     * error response also advances it.
     */
    public void requestData() {
        iAddCar.showLoading();
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/car/addCar")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Counted before parsing, so a body that makes getResultData throw
                            // still advances successTemp toward closing the dialog.
                            countReturn();
                            AddCarModel model = ConventionalHelper.getResultData(response.body(), AddCarModel.class,iAddCar.getActivity());
                            iAddCar.setAddCarModel(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        countReturn();
                    }
                });
    }
    /**
     * Loads the form model for an existing car by sending getCarId() as carId to the update
     * endpoint. It shares successTemp with requestData, so one requestData return followed by one
     * return here closes the dialog, as would two returns of this method.
     */
    public void oldCarData() {
        iAddCar.showLoading();
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/car/updateCar")
                .tag(this)
                .params("carId", iAddCar.getCarId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // As in requestData, the count comes before parsing, so a failed parse
                            // still counts.
                            countReturn();
                            AddCarModel model = ConventionalHelper.getResultData(response.body(), AddCarModel.class,iAddCar.getActivity());
                            iAddCar.setAddCarModel(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        countReturn();
                    }
                });
    }

    /**
     * Submits the form as a new car. Sixteen fields are copied from the view, each read once at
     * call time; unlike updateCar, it sends neither carId nor address.
     */
    public void addCar() {
        iAddCar.showLoading();
        // Values go into the instance from RequestParams.getInstance(), and the request below
        // posts the static RequestParams.paramMap rather than a map built here.
        RequestParams requestParams = RequestParams.getInstance();
        requestParams.addParam("licenseRegion", iAddCar.getLicenseRegion());
        requestParams.addParam("licenseNum", iAddCar.getLicenseNum());
        requestParams.addParam("brandId", iAddCar.getBrandId());
        requestParams.addParam("seriesId", iAddCar.getSeriesId());
        requestParams.addParam("modelId", iAddCar.getModelId());
        requestParams.addParam("displacement", iAddCar.getDisplacement());
        requestParams.addParam("vin", iAddCar.getVin());
        requestParams.addParam("engine", iAddCar.getEngine());
        requestParams.addParam("mileage", iAddCar.getMileage());
        requestParams.addParam("insurerId", iAddCar.getInsurerId());
        requestParams.addParam("insurDate", iAddCar.getInsurDate());
        requestParams.addParam("owner", iAddCar.getOwner());
        requestParams.addParam("ownerCardId", iAddCar.getOwnerCardId());
        requestParams.addParam("insurCity",iAddCar.getInsurCity());
        requestParams.addParam("insurOrderNum",iAddCar.getInsurOrderNum());
        requestParams.addParam("regtime",iAddCar.getRegtime());
        // Tagging with this VM lets OkGo cancel this VM's requests as a group by tag.
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/car/addCar")
                .tag(this)
                .params(RequestParams.paramMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The dialog closes before parsing, so it is gone even if parsing
                            // throws and the catch only prints the trace.
                            iAddCar.closeLoading();
                            Boolean isSuccess = ConventionalHelper.getResultData(response.body(), Boolean.class,iAddCar.getActivity());
                            // Auto-unboxing applies here. A false result leaves the screen open
                            // with no message. A null result throws at this test and ends in the
                            // catch, which also leaves the screen open.
                            if (isSuccess) {
                                // RESULT_OK is set before finish() so the activity that started
                                // this one receives success in onActivityResult.
                                iAddCar.getActivity().setResult(Activity.RESULT_OK);
                                iAddCar.getActivity().finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iAddCar.closeLoading();
                        // Only this network-error path shows the failure toast; a false result in
                        // onSuccess shows nothing.
                        CustomToastUtils.shorts(iAddCar.getActivity(),"添加失败!");
                    }
                });

    }
    /**
     * Submits edits to an existing car. It sends the same sixteen fields as addCar plus carId and
     * address, posted to the update endpoint, and its success path also shows a toast before
     * finishing.
     */
    public void updateCar() {
        iAddCar.showLoading();
        RequestParams requestParams = RequestParams.getInstance();
        requestParams.addParam("carId", iAddCar.getCarId());
        requestParams.addParam("licenseRegion", iAddCar.getLicenseRegion());
        requestParams.addParam("licenseNum", iAddCar.getLicenseNum());
        requestParams.addParam("brandId", iAddCar.getBrandId());
        requestParams.addParam("seriesId", iAddCar.getSeriesId());
        requestParams.addParam("modelId", iAddCar.getModelId());
        requestParams.addParam("displacement", iAddCar.getDisplacement());
        requestParams.addParam("vin", iAddCar.getVin());
        requestParams.addParam("engine", iAddCar.getEngine());
        requestParams.addParam("mileage", iAddCar.getMileage());
        requestParams.addParam("insurerId", iAddCar.getInsurerId());
        requestParams.addParam("insurDate", iAddCar.getInsurDate());
        requestParams.addParam("owner", iAddCar.getOwner());
        requestParams.addParam("ownerCardId", iAddCar.getOwnerCardId());
        requestParams.addParam("insurCity",iAddCar.getInsurCity());
        requestParams.addParam("insurOrderNum",iAddCar.getInsurOrderNum());
        requestParams.addParam("address",iAddCar.getAddress());
        requestParams.addParam("regtime",iAddCar.getRegtime());
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/car/updateCar")
                .tag(this)
                .params(RequestParams.paramMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iAddCar.closeLoading();
                            Boolean isSuccess = ConventionalHelper.getResultData(response.body(), Boolean.class,iAddCar.getActivity());
                            // Same false and null handling as in addCar; only a true result
                            // toasts, sets RESULT_OK and finishes.
                            if (isSuccess) {
                                CustomToastUtils.shorts(iAddCar.getActivity(),"修改成功!");
                                iAddCar.getActivity().setResult(Activity.RESULT_OK);
                                iAddCar.getActivity().finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iAddCar.closeLoading();
                        CustomToastUtils.shorts(iAddCar.getActivity(),"修改失败!");
                    }
                });

    }
}
