/*
 * Backs a car status screen with three independent requests: the latest car info, the current
 * weather for the operator's city, and the driving restriction for the view's city code. Each
 * result is parsed and handed to the ITheCarAt view. The car info and restriction calls stop the
 * view's pull-to-refresh on success and on error. The weather call stops it only when no city is
 * set, and so does the restriction call. Parse exceptions are printed and leave the view's
 * previous values in place.
 */
package com.jallano.kangaroogoodcar.mvvm.car.vm;

import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.car.biz.ITheCarAt;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarInfoModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.RestrictionModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class TheCarAtVM {

    private ITheCarAt iTheCarAt;


    public TheCarAtVM(ITheCarAt iTheCarAt) {
        this.iTheCarAt = iTheCarAt;
    }

    public void requestData() {

        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getLatestCarInfo")
                .tag(this)


                .params("cityCode", iTheCarAt.getCityCode())

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            // Ends the refresh before parsing, so the spinner stops even if the
                            // body doesn't parse.
                            iTheCarAt.getRefreshLayout().finishRefresh();

                            CarInfoModel model = ConventionalHelper.getResultData(response.body(), CarInfoModel.class,iTheCarAt.getActivity());
                            iTheCarAt.setCarInfo(model);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request still ends the refresh, so the spinner doesn't keep
                        // running.
                        iTheCarAt.getRefreshLayout().finishRefresh();
                    }
                });
    }

    public void requestWeather() {

        // No city means no request is sent, so the refresh is ended here because no callback will
        // end it.
        if (OperatorHelper.getInstance().getCityName().isEmpty()) {
            iTheCarAt.getRefreshLayout().finishRefresh();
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
                            // There is no error callback, so a failed weather request leaves the
                            // old weather shown.
                            WeatherModel model = (WeatherModel) ConventionalHelper.getWeatherData(response.body());
                            iTheCarAt.setWeather(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void restrictionData() {

        // Uses the same guard as the weather request: it checks the city name, although the
        // request sends the city code.
        if (OperatorHelper.getInstance().getCityName().isEmpty()) {
            iTheCarAt.getRefreshLayout().finishRefresh();
            return;
        }

        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getRestriction")
                .tag(this)

                .params("cityCode", iTheCarAt.getCityCode())

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            // Ends the refresh before parsing, so a bad body cannot leave the
                            // spinner running.
                            iTheCarAt.getRefreshLayout().finishRefresh();
                            RestrictionModel model = ConventionalHelper.getResultData(response.body(), RestrictionModel.class,iTheCarAt.getActivity());
                            iTheCarAt.setRestrictionModel(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iTheCarAt.getRefreshLayout().finishRefresh();
                    }
                });

    }
}
