/*
 * Fetches the current weather and the driving restriction for the operator's city and hands each
 * parsed model to the ICar view. Both requests run asynchronously and are tagged with this object.
 * Both are skipped when the stored city name is empty. Neither has an error handler, so a network
 * error leaves the view as it was and a parse exception is only printed.
 */
package com.jallano.kangaroogoodcar.mvvm.car.vm;

import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.car.biz.ICar;
import com.jallano.kangaroogoodcar.mvvm.car.model.RestrictionModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CarVM {

    private ICar iCar;

    public CarVM(ICar iCar) {
        this.iCar = iCar;
    }

    public void requestWeather() {

        // Without a city there is nothing to ask for, so no request is sent and the view keeps its
        // old weather.
        if (OperatorHelper.getInstance().getCityName().isEmpty()) {
            return;
        }

        OkGo.<String>get("https://free-api.heweather.net/s6/weather/now")
                .tag(this)

                .params("location", OperatorHelper.getInstance().getCityName())

                .params("key", Constant.WEATHER_KEY)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The helper's result is cast to WeatherModel. A body that doesn't
                            // parse throws, and setWeather is then not called.
                            WeatherModel model = (WeatherModel) ConventionalHelper.getWeatherData(response.body());
                            iCar.setWeather(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void restrictionData() {

        // The guard checks the city name, although the request itself sends the view's city code.
        if (OperatorHelper.getInstance().getCityName().isEmpty()) {
            return;
        }

        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getRestriction")
                .tag(this)

                .params("cityCode", iCar.getCityCode())

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A null model is still passed on, so setRestrictionModel has to cope
                            // with null.
                            RestrictionModel model = ConventionalHelper.getResultData(response.body(), RestrictionModel.class,iCar.getActivity());
                            iCar.setRestrictionModel(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

}
