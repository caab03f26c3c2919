/*
 * Drives the add-bank-card screen: requestData loads the list of selectable banks, and bindData
 * posts the form fields read from the IBindBankCard view to bind a card. Both use the same path,
 * GET for the list and POST for binding. Both show the view's loading state first and close it on
 * success or error. A true result from binding shows a toast, sets RESULT_OK and finishes the
 * activity.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.vm;

import android.app.Activity;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IBindBankCard;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BankModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * @describe 添加银行卡
 */

public class BindBankCardVM {

    private IBindBankCard iBindBankCard;

    public BindBankCardVM(IBindBankCard iBindBankCard) {
        this.iBindBankCard = iBindBankCard;
    }

    public void requestData() {

        iBindBankCard.showLoading();

        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/bank/bind")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Loading closes before parsing, so it is dismissed even if parsing
                            // throws; a bad body then leaves the bank list unset.
                            iBindBankCard.closeLoading();

                            ArrayList<BankModel> banks = ConventionalHelper.getResultData(response.body(), BankModel.class, iBindBankCard.getActivity());
                            iBindBankCard.setBanks(banks);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iBindBankCard.closeLoading();
                    }
                });
    }

    public void bindData() {

        iBindBankCard.showLoading();

        // Cardholder, card number, bank id and mobile are read from the view at the moment of the
        // call and sent as given.
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/user/bank/bind")
                .tag(this)
                .params("cardholder", iBindBankCard.getCardholder())
                .params("bankCard", iBindBankCard.getBankCard())
                .params("bankId", iBindBankCard.getBankId())
                .params("mobile", iBindBankCard.getMobile())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iBindBankCard.closeLoading();

                            // Assigning to a primitive unboxes the Boolean, so a null result
                            // throws, is caught below, and leaves the screen open; false also
                            // leaves it open with no message from here.
                            boolean result = ConventionalHelper.getResultData(response.body(), Boolean.class, iBindBankCard.getActivity());

                            if (result) {
                                CustomToastUtils.shorts(iBindBankCard.getActivity(), "绑定成功！");
                                iBindBankCard.getActivity().setResult(Activity.RESULT_OK);
                                iBindBankCard.getActivity().finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iBindBankCard.closeLoading();
                    }
                });
    }
}
