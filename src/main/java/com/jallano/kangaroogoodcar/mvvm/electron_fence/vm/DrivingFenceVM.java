/*
 * Holds the view-model side of the driving-fence screen, sending requests through OkGo and passing
 * the results back through the IDrivingFence view interface. requestData fetches the car's
 * position and hands the parsed CarTrackModel to the view. setDrivingFence posts the fence centre,
 * radius and on/off flag that the view currently holds. Each request shows the loading indicator
 * first, and that indicator is closed in both the success and the error callbacks.
 */
package com.jallano.kangaroogoodcar.mvvm.electron_fence.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.biz.IDrivingFence;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class DrivingFenceVM {

    /**
     * Supplies the Activity, the loading dialog and the current fence inputs, and receives the
     * results. Every method here uses it, so it must be non-null.
     */
    private IDrivingFence iDrivingFence;

    public DrivingFenceVM(IDrivingFence iDrivingFence) {
        this.iDrivingFence = iDrivingFence;
    }

    /**
     * @Description: 请求后台设置数据
     * @Params: []
     * @Return: void
     */
    public void requestData() {
        iDrivingFence.showLoading();
        // Tagged with this view model so pending requests can be cancelled by tag. The loading
        // indicator is closed in onSuccess and onError.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getPosition")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The indicator is closed before parsing, so it is still dismissed if
                            // parsing throws.
                            iDrivingFence.closeLoading();
                            // A parsing failure or an exception inside setCarTrackModel goes to
                            // the catch block below. That block only prints the stack trace, so
                            // the view is left without an update.
                            CarTrackModel bean = ConventionalHelper.getResultData(response.body(), CarTrackModel.class, iDrivingFence.getActivity());
                            iDrivingFence.setCarTrackModel(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass handler runs first. Then the indicator is closed and a
                        // generic network-error toast is shown.
                        super.onError(response);
                        iDrivingFence.closeLoading();
                        CustomToastUtils.shorts(iDrivingFence.getActivity(), "网络异常，请稍后重试");
                    }
                });
    }


    /**
     * @Description: 设置驾驶围栏
     * @Params: []
     * @Return: void
     */
    public void setDrivingFence() {
        iDrivingFence.showLoading();
        // The four values are read from the view at call time, so the post carries whatever the
        // view holds when this method is called.
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/obd/setDriveFence")
                .tag(this)
                .params("driveFenceLongitude", iDrivingFence.getDriveFenceLongitude())
                .params("driveFenceLatitude", iDrivingFence.getDriveFenceLatitude())
                .params("driveFenceDistance", iDrivingFence.getDriveFenceDistance())
                .params("isDriveFence", iDrivingFence.isDriveFence())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iDrivingFence.closeLoading();
                            Boolean bean = ConventionalHelper.getResultData(response.body(), Boolean.class, iDrivingFence.getActivity());
                            // The Boolean is unboxed here. A null result throws a
                            // NullPointerException, which the catch block below absorbs. A false
                            // result skips both the toast and the success callback.
                            if (bean) {
                                CustomToastUtils.shorts(iDrivingFence.getActivity(), "设置成功！");
                                iDrivingFence.setDriveFenceSuccess(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iDrivingFence.closeLoading();
                        CustomToastUtils.shorts(iDrivingFence.getActivity(), "网络异常，请稍后重试");
                    }
                });
    }

}
