/*
 * Moves a car's binding to a new device number. changeBindData shows loading and POSTs carId,
 * deviceNumber and the password collected by the IChangeSmartBox view. On a true result it toasts
 * success and finishes the activity with RESULT_OK. Any other result, or an error, only closes
 * loading and leaves the user on the screen.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.vm;

import android.app.Activity;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.biz.IChangeSmartBox;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ChangeSmartBoxVM {

    private IChangeSmartBox iChangeSmartBox;

    public ChangeSmartBoxVM(IChangeSmartBox iChangeSmartBox) {
        this.iChangeSmartBox = iChangeSmartBox;
    }

    public void changeBindData() {
        iChangeSmartBox.showLoading();
        PostRequest request = OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/car/changeBindDevice")
                .tag(this)
                .params("carId", iChangeSmartBox.getCarId())
                .params("deviceNumber", iChangeSmartBox.getDeviceNumber())
                .params("password", iChangeSmartBox.getPassword());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Loading is closed before parsing, so the dialog goes away even if parsing
                    // throws.
                    iChangeSmartBox.closeLoading();
                    Boolean result = ConventionalHelper.getResultData(response.body(), Boolean.class, iChangeSmartBox.getActivity());
                    if(result) {
                        CustomToastUtils.shorts(iChangeSmartBox.getActivity(), "修改绑定成功！");
                        iChangeSmartBox.getActivity().setResult(Activity.RESULT_OK);
                        iChangeSmartBox.getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Runs the base callback's onError first, then closes loading, so a failed request
                // does not leave the dialog up.
                super.onError(response);
                iChangeSmartBox.closeLoading();
            }
        });
    }
}
