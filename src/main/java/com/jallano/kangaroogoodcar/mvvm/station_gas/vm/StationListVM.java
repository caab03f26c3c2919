/*
 * Pages through nearby gas stations for the list view behind IStationList, with pull-to-refresh
 * and load-more. requestData sends the current page and filters and clears the list on page 1.
 * RecyclerViewUtils.loadAdapterData then adds the results and gets a load-more callback that
 * increments page and calls requestData again. Station requests are tagged with the class, so
 * cancelRequest stops them for every instance; getSelOilName is tagged with the instance and is
 * not affected. The caller sets page and refresh before starting a fresh load.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import android.text.TextUtils;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationList;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilNameModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class StationListVM {
    private IStationList iStationList;
    /**
     * Page to request next. Only the load-more callback increments it, so a fresh load needs the
     * caller to reset it to 1.
     */
    public int page = 1;
    /**
     * True while a pull-to-refresh is in progress. Each outcome checks it to close the refresh
     * header, and the load-more callback clears it.
     */
    public boolean refresh;

    public StationListVM(IStationList iStationList) {
        this.iStationList = iStationList;
    }

    public void requestData() {
        // The city code is sent only when there is no search name, so a search by name is not
        // limited to one city. For example, an empty name sends getCityCode(), while a name such
        // as "abc" sends an empty cityCode with oilName "abc".
        OkGo.<String>get(UrlConstant.BASE_URL +
                "/v1/app/newGasStation/getNearGasStationList").tag(StationListVM.class)
                .params("page", page)
                .params("size", Constant.PAGE_SIZE)
                .params("longitude", iStationList.getLongitude().doubleValue())
                .params("latitude", iStationList.getLatitude().doubleValue())
                .params("cityCode", TextUtils.isEmpty(iStationList.getSerachName())?iStationList.getCityCode():"")
                .params("oilName", iStationList.getSerachName())
                .params("oilNo", iStationList.getOilNo())
                .params("gasType", iStationList.getGasType())
                .params("check", iStationList.getCheck())
                .params("searchType", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iStationList.closeLoading();
                            MultiStateUtils.toContent(iStationList.getMultiStateView());
                            // Clearing the list only for page 1 lets later pages add to the list
                            // that loadAdapterData fills.
                            if (page == 1) {
                                iStationList.getDataList().clear();
                            }
                            // The refresh header is closed as successful before the body is
                            // parsed. A parse failure then closes it again as failed in the catch.
                            if (refresh) {
                                iStationList.getSwipeRefreshLayout().finishRefresh(true);
                            }
                            List<StationItemModel> stationList = ConventionalHelper.getResultData(response.body(), StationItemModel.class,iStationList.getActivity());
                            RecyclerViewUtils.loadAdapterData(iStationList, stationList, new RecyclerViewUtils.OnLoadMore() {
                                @Override
                                public void doLoadMore() {
                                    // Starting load-more during a refresh ends that refresh: the
                                    // flag is cleared, pending station requests are cancelled, and
                                    // the header closes as failed before the next page is
                                    // requested.
                                    if (refresh) {
                                        refresh = false;
                                        cancelRequest();
                                        iStationList.getSwipeRefreshLayout().finishRefresh(false);
                                    }
                                    // For example, after page 1 loads, reaching the end of the
                                    // list requests page 2 with the same filters.
                                    page++;
                                    requestData();
                                }
                            });
                        } catch (Exception e) {
                            // A body that fails to parse shows the empty state, while a network
                            // failure in onError shows the error state.
                            MultiStateUtils.toEmpty(iStationList.getMultiStateView());
                            if (refresh) {
                                iStationList.getSwipeRefreshLayout().finishRefresh(false);
                            }
                            LogUtils.error( e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iStationList.closeLoading();
                        LogUtils.error(response.code() + response.message() + response.body());
                        MultiStateUtils.toError(iStationList.getMultiStateView());
                        if (refresh) {
                            iStationList.getSwipeRefreshLayout().finishRefresh(false);
                        }
                    }
                });
    }

    public void cancelRequest() {
        // Ends the adapter's load-more state, then cancels every request tagged with
        // StationListVM.class, including those started by other instances.
        iStationList.getAdapter().loadMoreEnd(false);
        OkGo.getInstance().cancelTag(StationListVM.class);
    }

    public void getSelOilName() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/selOilName").tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            List<OilNameModel> list = ConventionalHelper.getResultData(response.body(), OilNameModel.class,iStationList.getActivity());
                            iStationList.setOilName(list);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

    }

}
