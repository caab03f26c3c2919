/*
 * Serves the bank card management screen with two requests driven by values read from the
 * IManagerBankCard view. getVerify sends the phone number as mobile in a GET and only parses the
 * reply. unbindData posts the card id and the entered code; on a true result it shows a toast,
 * sets RESULT_OK and finishes the activity.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.vm;

import android.app.Activity;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IManagerBankCard;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ManagerBankCardVM {

    private IManagerBankCard iManagerBankCard;

    public ManagerBankCardVM(IManagerBankCard iManagerBankCard) {
        this.iManagerBankCard = iManagerBankCard;
    }

    public void getVerify() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getVerify")
                .tag(this)
                .params("mobile", iManagerBankCard.getPhone())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The parsed Boolean is not used, so the outcome matters only through
                            // what getResultData does with the activity. There is no onError
                            // override, so a failed request gets only default handling.
                            ConventionalHelper.getResultData(response.body(), Boolean.class, iManagerBankCard.getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void unbindData() {
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/user/bank/unbind")
                .tag(this)
                .params("bankCardId", iManagerBankCard.getBankCardId())
                .params("code", iManagerBankCard.getCode())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // closeLoading runs on both success and error, and here before
                            // parsing, so the loading state clears even if parsing throws.
                            iManagerBankCard.closeLoading();

                            // A null result throws on unboxing and is caught, which leaves the
                            // screen open; false also leaves it open.
                            boolean result = ConventionalHelper.getResultData(response.body(), Boolean.class, iManagerBankCard.getActivity());

                            if (result) {
                                CustomToastUtils.warn(iManagerBankCard.getActivity(), 0, "解绑成功！");
                                iManagerBankCard.getActivity().setResult(Activity.RESULT_OK);
                                iManagerBankCard.getActivity().finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iManagerBankCard.closeLoading();
                    }
                });
    }
}
