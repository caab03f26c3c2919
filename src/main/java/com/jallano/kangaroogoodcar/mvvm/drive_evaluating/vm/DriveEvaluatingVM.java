/*
 * Fetches the driving grade with one GET request and passes the parsed result to the view behind
 * IDriveEvaluating. requestData shows the loading indicator first, and both callbacks close it
 * again. On success the view receives the parsed model. On error the view receives nothing.
 */
package com.jallano.kangaroogoodcar.mvvm.drive_evaluating.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.drive_evaluating.biz.IDriveEvaluating;
import com.jallano.kangaroogoodcar.mvvm.drive_evaluating.model.DriveEvaluatingModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class DriveEvaluatingVM {

    /**
     * View-side contract that supplies loading control, the Activity used when parsing, and the
     * receiver for the parsed model.
     */
    private IDriveEvaluating iDriveEvaluating;

    public DriveEvaluatingVM(IDriveEvaluating iDriveEvaluating) {
        this.iDriveEvaluating = iDriveEvaluating;
    }

    public void requestData() {
        iDriveEvaluating.showLoading();
        // The request is tagged with this view model. Both the success and error paths are handled here.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getDriveGrade")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The loader is closed before parsing, so it is closed even when
                            // parsing throws.
                            iDriveEvaluating.closeLoading();
                            // getResultData turns the response body into a DriveEvaluatingModel.
                            // If it throws, the catch below skips setDriveEvaluatingModel. If it
                            // returns null, that null is passed on unchanged.
                            DriveEvaluatingModel driveEvaluatingModel =
                                    ConventionalHelper.getResultData(response.body()
                                            , DriveEvaluatingModel.class
                                            , iDriveEvaluating.getActivity());

                            iDriveEvaluating.setDriveEvaluatingModel(driveEvaluatingModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The default error handling runs first. After that only the loader is
                        // cleared, and the view gets no model.
                        super.onError(response);
                        iDriveEvaluating.closeLoading();
                    }
                });
    }
}
