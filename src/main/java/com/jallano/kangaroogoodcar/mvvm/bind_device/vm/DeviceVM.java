/*
 * Loads the device bound to a car and hands it to the IDevice view. requestData sends a GET with
 * carId, parses the body as SmartDeviceModel through ConventionalHelper, and passes the result to
 * setDevice.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.bind_device.biz.IDevice;
import com.jallano.kangaroogoodcar.mvvm.bind_device.model.SmartDeviceModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

/**
 * 智能盒 ViewModel
 */
public class DeviceVM {

    private IDevice iDevice;

    public DeviceVM(IDevice iDevice) {
        this.iDevice = iDevice;
    }

    public void requestData(){
        // Unlike the bind and unbind requests, this one opens no loading dialog and overrides no
        // onError, so a failed request leaves the view as it was.
        GetRequest request = OkGo.get(UrlConstant.BASE_URL + "/v1/app/controlLink/getCarDevice")
                .tag(this)
                .params("carId",iDevice.getCarId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SmartDeviceModel result = ConventionalHelper.getResultData(response.body(),SmartDeviceModel.class,iDevice.getActivity());
                    // If parsing throws, the catch skips this call and the view keeps its previous
                    // device.
                    iDevice.setDevice(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
