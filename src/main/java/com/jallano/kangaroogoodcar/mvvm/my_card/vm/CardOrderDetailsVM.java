/*
 * Fetches the details of one e-card consumption order, identified by getOrderId, and passes the
 * parsed model to setOrderDetails. The multi-state view shows content once a reply arrives, or the
 * empty state if the reply can't be parsed. There is no onError override, so a failed request
 * leaves the view unchanged.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.my_card.biz.IECardOrderDetails;
import com.jallano.kangaroogoodcar.mvvm.my_card.model.ECardOrderDetailsModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CardOrderDetailsVM {
    private IECardOrderDetails ieCardOrderDetails;

    public CardOrderDetailsVM(IECardOrderDetails ieCardOrderDetails) {
        this.ieCardOrderDetails = ieCardOrderDetails;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getEcardConsumeInfo")
                .tag(this)
                .params("id", ieCardOrderDetails.getOrderId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            // Content is shown before parsing, so a failed parse switches it
                            // straight to empty in the catch.
                            MultiStateUtils.toContent(ieCardOrderDetails.getMultiStateView());

                            ECardOrderDetailsModel eCardOrderDetailsModel = ConventionalHelper.getResultData(response.body(), ECardOrderDetailsModel.class, ieCardOrderDetails.getActivity());
                            ieCardOrderDetails.setOrderDetails(eCardOrderDetailsModel);
                        } catch (Exception e) {
                            MultiStateUtils.toEmpty(ieCardOrderDetails.getMultiStateView());
                            e.printStackTrace();
                        }
                    }
                });
    }
}
