/*
 * Looks up gas stations near a coordinate for the INearByGasStation view. Unlike the other view
 * models here, it calls a fixed external endpoint rather than UrlConstant.BASE_URL, sending
 * longitude, latitude and Constant.GAS_STATION_KEY as query parameters. The body is parsed with
 * getResultNearbyGasStation, which takes no activity, and the list goes to
 * RecyclerViewUtils.loadAdapterData. The swipe-refresh indicator is stopped on success and on
 * failure.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.vm;

import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.filling_station.biz.INearByGasStation;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.GasStationModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class NearByGasStationVM {

    private INearByGasStation iNearByGasStation;

    public NearByGasStationVM(INearByGasStation iNearByGasStation) {
        this.iNearByGasStation = iNearByGasStation;
    }

    /**
     * lon and lat are sent as given with no range check, so the caller decides which position is
     * searched.
     */
    public void requestData(double lon, double lat) {
        OkGo.<String>get("http://apis.juhe.cn/oil/local")
                .tag(this)
                .params("lon", lon)
                .params("lat", lat)
                .params("key", Constant.GAS_STATION_KEY)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Refresh ends before parsing, so a parse exception cannot leave the
                            // spinner running.
                            iNearByGasStation.getRefreshLayout().setRefreshing(false);
                            // The unchecked cast depends on the helper returning an ArrayList of
                            // GasStationModel. Any other type throws here, and the exception is
                            // only printed.
                            ArrayList<GasStationModel> gasStationModels =
                                    (ArrayList<GasStationModel>) ConventionalHelper.getResultNearbyGasStation(response.body
                                                    (),
                                            GasStationModel.class);
                            RecyclerViewUtils.loadAdapterData(iNearByGasStation, gasStationModels);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure only the spinner stops; the adapter keeps its earlier
                        // stations.
                        iNearByGasStation.getRefreshLayout().setRefreshing(false);
                    }
                });
    }
}
