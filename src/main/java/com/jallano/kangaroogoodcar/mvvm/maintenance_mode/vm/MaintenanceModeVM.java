/*
 * Sends the maintenance-mode screen's two server requests through OkGo and feeds the results back
 * through IMaintenanceMode. requestData fetches the bound car list, stops the refresh spinner and
 * loads the parsed list into the adapter. repairCar posts a car's new repair status under a
 * loading dialog, then calls requestData so the switches show the server's state. Both requests
 * are tagged with this object.
 */
package com.jallano.kangaroogoodcar.mvvm.maintenance_mode.vm;

import com.blankj.utilcode.util.ToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.biz.IMaintenanceMode;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.model.MaintenanceModeModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class MaintenanceModeVM {

    private IMaintenanceMode iMaintenanceMode;

    public MaintenanceModeVM(IMaintenanceMode iMaintenanceMode) {
        this.iMaintenanceMode = iMaintenanceMode;
    }

    /**
     * 请求绑定车辆 维修模式
     */
    public void requestData() {

        String url = UrlConstant.BASE_URL + "/v1/app/car/getBoundCarList";

        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The spinner is stopped first, so it ends even when the parsing or
                            // loading below throws.
                            iMaintenanceMode.getRefreshLayout().setRefreshing(false);

                            ArrayList<MaintenanceModeModel> dataList = ConventionalHelper.getResultData(response.body(), MaintenanceModeModel.class, iMaintenanceMode.getActivity());
                            RecyclerViewUtils.loadAdapterData(iMaintenanceMode, dataList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request must also end the pull-to-refresh animation, or it
                        // would keep spinning.
                        iMaintenanceMode.getRefreshLayout().setRefreshing(false);
                    }
                });

    }

    /**
     * 设置为维修模式
     */
    public void repairCar(String carId, int status) {

        String url = UrlConstant.BASE_URL + "/v1/app/car/setRepairCar";
        // The dialog opened here is closed in both onSuccess and onError.
        iMaintenanceMode.showLoading();
        OkGo.<String>post(url)
                .tag(this)
                .params("carId", carId)// 车辆id
                .params("status", status)// 维修状态
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The dialog is closed before parsing, so a thrown exception cannot
                            // leave it open.
                            iMaintenanceMode.closeLoading();

                            Boolean resultData = ConventionalHelper.getResultData(response.body(), Boolean.class, iMaintenanceMode.getActivity());
                            // The toast appears only for a true result; the list is reloaded in
                            // either case.
                            if (resultData) ToastUtils.showShort("设置成功！");
                            requestData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iMaintenanceMode.closeLoading();
                    }
                });

    }

}
