/*
 * Loads the current and the history lists of authorized cars for an IEmpowered view and revokes
 * single authorizations. Each list request stops the view's refresh spinner, parses the body into
 * EmpowerModel items and hands them to RecyclerViewUtils.loadAdapterData together with the view.
 * relieveCar shows a loading dialog, posts the record id, and on a true result removes that row
 * from the view by position. All three requests are tagged with this object, so OkGo can cancel
 * them by tag.
 */
package com.jallano.kangaroogoodcar.mvvm.borrow_car.vm;

import com.blankj.utilcode.util.ToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.borrow_car.biz.IEmpowered;
import com.jallano.kangaroogoodcar.mvvm.borrow_car.model.EmpowerModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * 被授权车辆
 */

public class EmpoweredVM {
    private IEmpowered iEmpowered;

    public EmpoweredVM(IEmpowered iEmpowered) {
        this.iEmpowered = iEmpowered;
    }

    /**
     * Fetches the current authorization list. No parameters are sent, and success and failure both
     * end the pull-to-refresh animation.
     */
    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/controlLink/getEmpowerList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The spinner is stopped on failure too; otherwise it would keep spinning
                        // after a network error.
                        iEmpowered.getRefreshLayout().setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Refreshing is switched off before parsing, so the spinner stops even
                            // when parsing throws.
                            iEmpowered.getRefreshLayout().setRefreshing(false);
                            // The assignment expects getResultData to return an ArrayList of
                            // EmpowerModel for EmpowerModel.class. Any other type throws
                            // ClassCastException, which is caught below and only printed.
                            ArrayList<EmpowerModel> list = ConventionalHelper.getResultData(response.body(), EmpowerModel.class, iEmpowered.getActivity());
                            RecyclerViewUtils.loadAdapterData(iEmpowered, list);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as requestData, but it reads the history endpoint, so both lists are filled
     * through the same loadAdapterData call.
     */
    public void requestHistoryData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/controlLink/getEmpowerHistoryList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iEmpowered.getRefreshLayout().setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iEmpowered.getRefreshLayout().setRefreshing(false);
                            ArrayList<EmpowerModel> list = ConventionalHelper.getResultData(response.body(), EmpowerModel.class, iEmpowered.getActivity());
                            RecyclerViewUtils.loadAdapterData(iEmpowered, list);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * id is the server record to revoke and position is the row to drop afterwards. The position
     * is the one passed when the call was made and is not looked up again when the reply arrives.
     */
    public void relieveCar(String id, int position) {
        iEmpowered.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/controlLink/relieveCarEmpower")
                .tag(this)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iEmpowered.closeLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iEmpowered.closeLoading();
                            // A null result would throw on unboxing; the catch prints it and
                            // leaves the row in place.
                            boolean isSuccess = ConventionalHelper.getResultData(response.body(), Boolean.class, iEmpowered.getActivity());
                            if (isSuccess){
                                ToastUtils.showShort("解除授权成功！");
                                iEmpowered.removeByPosition(position);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
