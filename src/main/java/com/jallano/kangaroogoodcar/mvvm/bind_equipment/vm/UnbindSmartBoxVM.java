/*
 * Removes a car's device binding after the password is confirmed. unbindData shows loading and
 * POSTs the carId and password taken from the IUnbindSmartBox view. UnbindSmartBoxActivity
 * supplies these after checking that the password is not empty. On a true result it toasts, sets
 * RESULT_OK and finishes the activity; otherwise loading closes and the screen stays.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.vm;

import android.app.Activity;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.biz.IUnbindSmartBox;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class UnbindSmartBoxVM {

    private IUnbindSmartBox iUnbindSmartBox;

    public UnbindSmartBoxVM(IUnbindSmartBox iUnbindSmartBox) {
        this.iUnbindSmartBox = iUnbindSmartBox;
    }

    public void unbindData() {
        iUnbindSmartBox.showLoading();
        PostRequest request = OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/car/deleteBindDevice")
                .tag(this)
                .params("carId", iUnbindSmartBox.getCarId())
                .params("password", iUnbindSmartBox.getPassword());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {

                    iUnbindSmartBox.closeLoading();
                    Boolean result = ConventionalHelper.getResultData(response.body(), Boolean.class, iUnbindSmartBox.getActivity());
                    if(result) {
                        CustomToastUtils.shorts(iUnbindSmartBox.getActivity(), "解除绑定成功！");
                        iUnbindSmartBox.getActivity().setResult(Activity.RESULT_OK);
                        // setResult must come before finish, or the caller would not receive
                        // RESULT_OK.
                        iUnbindSmartBox.getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iUnbindSmartBox.closeLoading();
            }
        });
    }
}
