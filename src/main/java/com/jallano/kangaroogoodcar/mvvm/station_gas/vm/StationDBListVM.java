/*
 * Loads one page of nearby gas stations for the view behind IStationDBList and keeps the last good
 * response to fall back on. requestData sends the view's coordinates, oil number, city code and
 * the current page with a limit of 20, then passes the parsed list to setStation. Each successful
 * raw body is saved under the "stationModels" preference key. onError reads that same key back, so
 * a failed request can still show the last list that arrived.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationDBList;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class StationDBListVM {
    private IStationDBList iStationDBList;
    /**
     * Page number sent with each request. It is read but never changed in this class, so the
     * caller moves it before calling requestData; any value other than 1 is handled as a load-more
     * request.
     */
    public int page=1;

    public StationDBListVM(IStationDBList iStationDBList) {
        this.iStationDBList = iStationDBList;
    }

    public void requestData(){
        OkGo.<String>get(UrlConstant.BASE_URL +
                "/v1/app/newGasStation/getNearGasStationList")
                .headers("token", SPUtils.getInstance().getString("token",""))
                .params("longitude", iStationDBList.getLongitude().doubleValue())
                .params("latitude", iStationDBList.getLatitude().doubleValue())
                .params("page", page)
                .params("limit", 20)
                .params("oilNo", iStationDBList.getOilNo())
                .params("cityCode",iStationDBList.getCode())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Only a load-more request has a pending load-more footer to close, so
                            // page 1 skips this step.
                            if (page!=1){
                                iStationDBList.getRefreshLayout().finishLoadMore();
                            }
                            iStationDBList.closeLoading();
                        MultiStateUtils.toContent(iStationDBList.getMultiStateViewChild());
                            List<StationItemModel> resultData = ConventionalHelper.getResultData(response.body(), StationItemModel.class,iStationDBList.getActivity());
                            // The second argument is true only for page 1; for example, page 3
                            // passes false.
                            iStationDBList.setStation(resultData,page==1);
                            // Stores the whole raw body rather than the parsed list, so onError
                            // can parse it the same way. Only the body of the last successful
                            // request is kept, whatever page it was for.
                            SPUtils.getInstance().put("stationModels",response.body());
                        }catch (Exception e) {
                            // Any exception from parsing or from the view calls is printed and
                            // swallowed, so no error state is shown from here.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        try {
                            //请求失败时使用缓存的加油站列表
                            if (page!=1){
                                iStationDBList.getRefreshLayout().finishLoadMore();
                            }
                            iStationDBList.closeLoading();
                            // Reads the body saved by onSuccess. If no request has succeeded yet,
                            // nothing is shown and the multi-state view keeps whatever state it
                            // had.
                            String stationModels = SPUtils.getInstance().getString("stationModels");
                            if (!EmptyUtils.isEmpty(stationModels)) {
                                MultiStateUtils.toContent(iStationDBList.getMultiStateViewChild());
                                List<StationItemModel> resultData = ConventionalHelper.getResultData(stationModels, StationItemModel.class, iStationDBList.getActivity());
                                iStationDBList.setStation(resultData ,page==1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}
