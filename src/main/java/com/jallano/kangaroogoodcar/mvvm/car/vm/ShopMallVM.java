/*
 * Fetches the unread message count, stores it in the shared OperatorHelper singleton and then asks
 * the IShopMall view to refresh its message number. Network errors and parse exceptions change
 * nothing.
 */
package com.jallano.kangaroogoodcar.mvvm.car.vm;

import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car.biz.IShopMall;
import com.jallano.kangaroogoodcar.mvvm.login.model.MessagesCountModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ShopMallVM {

    private IShopMall iShopMall;

    public ShopMallVM(IShopMall iShopMall) {
        this.iShopMall = iShopMall;
    }

    public void requestMessageNum() {

        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/message/getMyMessagesCount")
                .tag(this)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {

                            MessagesCountModel model = ConventionalHelper.getResultData(response.body(), MessagesCountModel.class,iShopMall.getActivity());
                            // A null result leaves both the stored count and the view untouched.
                            if (model == null) {
                                return;
                            }

                            // setRefreshMessageNum takes no argument, so the count has to be in
                            // the shared store before it is called.
                            OperatorHelper.getInstance().setMessageNum(model.getMessagesCount());

                            iShopMall.setRefreshMessageNum();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
