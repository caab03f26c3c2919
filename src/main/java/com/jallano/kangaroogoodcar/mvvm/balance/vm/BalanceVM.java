/*
 * Loads the wallet balance with a single GET and passes the parsed BalanceModel to the IBalance
 * view.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IBalance;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BalanceModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * @describe 钱包
 */

public class BalanceVM {

    private IBalance iBalance;

    public BalanceVM(IBalance iBalance) {
        this.iBalance = iBalance;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getBalance")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // There is no onError override and no loading or refresh state to
                            // reset, so a failed request gets only the default StringCallback
                            // handling. A parse exception is printed, and setBalanceModel is not
                            // called.
                            BalanceModel model = ConventionalHelper.getResultData(response.body(), BalanceModel.class, iBalance.getActivity());
                            iBalance.setBalanceModel(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
