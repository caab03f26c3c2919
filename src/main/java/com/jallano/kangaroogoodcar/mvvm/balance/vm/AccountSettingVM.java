/*
 * Fetches the user's bound bank card list with a GET and hands it to the IAccountSetting view. The
 * view's pull-to-refresh indicator is stopped whether the request succeeds or fails. Parsing goes
 * through ConventionalHelper.getResultData with the view's activity, and any exception there is
 * only printed.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IAccountSetting;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BankCardModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class AccountSettingVM {

    private IAccountSetting iAccountSetting;

    public AccountSettingVM(IAccountSetting iAccountSetting) {
        this.iAccountSetting = iAccountSetting;
    }

    public void requestData() {
        // Tagging with this ties the request to this view model, so it can be cancelled by tag
        // through OkGo.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/bank/getList").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Refreshing stops before parsing, so the indicator clears even when parsing
                    // throws.
                    iAccountSetting.getRefreshLayout().setRefreshing(false);
                    // This assumes getResultData returns a list for this endpoint. A wrong
                    // type throws, is caught and printed, and the card list is left unchanged.
                    ArrayList<BankCardModel> cards = ConventionalHelper.getResultData(response.body(), BankCardModel.class, iAccountSetting.getActivity());
                    iAccountSetting.setBankCards(cards);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iAccountSetting.getRefreshLayout().setRefreshing(false);
            }
        });
    }
}
