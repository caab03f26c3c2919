/*
 * Sends a request that unbinds the device from a car after checking a password, driving the screen
 * through IUnbindDevice. unbindData shows the loading dialog, posts carId and password, and hides
 * the dialog on both the success and the error path. A true result shows a toast, sets RESULT_OK
 * and finishes the activity; a network or HTTP error shows a failure toast instead.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.vm;

import android.app.Activity;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.bind_device.biz.IUnbindDevice;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * 解绑智能盒 VM
 */
public class UnbindDeviceVM {

    private IUnbindDevice iUnbindDevice;

    public UnbindDeviceVM(IUnbindDevice iUnbindDevice) {
        this.iUnbindDevice = iUnbindDevice;
    }

    public void unbindData(){
        iUnbindDevice.showLoading();
        // The password goes as a plain form parameter next to carId; both values are read once,
        // when the request is built.
        PostRequest request = OkGo.post(UrlConstant.BASE_URL + "/v1/app/controlLink/unbindCarDevice")
                .tag(this)
                .params("carId",iUnbindDevice.getCarId())
                .params("password",iUnbindDevice.getPassword());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Closed first, so the dialog disappears even if getResultData throws and the
                    // catch takes over.
                    iUnbindDevice.closeLoading();
                    Boolean result = ConventionalHelper.getResultData(response.body(),Boolean.class,iUnbindDevice.getActivity());
                    // A false result keeps the screen open with no toast from this method.
                    if (result) {
                        CustomToastUtils.shorts(iUnbindDevice.getActivity(),"解除绑定成功！");
                        iUnbindDevice.getActivity().setResult(Activity.RESULT_OK);
                        iUnbindDevice.getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iUnbindDevice.closeLoading();
                // Only this error path shows a failure toast; BindDeviceVM's error path only hides
                // the dialog.
                CustomToastUtils.shorts(iUnbindDevice.getActivity(),"解除绑定失败！");
            }
        });
    }
}
