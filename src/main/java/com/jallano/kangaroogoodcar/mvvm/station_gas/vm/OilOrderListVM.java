/*
 * Loads pages of the user's gas station orders into the IOilOrederList view's list, filtered by
 * the view's state. The public page field is shared between requests: page 1 finishes the
 * pull-to-refresh and clears the list before new rows arrive, while the load-more callback raises
 * page and calls requestData again. The same reply body is parsed twice, once as an OilRecordModel
 * for the view and once as a list of OilOrderModel rows handed to RecyclerViewUtils.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IOilOrederList;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilRecordModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class OilOrderListVM {

    private IOilOrederList iOilOrederList;
    /**
     * One-based page number sent with each request; setting it to 1 makes the next reply replace
     * the list rather than append to it.
     */
    public int page = 1;

    public OilOrderListVM(IOilOrederList iOilOrederList) {
        this.iOilOrederList = iOilOrederList;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/getGasStationUserOrder")
                .tag(this)
                .params("page", page)
                .params("size", Constant.PAGE_SIZE)
                // State 7 sends no status filter
                .params("status", iOilOrederList.getState() == 7 ? "" : String.valueOf(iOilOrederList.getState()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Clearing happens before parsing, so a page-1 reply that then throws
                            // leaves the backing list empty.
                            if (page == 1) {
                                iOilOrederList.getSmartRefreshLayout().finishRefresh();
                                iOilOrederList.getDataList().clear();
                            }
                            OilRecordModel oilRecordModel = ConventionalHelper.getResultData(response.body(), OilRecordModel.class, iOilOrederList.getActivity());
                            iOilOrederList.setOilRecordModel(oilRecordModel);
                            ArrayList<OilOrderModel> dataList = ConventionalHelper.getResultData(response.body(), OilOrderModel.class, true, iOilOrederList.getActivity());
                            RecyclerViewUtils.loadAdapterData(iOilOrederList, dataList, new RecyclerViewUtils.OnLoadMore() {
                                @Override
                                public void doLoadMore() {
                                    // Example: with page at 2, a load-more sets page to 3 and
                                    // requests it; if that request fails, onError puts page back
                                    // to 2.
                                    page++;
                                    requestData();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failing first page only stops the refresh animation; page stays 1.
                        if (page == 1) {
                            iOilOrederList.getSmartRefreshLayout().finishRefresh();
                        } else {
                            // Step back so the next load-more asks for the same page again.
                            page--;
                        }
                    }
                });
    }
}
