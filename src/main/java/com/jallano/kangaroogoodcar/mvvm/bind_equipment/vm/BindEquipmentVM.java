/*
 * Binds a device number to a car. bindData shows loading and POSTs both values, taken from the
 * IBindEquipment view. On a true result it toasts success and finishes the activity with
 * RESULT_OK. Loading is closed on both the success and the error path, and any non-true outcome
 * leaves the screen open.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.vm;

import android.app.Activity;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.biz.IBindEquipment;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class BindEquipmentVM {

    private IBindEquipment iBindEquipment;

    public BindEquipmentVM(IBindEquipment iBindEquipment) {
        this.iBindEquipment = iBindEquipment;
    }

    public void bindData() {
        iBindEquipment.showLoading();
        PostRequest request = OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/car/bindDevice")
                .tag(this)
                .params("deviceNumber", iBindEquipment.getDeviceNumber())
                .params("carId", iBindEquipment.getCarId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    iBindEquipment.closeLoading();
                    // A false result leaves the screen open. A null result throws on unboxing and
                    // is caught below, with the same visible effect.
                    Boolean result = ConventionalHelper.getResultData(response.body(), Boolean.class, iBindEquipment.getActivity());
                    if(result) {
                        CustomToastUtils.shorts(iBindEquipment.getActivity(), "绑定成功！");
                        iBindEquipment.getActivity().setResult(Activity.RESULT_OK);
                        iBindEquipment.getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iBindEquipment.closeLoading();
            }
        });
    }
}
