/*
 * Fetches the account income list with a GET and hands it to the IIncome view. The view's refresh
 * indicator is cleared on both success and error.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IIncome;
import com.jallano.kangaroogoodcar.mvvm.balance.model.IncomeModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * @describe 账户收益
 */

public class IncomeVM {

    private IIncome iIncome;

    public IncomeVM(IIncome iIncome) {
        this.iIncome = iIncome;
    }

    public void requestData() {
        // Tagged with this so the request can be cancelled through OkGo by this view model's tag.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getIncomeList").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Cleared first so the indicator stops even if parsing throws below.
                    iIncome.getRefreshLayout().setRefreshing(false);
                    // This assumes a list result. A mismatch is caught and printed, and the
                    // list is not updated.
                    ArrayList<IncomeModel> incomes = ConventionalHelper.getResultData(response.body(), IncomeModel.class, iIncome.getActivity());
                    iIncome.setIncomeList(incomes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Keeps the default error handling via super, then only stops refreshing; the
                // income list stays as it was.
                super.onError(response);
                iIncome.getRefreshLayout().setRefreshing(false);
            }
        });
    }
}
