/*
 * Loads car-wash ticket packages for an area, places a ticket order and fetches app config,
 * reporting each result through the screen interface given to the constructor. Each call sends an
 * OkGo request tagged with this object and parses the body with ConventionalHelper. On success the
 * list, payment model or config is handed to the interface, which also owns the list, adapter,
 * refresh layout and loading dialog.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_wash.biz.ICarWashStoreDetails;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPackgeModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

/**
 * 汽车服务
 */
public class CarWashDetailsVM {

    public int pageIndex = 0;
    private ICarWashStoreDetails iCarWashStoreDetails;

    public CarWashDetailsVM(ICarWashStoreDetails iCarWashStoreDetails) {
        this.iCarWashStoreDetails = iCarWashStoreDetails;
    }

    /**
     * Refreshes the package list for the interface's area code; it replaces the shared list rather
     * than appending to it.
     */
    public void requestData() {
        GetRequest<String> request = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/cdd/getTicketPackage")
                .tag(this)
                .params("code", iCarWashStoreDetails.getAreaCode());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    if (!EmptyUtils.isEmpty(iCarWashStoreDetails.getDataList())) {
                        iCarWashStoreDetails.getDataList().clear();
                    }
                    // The refresh is finished before parsing, so a parse error still stops the
                    // spinner.
                    iCarWashStoreDetails.getRefreshLayout().finishRefresh();
                    ArrayList<TicketPackgeModel> dataList =
                            ConventionalHelper.getResultData(response.body(), TicketPackgeModel.class,
                                    iCarWashStoreDetails.getActivity());
                    // A null result leaves the list cleared, and the adapter is still notified.
                    if (dataList != null) {
                        iCarWashStoreDetails.getDataList().addAll(dataList);
                    }
                    iCarWashStoreDetails.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    // Exceptions are only printed, and nothing further is shown on screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request only stops the refresh and leaves the current list as it is.
                iCarWashStoreDetails.getRefreshLayout().finishRefresh();
            }
        });
    }

    /**
     * Posts the caller's order parameters and hands any non-empty payment model to the screen
     * through sePayTypeModel.
     */
    public void carWashTicketOrder(HttpParams httpParams) {
        iCarWashStoreDetails.showLoading();
        PostRequest<String> request = OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/cdd/getCarWashTicket")
                .tag(this)
                .params(httpParams);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The dialog opened above is closed first, so it goes away even if parsing
                    // throws.
                    iCarWashStoreDetails.closeLoading();
                    PayModel payModel = ConventionalHelper.getResultData(response.body(),
                            PayModel.class, iCarWashStoreDetails.getActivity());
                    // An empty or null payment result leaves the screen unchanged apart from the
                    // closed dialog.
                    if (!EmptyUtils.isEmpty(payModel)) {
                        iCarWashStoreDetails.sePayTypeModel(payModel);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Closing here as well means the dialog is dismissed on both success and network
                // failure.
                iCarWashStoreDetails.closeLoading();
            }
        });
    }

    /**
     * Fetches the app configuration and passes the parsed model on without an empty check. No
     * error handler is attached, so on failure setConfigModel is simply not called.
     */
    public void getConfig() {
        GetRequest<String> request = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/config/getConfig")
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ConfigModel configModel = ConventionalHelper.getResultData(response.body(), ConfigModel.class, iCarWashStoreDetails.getActivity());
                    iCarWashStoreDetails.setConfigModel(configModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
