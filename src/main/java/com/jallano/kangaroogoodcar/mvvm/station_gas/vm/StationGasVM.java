/*
 * Backs a single gas station screen behind IStationGas. requestData loads the station by the
 * view's id, and fillOilOrder posts a refuel order for it. The order request reads the station
 * code from the StationGasModel the view holds, so requestData must have succeeded and the view
 * must have stored the station before fillOilOrder is called. The order response is parsed into a
 * PayTypeModel and passed to sePayTypeModel, with the loading indicator shown before the request
 * and closed when it finishes.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.order.model.PayTypeModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationGas;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationGasModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class StationGasVM {
    private IStationGas iStationGas;

    public StationGasVM(IStationGas iStationGas) {
        this.iStationGas = iStationGas;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL +
                "/v1/app/gasStation/getGasStation").tag(this)
                .params("gasStationId", iStationGas.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            StationGasModel stationGasModel = ConventionalHelper.getResultData(response.body(),StationGasModel.class,iStationGas.getActivity());
                            // An empty result is dropped, so the view keeps any station it already
                            // has. A failed request reaches only super.onError and shows nothing.
                            if (!EmptyUtils.isEmpty(stationGasModel)) {
                                iStationGas.setStationGas(stationGasModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    public void fillOilOrder() {
        iStationGas.showLoading();
        // All parameters, including the station code, are read from the view while the request is
        // built. Later changes in the view do not affect a request already sent.
        OkGo.<String>post(UrlConstant.BASE_URL +
                "/v1/app/gasStation/fillOil").tag(this)
                .params("gasStationId", iStationGas.getId())
                .params("price", iStationGas.getPrice())
                .params("gunNum", iStationGas.getGuns())
                .params("stationCode", iStationGas.getStationGas().getStationCode())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Closed first, so the indicator goes away even if parsing or
                            // sePayTypeModel throws afterwards.
                            iStationGas.closeLoading();
                            PayTypeModel payTypeModel =  ConventionalHelper.getResultData(response.body(), PayTypeModel.class,iStationGas.getActivity());
                            // The model is passed on without an emptiness check.
                            iStationGas.sePayTypeModel(payTypeModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iStationGas.closeLoading();
                    }
                });

    }
}
