/*
 * Fetches the user's oil-card list for the IMyOilCard view and stops its swipe-refresh indicator
 * on success or failure. The body is parsed by ConventionalHelper.getResultMyOilCardsData into a
 * MyOilCardList and passed to setOilCards(). Any exception on that path is printed, and the view
 * keeps its previous cards.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.filling_station.biz.IMyOilCard;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.MyOilCardList;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class MyOilCardVM {

    private IMyOilCard iMyOilCard;

    public MyOilCardVM(IMyOilCard iMyOilCard) {
        this.iMyOilCard = iMyOilCard;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/oilCard/getMyOilCardList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Refresh stops before parsing, so a parse failure still ends the
                            // spinner.
                            iMyOilCard.getRefreshLayout().setRefreshing(false);
                            // The cast requires the helper to return a MyOilCardList for this
                            // class argument. Any other type throws ClassCastException, which is
                            // caught and printed below.
                            MyOilCardList byLevelList =
                                    (MyOilCardList) ConventionalHelper.getResultMyOilCardsData(response.body(),
                                            MyOilCardList.class, iMyOilCard.getActivity());
                            iMyOilCard.setOilCards(byLevelList);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only the spinner is reset on failure; the current card list is left
                        // untouched.
                        iMyOilCard.getRefreshLayout().setRefreshing(false);
                    }
                });
    }
}
