/*
 * Loads the oil-card charge order list for the IRechargeRecord view. One GET without query
 * parameters returns the records, which are parsed as RechargeRecordModel and passed to
 * RecyclerViewUtils.loadAdapterData. The swipe-refresh indicator is stopped on success and on
 * failure.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeRecordModel;
import com.jallano.kangaroogoodcar.mvvm.home.biz.IRechargeRecord;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * @Description 交易记录
 */
public class RechargeRecordVM {

    private IRechargeRecord iRechargeRecord;

    public int page = 1;        //页码

    public RechargeRecordVM(IRechargeRecord iRechargeRecord) {
        this.iRechargeRecord = iRechargeRecord;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/oilCard/getChargeOrderList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The spinner stops before parsing, so it ends even when the body
                            // cannot be parsed.
                            iRechargeRecord.getRefreshLayout().setRefreshing(false);
                            // The result is assigned to an ArrayList, so getResultData has to
                            // yield a list for this endpoint. Otherwise the assignment throws, and
                            // the exception is printed below.
                            ArrayList<RechargeRecordModel> recordModels =
                                    ConventionalHelper.getResultData(response.body(),
                                            RechargeRecordModel.class, iRechargeRecord.getActivity());

                            RecyclerViewUtils.loadAdapterData(iRechargeRecord, recordModels);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failure only ends the refresh, and the list already shown stays in
                        // place.
                        iRechargeRecord.getRefreshLayout().setRefreshing(false);
                    }
                });
    }
}
