/*
 * Fetches a device's details. requestData sends a GET with the device id from the ISmartBox view,
 * parses the body into a DeviceModel and hands it to setDevice. No loading dialog is shown.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.biz.ISmartBox;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.model.DeviceModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class SmartBoxVM {

    private ISmartBox iSmartBox;

    public SmartBoxVM(ISmartBox iSmartBox) {
        this.iSmartBox = iSmartBox;
    }

    public void requestData() {
        GetRequest request = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/car/getDevice")
                .tag(this)
                .params("deviceId", iSmartBox.getBoxDeviceId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // If parsing throws, setDevice is skipped. This class defines no onError, so a
                    // failed request never calls setDevice.
                    DeviceModel model = ConventionalHelper.getResultData(response.body(), DeviceModel.class, iSmartBox.getActivity());
                    iSmartBox.setDevice(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
