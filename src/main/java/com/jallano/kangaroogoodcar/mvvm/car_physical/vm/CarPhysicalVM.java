/*
 * Fetches the car check-up result and hands it back through ICarPhysical. requestData sends one
 * GET request. On success it stops the refresh spinner and the loading dialog, then lets
 * ConventionalHelper turn the body into either a PhysicalModel or an error String. On network
 * failure it shows a fixed retry message through setError.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_physical.biz.ICarPhysical;
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.PhysicalModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class CarPhysicalVM {

    private ICarPhysical iCarPhysical;

    public CarPhysicalVM(ICarPhysical iCarPhysical) {
        this.iCarPhysical = iCarPhysical;
    }

    /**
     * 请求数据
     */
    public void requestData(){
        // Tagging the request with this VM lets OkGo cancel it by that tag.
        GetRequest getRequest = OkGo.get(UrlConstant.BASE_URL + "/v1/app/obd/getCarTesting").tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The spinners are cleared before parsing, so they stop even if parsing throws
                    // into the catch below.
                    iCarPhysical.getRefreshLayout().setRefreshing(false);
                    iCarPhysical.closeLoading();
                    Object object = ConventionalHelper.getResultData(response.body(), PhysicalModel.class
                            , iCarPhysical.getActivity());
                    // The helper's result is told apart by its runtime class: a String is shown as
                    // an error message, and anything else is cast to PhysicalModel.
                    if (object.getClass() == String.class){
                        iCarPhysical.setError(object.toString());
                    } else {
                        iCarPhysical.setCarPhysical((PhysicalModel) object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iCarPhysical.getRefreshLayout().setRefreshing(false);
                iCarPhysical.closeLoading();
                iCarPhysical.setError("请求失败，请稍后重试");
            }
        });
    }
}
