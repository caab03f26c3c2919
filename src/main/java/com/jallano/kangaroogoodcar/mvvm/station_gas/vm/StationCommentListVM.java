/*
 * Loads pages of comments for the code given by the IStationCommentList view into its list. The
 * public page field carries across calls: page 1 stops the swipe refresh and clears the list, and
 * the load-more callback passed to RecyclerViewUtils raises page and calls requestData again, so
 * later replies append. Both success and error move the multi-state view to content.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationCommentList;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class StationCommentListVM {

    private IStationCommentList iStationCommentList;
    /**
     * One-based page sent with each request; when it is 1 the reply replaces the list instead of
     * appending.
     */
    public int page = 1;

    public StationCommentListVM(IStationCommentList iStationCommentList) {
        this.iStationCommentList = iStationCommentList;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/gasStation/getGasOrderCommentList")
                .tag(this)
                .params("code", iStationCommentList.getCode())
                .params("page", page)
                .params("size", Constant.PAGE_SIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Content is shown before parsing, so the loading state ends even if
                            // the reply fails to parse.
                            MultiStateUtils.toContent(iStationCommentList.getMultiStateView());
                            if (page == 1) {
                                iStationCommentList.getRefreshLayout().setRefreshing(false);
                                iStationCommentList.getDataList().clear();
                            }
                            ArrayList<CommentModel> data = ConventionalHelper.getResultData(response.body(), CommentModel.class, true, iStationCommentList.getActivity());
                            RecyclerViewUtils.loadAdapterDataNoChangeEmptyView(iStationCommentList, data, new RecyclerViewUtils.OnLoadMore() {
                                @Override
                                public void doLoadMore() {
                                    page++;
                                    requestData();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors stop the refresh spinner on any page and do not change page.
                        super.onError(response);
                        MultiStateUtils.toContent(iStationCommentList.getMultiStateView());
                        iStationCommentList.getRefreshLayout().setRefreshing(false);
                    }
                });
    }
}
