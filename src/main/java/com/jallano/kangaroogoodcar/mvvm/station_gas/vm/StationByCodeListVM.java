/*
 * Fetches the stations matching the IStationByCodeList view's station code and hands the parsed
 * list to the view. The code is written to the error log before each request, and a reply that
 * fails to parse is only printed, leaving the view untouched.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationByCodeList;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationListByCodeModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class StationByCodeListVM {

    private IStationByCodeList iStationByCodeList;

    public StationByCodeListVM(IStationByCodeList iStationByCodeList) {
        this.iStationByCodeList = iStationByCodeList;
    }

    /**
     * There is no onError override, so a failed request changes nothing on the view.
     */
    public void requestData() {
        LogUtils.error("加油code:" + iStationByCodeList.getStationCode());
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/gasStation/getGasStationByCode")
                .tag(this)
                .params("stationCode", iStationByCodeList.getStationCode())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            List<StationListByCodeModel> dataList = ConventionalHelper.getResultData(response.body(), StationListByCodeModel.class, iStationByCodeList.getActivity());
                            // The list goes to the view as parsed, with no empty check here.
                            iStationByCodeList.setStationListByCodeModel(dataList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
