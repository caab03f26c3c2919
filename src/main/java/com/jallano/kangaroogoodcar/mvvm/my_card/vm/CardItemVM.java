/*
 * Loads the e-card consumption list one page at a time and feeds it to the view behind IECardItem.
 * It switches that view's multi-state view among content, empty and error. A response for page 1
 * ends the pull-to-refresh and replaces the list. Later pages are appended through
 * RecyclerViewUtils, whose load-more callback advances page and calls requestData again.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.my_card.biz.IECardItem;
import com.jallano.kangaroogoodcar.mvvm.my_card.model.ECardItemModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class CardItemVM {
    private IECardItem ieCardItem;
    /**
     * The next page to fetch, starting at 1. Only the load-more callback changes it here, so a
     * refresh must set it back to 1 before calling requestData, or the refresh branch never runs.
     */
    public int page = 1;

    public CardItemVM(IECardItem ieCardItem) {
        this.ieCardItem = ieCardItem;
    }


    public void requestData() {
        // The request is tagged with this object so it can be cancelled by tag. Page and PAGE_SIZE
        // go out as query parameters.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getEcardConsumeList")
                .tag(this)
                .params("page", page)
                .params("size", Constant.PAGE_SIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            MultiStateUtils.toContent(ieCardItem.getMultiStateView());
                            if (page == 1) {
                                ieCardItem.getSmartRefreshLayout().finishRefresh();
                                // The old rows are cleared before parsing, so a parse failure on
                                // page 1 leaves an empty list under the error state.
                                ieCardItem.getDataList().clear();
                            }
                            ArrayList<ECardItemModel.ListBean> listData = ConventionalHelper.getResultData(response.body(), ECardItemModel.ListBean.class, true, ieCardItem.getActivity());
                            // A null or empty first page switches to the empty state and skips the
                            // adapter update; a later empty page only ends load-more.
                            if (page == 1 && (listData == null || listData.size() == 0)) {
                                MultiStateUtils.toEmpty(ieCardItem.getMultiStateView());
                                return;
                            }
                            // A later page with no result is turned into an empty list, so
                            // loadAdapterData still gets a non-null list.
                            if (listData == null) {
                                listData = new ArrayList<>();
                            }
                            RecyclerViewUtils.loadAdapterData(ieCardItem, listData, new RecyclerViewUtils.OnLoadMore() {
                                @Override
                                public void doLoadMore() {
                                    page++;
                                    requestData();
                                }
                            });
                        } catch (Exception e) {
                            // Any exception from parsing or from updating the list ends up here
                            // and shows the error state.
                            e.printStackTrace();
                            MultiStateUtils.toError(ieCardItem.getMultiStateView());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        MultiStateUtils.toError(ieCardItem.getMultiStateView());
                    }
                });
    }
}
