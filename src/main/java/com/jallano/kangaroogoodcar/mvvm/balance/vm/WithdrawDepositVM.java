/*
 * Handles the withdrawal screen: requestData loads the bank information shown for withdrawing, and
 * submitData posts the amount and bank card id read from the IWithdrawDeposit view. Both use the
 * same path, GET to load and POST to submit. Both show loading first and close it on success or
 * error. A true submit result shows a toast, sets RESULT_OK and finishes. A false one is resolved
 * against the auth status held by OperatorHelper, which decides between a waiting message and
 * opening certification.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.vm;

import android.app.Activity;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.account_security.view.CertificationActivity;
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IWithdrawDeposit;
import com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawDepositModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * @describe 提现
 */

public class WithdrawDepositVM {

    private IWithdrawDeposit iWithdrawDeposit;

    public WithdrawDepositVM(IWithdrawDeposit iWithdrawDeposit) {
        this.iWithdrawDeposit = iWithdrawDeposit;
    }

    public void requestData() {

        iWithdrawDeposit.showLoading();

        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/cashOut")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Closing first means a parse failure still clears the loading state;
                            // setBankInfo is then not called.
                            iWithdrawDeposit.closeLoading();

                            WithdrawDepositModel model = ConventionalHelper.getResultData(response.body(), WithdrawDepositModel.class, iWithdrawDeposit.getActivity());
                            iWithdrawDeposit.setBankInfo(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iWithdrawDeposit.closeLoading();
                    }
                });
    }

    public void submitData() {

        iWithdrawDeposit.showLoading();

        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/user/cashOut")
                .tag(this)
                .params("cashBalance", iWithdrawDeposit.getCashBalance())
                .params("bankCardId", iWithdrawDeposit.getBankCardId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iWithdrawDeposit.closeLoading();

                            // A null result throws on unboxing and is caught, so no message or
                            // navigation follows.
                            boolean result = ConventionalHelper.getResultData(response.body(), Boolean.class, iWithdrawDeposit.getActivity());
                            if (result) {
                                CustomToastUtils.shorts(iWithdrawDeposit.getActivity(), "提交申请成功!");
                                iWithdrawDeposit.getActivity().setResult(Activity.RESULT_OK);
                                iWithdrawDeposit.getActivity().finish();
                            } else {
                                // Auth is read from OperatorHelper at this moment. A value of 1
                                // shows the under-review message, 2 does nothing more, and any
                                // other value opens CertificationActivity; for example, 0
                                // navigates there.
                                if (OperatorHelper.getInstance().getAuth() == 1) {
                                    CustomToastUtils.shorts(iWithdrawDeposit.getActivity(), "认证信息正在审核中，请稍后再试！");
                                } else if (OperatorHelper.getInstance().getAuth() != 2) {
                                    // not yet certified: open the certification page
                                    PRouter.getInstance().navigation(iWithdrawDeposit.getActivity(), CertificationActivity.class);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Keeps the default error handling via super and only closes loading; the
                        // activity stays open so the user can submit again.
                        super.onError(response);
                        iWithdrawDeposit.closeLoading();
                    }
                });
    }
}
