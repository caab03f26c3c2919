/*
 * Fetches the car's OBD position and its remote-control status from the backend with HTTP GET and
 * hands the results to an ICarTrack view. Each request closes the view's loading state when it
 * finishes. It then parses the body with ConventionalHelper: a String result is passed on as an
 * error message, and any other result is cast to the expected model and delivered. Both requests
 * are tagged with this object, so OkGo can cancel them together by that tag.
 */
package com.jallano.kangaroogoodcar.mvvm.car_track.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car.model.SmartCarInfo;
import com.jallano.kangaroogoodcar.mvvm.car_track.biz.ICarTrack;
import com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CarTrackVM {
    /**
     * Receives every result, error and loading-close from the OkGo callbacks of both requests.
     */
    private ICarTrack iCarTrack;

    public CarTrackVM(ICarTrack iCarTrack) {
        this.iCarTrack = iCarTrack;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getPosition").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Loading is closed before parsing, so it ends even when parsing or casting
                    // throws.
                    iCarTrack.closeLoading();
                    //获取解析的数据
                    Object result = ConventionalHelper.getResultData(response.body(), CarTrackModel.class, iCarTrack.getActivity());
                    // A String from ConventionalHelper is treated as error text; anything else is
                    // taken to be an instance of the requested class.
                    if (result.getClass() == String.class) {
                        iCarTrack.setError(result.toString());
                    } else {
                        CarTrackModel carTrackModel = (CarTrackModel) result;
                        iCarTrack.setCarTrackModel(carTrackModel);
                    }
                } catch (Exception e) {
                    // An exception here is only printed, so the view gets neither a model nor an
                    // error.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network or HTTP failure only the loading state is closed, and no error text
                // reaches the view.
                iCarTrack.closeLoading();
            }
        });
    }

    public void requestSmartCarData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/controlLink/getCarStatus").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    iCarTrack.closeLoading();
                    //获取解析的数据
                    Object result = ConventionalHelper.getResultData(response.body(), SmartCarInfo.class, iCarTrack.getActivity());
                    // Same rule as the position request, where a String means an error, but
                    // checked with instanceof.
                    if (result instanceof String) {
                        iCarTrack.setError(result.toString());
                    } else {
                        SmartCarInfo smartCarTrackModel = (SmartCarInfo) result;
                        iCarTrack.setSmartCarTrackModel(smartCarTrackModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iCarTrack.closeLoading();
            }
        });
    }
}
