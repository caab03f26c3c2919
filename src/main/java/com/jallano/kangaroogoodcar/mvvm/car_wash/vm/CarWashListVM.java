/*
 * Loads the paged list of nearby car-wash stores, plus the area list and the ticket price for an
 * area, driving the screen's list, refresh layout and multi-state view through the interface given
 * to the constructor. requestData builds its query from the interface's location, region and sort
 * values plus pageIndex, which acts as an offset. At 0 the list is replaced, and each load-more
 * step adds 10 and calls requestData again. Errors from the list or price calls switch the
 * multi-state view to its error state.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_wash.biz.ICarWashList;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.AreaCddModel;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashItemModel;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPriceModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗车加油
 */
public class CarWashListVM {

    /**
     * This is the offset of the next list request, not a page number. It must be set back to 0 for
     * a refresh, since only 0 clears the list.
     */
    public int pageIndex = 0;
    private ICarWashList iCarWashList;

    public CarWashListVM(ICarWashList iCarWashList) {
        this.iCarWashList = iCarWashList;
    }

    public void requestData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageIndex", pageIndex);
        // Coordinates go out as plain doubles, with ucoordx taking the longitude and ucoordy the
        // latitude.
        httpParams.put("ucoordx", iCarWashList.getLongitude().doubleValue());
        httpParams.put("ucoordy", iCarWashList.getLatitude().doubleValue());
        httpParams.put("provinceId", iCarWashList.getProvinceId());
        httpParams.put("cityId", iCarWashList.getCityId());
        httpParams.put("orderType", iCarWashList.getOrderType());
        // The district is optional; an empty id leaves the parameter out entirely rather than
        // sending a blank value.
        if (!EmptyUtils.isEmpty(iCarWashList.getDistrictId())) {
            httpParams.put("districtId", iCarWashList.getDistrictId());
        }
        LogUtils.error("洗车参数：" + httpParams);
        PostRequest<String> request = OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/cdd/getNearCarWashStore")
                .tag(this)
                .params(httpParams);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    iCarWashList.closeLoading();
                    // Content is shown before parsing, and the catch below switches to the error
                    // state if parsing fails.
                    MultiStateUtils.toContent(iCarWashList.getMultiStateView());
                    // Only the request at offset 0 clears the list and ends the pull-to-refresh.
                    // Later offsets such as 10 and 20 keep the rows already in the list.
                    if (pageIndex == 0) {
                        iCarWashList.getSwipeRefreshLayout().finishRefresh();
                        iCarWashList.getDataList().clear();
                    }
                    ArrayList<CarWashItemModel> dataList = ConventionalHelper.getResultData(response.body(),
                            CarWashItemModel.class, true, iCarWashList.getActivity());

                    // loadAdapterData receives the load-more hook. Each trigger raises the offset
                    // by 10 (0, 10, 20, ...) and re-runs requestData, which rebuilds the query
                    // from the interface's current values.
                    RecyclerViewUtils.loadAdapterData(iCarWashList, dataList, new RecyclerViewUtils.OnLoadMore() {
                        @Override
                        public void doLoadMore() {
                            pageIndex += 10;
                            requestData();
                        }
                    });

                } catch (Exception e) {
                    MultiStateUtils.toError(iCarWashList.getMultiStateView());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request closes the dialog, stops the refresh and shows the error state,
                // whichever offset was being loaded.
                iCarWashList.closeLoading();
                iCarWashList.getSwipeRefreshLayout().finishRefresh();
                MultiStateUtils.toError(iCarWashList.getMultiStateView());
            }
        });
    }

    /**
     * Fetches the area list for getAreaId and hands the parsed result to setAreaCdd; failures are
     * only printed.
     */
    public void getAreaCdd() {
        GetRequest<String> stringGetRequest = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/cdd/getAreaCdd")
                .tag(this)
                .params("code", iCarWashList.getAreaId());
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    List<AreaCddModel> areaCddModelList = ConventionalHelper.getResultData(
                            response.body(), AreaCddModel.class, iCarWashList.getActivity());
                    iCarWashList.setAreaCdd(areaCddModelList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the ticket price for the area id. setTicketPriceModel is called with whatever was
     * parsed, even an empty result. An empty result, a parse exception or a network error each
     * show the error state.
     */
    public void getCityTicketPrice() {
        GetRequest<String> stringGetRequest = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/cdd/getCityTicketPrice")
                .tag(this)
                .params("code", iCarWashList.getAreaId());
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    TicketPriceModel carWashTicketPrice = ConventionalHelper.
                            getResultData(response.body(),
                                    TicketPriceModel.class, iCarWashList.getActivity());
                    iCarWashList.setTicketPriceModel(carWashTicketPrice);
                    if (EmptyUtils.isEmpty(carWashTicketPrice)) {
                        MultiStateUtils.toError(iCarWashList.getMultiStateView());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MultiStateUtils.toError(iCarWashList.getMultiStateView());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                MultiStateUtils.toError(iCarWashList.getMultiStateView());
            }
        });


    }
}
