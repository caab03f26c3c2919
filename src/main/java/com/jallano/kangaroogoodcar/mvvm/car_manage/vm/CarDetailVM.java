/*
 * Fetches one car's details by the id the view supplies and hands the parsed CarDetailModel to the
 * view through ICarDetail.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_manage.biz.ICarDetail;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CarDetailVM {
    private ICarDetail iCarDetail;

    public CarDetailVM(ICarDetail iCarDetail) {
        this.iCarDetail = iCarDetail;
    }

    /**
     * The car id goes out under the parameter name id, not carId as in the other car endpoints.
     * Only onSuccess is overridden, so a failed request never reaches setCarModel.
     */
    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/car/getCarInfo")
                .params("id",iCarDetail.getCarId())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            CarDetailModel model = ConventionalHelper.getResultData(response.body(), CarDetailModel.class,iCarDetail.getActivity());
                            iCarDetail.setCarModel(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
