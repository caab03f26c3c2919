/*
 * Holds the view-model side of the parking-fence screen, talking to the IParkFence view.
 * requestData loads the stored parking fence and hands the parsed ParkFenceModel to the view.
 * setParkFence posts the fence centre, radius and flag that the view holds. Both requests show the
 * loading indicator and close it in their success and error callbacks. Unlike the driving-fence
 * flow, no error toast is shown and no success callback reaches the view.
 */
package com.jallano.kangaroogoodcar.mvvm.electron_fence.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.biz.IParkFence;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.model.ParkFenceModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ParkFenceVM {

    private IParkFence iParkFence;

    public ParkFenceVM(IParkFence iParkFence) {
        this.iParkFence = iParkFence;
    }

    /**
     * @Description: 请求后台数据
     * @Params: []
     * @Return: void
     */
    public void requestData() {
        iParkFence.showLoading();
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getParkFence")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The indicator is closed ahead of parsing, so it closes even when
                            // getResultData or setParkFenceModel throws.
                            iParkFence.closeLoading();
                            ParkFenceModel bean = ConventionalHelper.getResultData(response.body(), ParkFenceModel.class, iParkFence.getActivity());
                            iParkFence.setParkFenceModel(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The only user-visible effect of a failed request is that the indicator
                        // closes. No message is shown.
                        super.onError(response);
                        iParkFence.closeLoading();
                    }
                });
    }

    /**
     * @Description: 设置车辆停靠围栏
     * @Params: []
     * @Return: void
     */
    public void setParkFence() {
        iParkFence.showLoading();
        // The parameters are taken from the view when the post is built. Each is sent under the
        // key named beside it.
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/obd/setParkFence")
                .tag(this)
                .params("parkFenceLongitude", iParkFence.getParkFenceLongitude())
                .params("parkFenceLatitude", iParkFence.getParkFenceLatitude())
                .params("parkFenceDistance", iParkFence.getParkFenceDistance())
                .params("isParkFence", iParkFence.isParkFence())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iParkFence.closeLoading();
                            Boolean bean = ConventionalHelper.getResultData(response.body(), Boolean.class, iParkFence.getActivity());
                            // A null result fails on unboxing and is caught below. On a true
                            // result the user sees only this toast, and the view is not notified.
                            if (bean) {
                                CustomToastUtils.shorts(iParkFence.getActivity(), "设置成功！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iParkFence.closeLoading();
                    }
                });
    }

}
