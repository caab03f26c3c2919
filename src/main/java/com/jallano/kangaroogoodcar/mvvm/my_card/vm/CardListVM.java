/*
 * Fetches two balances, activates an e-card and pages through the e-card list for the view behind
 * IBalance. Each request is tagged with this object and reports back through IBalance setters. The
 * balance calls move the shared multi-state view to content, or to empty when the reply can't be
 * read. The list call uses the page field as a cursor: page 1 ends the refresh and clears the data
 * list, and the load-more callback increments page before asking again.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.vm;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.my_card.biz.IBalance;
import com.jallano.kangaroogoodcar.mvvm.my_card.model.BalanceModel;
import com.jallano.kangaroogoodcar.mvvm.my_card.model.CardListModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class CardListVM {
    private IBalance iBalance;
    /**
     * The page of the card list to request. Only requestCardList's load-more callback changes it,
     * so a refresh must reset it to 1.
     */
    public int page = 1;

    public CardListVM(IBalance iBalance) {
        this.iBalance = iBalance;
    }

    /**
     * Reads the main balance into a BalanceModel and hands it to setMainBalanceModel. There is no
     * onError override, so a network failure leaves the multi-state view as it was.
     */
    public void requestMainBanlance() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getEnterpriseMoneyInfo")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            MultiStateUtils.toContent(iBalance.getMultiStateView());
                            BalanceModel balanceModel = ConventionalHelper.getResultData(response.body(), BalanceModel.class, iBalance.getActivity());
                            iBalance.setMainBalanceModel(balanceModel);
                        } catch (Exception e) {
                            MultiStateUtils.toEmpty(iBalance.getMultiStateView());
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Follows the same flow as requestMainBanlance for the e-card balance, delivered through
     * setEBalanceModel. Both calls share one multi-state view, so whichever reply arrives last
     * sets its state.
     */
    public void requestEBanlance() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getEcardMoneyInfo")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            MultiStateUtils.toContent(iBalance.getMultiStateView());
                            BalanceModel balanceModel = ConventionalHelper.getResultData(response.body(), BalanceModel.class, iBalance.getActivity());
                            iBalance.setEBalanceModel(balanceModel);
                        } catch (Exception e) {
                            MultiStateUtils.toEmpty(iBalance.getMultiStateView());
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows a loading indicator, then posts the card id from getECradID. Both onSuccess and
     * onError close the indicator first, so any reply takes it down.
     */
    public void activateECard() {
        iBalance.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/user/activateEcard")
                .tag(this)
                .params("id", iBalance.getECradID())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iBalance.closeLoading();
                            Boolean aBoolean = ConventionalHelper.getResultData(response.body(), Boolean.class, iBalance.getActivity());
                            // Only a true result calls setActivateSuccess. A false result, or a
                            // reply that can't be read, ends quietly after the loading indicator
                            // is closed.
                            if (aBoolean) {
                                iBalance.setActivateSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iBalance.closeLoading();
                    }
                });
    }

    /**
     * Requests one page of cards filtered by getStatus and always passes the parsed CardListModel
     * to setCardListModel. Only when loadMore is true does it also feed the rows to the adapter.
     * With loadMore false on page 1, the data list is still cleared but this method does not
     * refill it.
     */
    public void requestCardList(final boolean loadMore) {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getEcardList")
                .tag(this)
                .params("page", page)
                .params("size", Constant.PAGE_SIZE)
                .params("status", iBalance.getStatus())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (page == 1) {
                                iBalance.getSmartRefreshLayout().finishRefresh();
                                iBalance.getDataList().clear();
                            }
                            CardListModel cardListModel = ConventionalHelper.getResultData(response.body(), CardListModel.class, iBalance.getActivity());
                            //判断 加载不加载更多数据
                            iBalance.setCardListModel(cardListModel);
                            if (loadMore) {
                                // The same body is parsed a second time, as a list of ListBean,
                                // for the adapter.
                                ArrayList<CardListModel.ListBean> listData = ConventionalHelper.getResultData(response.body(), CardListModel.ListBean.class, true, iBalance.getActivity());
                                // The last two arguments are an image and a message saying there
                                // is no e-card yet. The callback fetches the next page and keeps
                                // loadMore true.
                                RecyclerViewUtils.loadAdapterData(iBalance, listData, new RecyclerViewUtils.OnLoadMore() {
                                    @Override
                                    public void doLoadMore() {
                                        page++;
                                        requestCardList(true);
                                    }
                                }, iBalance.getActivity().getResources().getDrawable(R.drawable.my_e_card_null), "暂时还没有E卡");
                            }
                        } catch (Exception e) {
                            // Errors from parsing or from the list are only logged. For page 1,
                            // the refresh was already finished above.
                            e.printStackTrace();
                        }
                    }

                    // The base handling runs and the list is left as it was; a failed first page
                    // still stops the refresh.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page == 1) {
                            iBalance.getSmartRefreshLayout().finishRefresh();
                        }
                    }
                });
    }
}
