/*
 * Loads the station list used by the map view in one request with no paging or location
 * parameters. The list inside the parsed StationMapModel goes to the same IStationDBList view
 * interface that StationDBListVM uses, with true as the setStation flag. The loading indicator
 * shown at the start is closed on success, on a parse failure and on a network error.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationDBList;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationMapModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class StationMapListVM {
    private IStationDBList iStationDBList;

    public StationMapListVM(IStationDBList iStationDBList) {
        this.iStationDBList = iStationDBList;
    }

    public void requestData(){
        iStationDBList.showLoading();
        OkGo.<String>get(UrlConstant.BASE_URL +
                "/v1/app/newGasStation/getListByVersion")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {

                            StationMapModel resultData = ConventionalHelper.getResultData(response.body(), StationMapModel.class,iStationDBList.getActivity());
                            // If getResultData yields no model, getList throws and the catch below
                            // handles it.
                            iStationDBList.setStation(resultData.getList(),true);
                            iStationDBList.closeLoading();
                        }catch (Exception e) {
                            // closeLoading is called here when parsing or setting the stations
                            // fails; the success path calls it after setStation.
                            iStationDBList.closeLoading();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iStationDBList.closeLoading();
                    }
                });
    }


}
