/*
 * Sends a car-authorization request for the car id and phone number that an IEmpower view
 * supplies, and reports the result back through that same view. The constructor keeps the view,
 * and confirm() posts the form with OkGo; on success the reply body is parsed as a Boolean by
 * ConventionalHelper, and only a true result shows a toast and finishes the view's activity.
 */
package com.jallano.kangaroogoodcar.mvvm.borrow_car.vm;

import com.blankj.utilcode.util.ToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.borrow_car.biz.IEmpower;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 车辆授权
 */

public class EmpowerVM {
    private IEmpower iEmpower;

    public EmpowerVM(IEmpower iEmpower) {
        this.iEmpower = iEmpower;
    }

    /**
     * Posts the car id and phone number from the view. The loading indicator shown here is closed
     * in onSuccess, before the result is parsed, or in onError.
     */
    public void confirm() {
        iEmpower.showLoading();
        // Tagging the request with this object lets OkGo cancel it by tag.
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/controlLink/setCarEmpower")
                .tag(this)
                .params("carId", iEmpower.getCarId())
                .params("mobile", iEmpower.getPhone())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iEmpower.closeLoading();
                            // If getResultData returns null, unboxing it into a boolean throws;
                            // that error is caught below and only printed, so the activity stays
                            // open with no toast.
                            boolean isSuccess = ConventionalHelper.getResultData(response.body(), Boolean.class, iEmpower.getActivity());
                            if (isSuccess){
                                ToastUtils.showShort("授权成功！");
                                iEmpower.getActivity().finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iEmpower.closeLoading();
                    }
                });
    }
}
