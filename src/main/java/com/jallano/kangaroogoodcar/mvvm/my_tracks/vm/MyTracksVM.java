/*
 * Keeps a paged list of tracks in step with the server and deletes single tracks on request. Every
 * call to the view goes through the IMyTracks interface supplied at construction, which owns the
 * list, the refresh layout, the loading state and the current index. The public page counter is
 * shared between requestData and the load-more callback it registers. Both requests run through
 * OkGo with string callbacks, so the view calls happen inside those callbacks.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.biz.IMyTracks;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.model.MyTrackModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class MyTracksVM {

    private IMyTracks iMyTracks;
    /**
     * One-based page number sent with each list request. Being public, it can also be set from
     * outside. A value of 1 makes the next successful response replace the list instead of
     * appending to it.
     */
    public int page = 1;

    public MyTracksVM(IMyTracks iMyTracks) {
        this.iMyTracks = iMyTracks;
    }

    /**
     * Fetches the current page, with Constant.PAGE_SIZE rows. The request is tagged
     * with this view model.
     */
    public void requestData() {
        GetRequest<String> mRequest = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getTrails")
                .tag(this)
                .params("page", page)
                .params("size", Constant.PAGE_SIZE);

        mRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {

                    // The refresh spinner and loading dialog are stopped before parsing, so they
                    // stop even when parsing or binding later throws.
                    iMyTracks.getRefreshLayout().setRefreshing(false);
                    iMyTracks.closeLoading();

                    // A first-page response clears the old rows, so a pull-to-refresh replaces the
                    // list instead of appending duplicates.
                    if (page == 1) {
                        iMyTracks.getDataList().clear();
                    }

                    List<MyTrackModel> mList = ConventionalHelper.getResultData(response.body(), MyTrackModel.class, true, iMyTracks.getActivity());
                    // Load-more bumps page before requesting again, so each further request asks
                    // for the next page. For example, after page 1 has loaded, scrolling to the
                    // end requests page 2.
                    RecyclerViewUtils.loadAdapterData(iMyTracks, mList, new RecyclerViewUtils.OnLoadMore() {
                        @Override
                        public void doLoadMore() {
                            page++;
                            requestData();
                        }
                    });
                } catch (Exception e) {
                    // Parsing and binding errors are only printed; the indicators were already
                    // stopped above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network error the indicators stop and the current list stays as it is.
                iMyTracks.getRefreshLayout().setRefreshing(false);
                iMyTracks.closeLoading();
            }
        });
    }

    /**
     * Deletes the track at the view's current index. The loading shown here is closed when the
     * request succeeds or fails.
     */
    public void deleteData() {
        iMyTracks.showLoading();

        PostRequest<String> mRequest = OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/obd/deleteTrails")
                .tag(this)
                .params("index", iMyTracks.getIndex());

        mRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    iMyTracks.closeLoading();
                    // A false result closes the loading and changes nothing else. A null result
                    // would fail on unboxing, and the catch below absorbs that.
                    Boolean isDelete = ConventionalHelper.getResultData(response.body(), Boolean.class, iMyTracks.getActivity());
                    if (isDelete) {
                        CustomToastUtils.shorts(iMyTracks.getActivity(), "删除成功！");
                        // The flag passed on is always true here, because this call is reached
                        // only inside the check.
                        iMyTracks.deleteSuccess(isDelete);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iMyTracks.closeLoading();
            }
        });
    }
}
