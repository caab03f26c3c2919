/*
 * Sends a request that binds a device number to a car, using IBindDevice both to read input and to
 * drive the screen. bindData shows the loading dialog, posts carId and deviceNum, and hides the
 * dialog on both the success and the error path. A true result shows a toast, sets RESULT_OK and
 * finishes the activity, so the caller can react through onActivityResult.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.vm;

import android.app.Activity;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.bind_device.biz.IBindDevice;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * 绑定智能盒 ViewModel
 */
public class BindDeviceVM {

    /**
     * Supplies carId, deviceNum and the host activity, and owns the loading dialog that this VM
     * opens and closes.
     */
    private IBindDevice iBindDevice;

    public BindDeviceVM(IBindDevice iBindDevice) {
        this.iBindDevice = iBindDevice;
    }

    public void bindData(){

        iBindDevice.showLoading();

        // Tagging with this VM instance lets OkGo group or cancel the request by that tag.
        PostRequest request = OkGo.post(UrlConstant.BASE_URL + "/v1/app/controlLink/bindCarDevice")
                .tag(this)
                .params("carId",iBindDevice.getCarId())
                .params("deviceNum",iBindDevice.getDeviceNum());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The dialog is closed before parsing, so it is hidden even when getResultData
                    // throws and control goes to the catch.
                    iBindDevice.closeLoading();
                    Boolean result = ConventionalHelper.getResultData(response.body(),Boolean.class,iBindDevice.getActivity());
                    // Only a true result closes the screen; false leaves the user on the page with
                    // the dialog already hidden.
                    if (result) {
                        CustomToastUtils.shorts(iBindDevice.getActivity(),"绑定成功！");
                        iBindDevice.getActivity().setResult(Activity.RESULT_OK);
                        iBindDevice.getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // No toast here; the error path only hides the dialog, which showLoading opened
                // before the request.
                super.onError(response);
                iBindDevice.closeLoading();
            }
        });

    }
}
