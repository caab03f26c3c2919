/*
 * Backs the Mine screen: requestData refreshes the user's profile and requestCouponData fetches
 * the user's coupon list, both as OkGo GETs tagged with this VM. A profile response is passed to
 * OperatorHelper.setOperator and saved as JSON to SPUtils under "userInfo". City and province are
 * then set from SPUtils, and iMine.refreshData runs last. The empty-id branch, onSuccess and
 * onError each finish the refresh layout.
 */
package com.jallano.kangaroogoodcar.mvvm.mine.vm;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel;
import com.jallano.kangaroogoodcar.mvvm.mine.biz.IMine;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * VM-我的
 */
public class MineVM {

    private IMine iMine;

    public MineVM(IMine iMine) {
        this.iMine = iMine;
    }

    /**
     * 请求数据
     */
    public void requestData() {
        // With an empty operator id no request is sent. The refresh layout is finished, but
        // closeLoading is not called in this branch.
        if (OperatorHelper.getInstance().getId().isEmpty()) {
            iMine.getRefreshLayout().finishRefresh();
            return;
        }
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getInfo")
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iMine.closeLoading();
                            iMine.getRefreshLayout().finishRefresh();
                            UserInfoModel model = ConventionalHelper.getResultData(response.body(), UserInfoModel.class, iMine.getActivity());
                            // Copies the message count from the current operator onto the fresh
                            // model before it goes to setOperator, so the count comes from the
                            // local operator rather than from the response.
                            model.setMessageNum(OperatorHelper.getInstance().getMessageNum());
                            OperatorHelper.setOperator(model);
                            String saveJson = new Gson().toJson(OperatorHelper.getInstance());
                            SPUtils.getInstance().put("userInfo", saveJson);

                            // Runs after the JSON save above, so these four location values are
                            // not part of the "userInfo" string written by this call. A failure
                            // here is caught separately, so refreshData still runs.
                            try {
                                OperatorHelper.getInstance().setCityName(SPUtils.getInstance().getString("cityName"));

                                OperatorHelper.getInstance().setCityCode(SPUtils.getInstance().getString("cityCode"));

                                OperatorHelper.getInstance().setProvinceName(SPUtils.getInstance().getString("provinceName"));

                                OperatorHelper.getInstance().setProvinceCode(SPUtils.getInstance().getString("provinceCode"));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            iMine.refreshData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iMine.closeLoading();
                        iMine.getRefreshLayout().finishRefresh();
                    }

                });
    }

    /**
     * 请求优惠券数据
     */
    public void requestCouponData() {
        // Asks for page 1 with size 50 and isUse 1. There is no onError override, so a failed
        // request leaves the view's coupon model untouched.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/coupon/getUserCouponList")
                .tag(this)
                .params("page", 1)
                .params("size", 50)
                .params("isUse", 1)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            CouponListModel model = ConventionalHelper.getResultData(response.body(), CouponListModel.class, iMine.getActivity());
                            iMine.setCouponListModel(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
}
