/*
 * Loads a paged list of car tracks into the ISmartCarTracks view and deletes single tracks.
 * requestData sends the current page and Constant.PAGE_SIZE, clears the view's list only for page
 * 1, then passes the parsed items to RecyclerViewUtils.loadAdapterData. A load-more callback
 * raises page and calls requestData again, so paging state lives in the shared page field.
 * deleteData matches the detail view model's delete flow but works against the list view.
 */
package com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.biz.ISmartCarTracks;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.model.SmartCarTrackModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class SmartCarTracksVM {
    private ISmartCarTracks iSmartCarTracks;
    /**
     * Page number sent with each list request, starting at 1. It is public and is only incremented
     * inside this class; nothing here sets it back to 1.
     */
    public int page = 1;
    public SmartCarTracksVM(ISmartCarTracks iSmartCarTracks){
        this.iSmartCarTracks = iSmartCarTracks;
    }

    /**
     * 请求数据
     */
    public void requestData(){
        // The "page" and "size" parameters select one slice of the list, e.g. page 2 with the
        // configured page size asks for the second batch.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/controlLink/getCarTractList")
                .tag(this)
                .params("page",page)
                .params("size", Constant.PAGE_SIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Both the pull-to-refresh spinner and the loading indicator are
                            // stopped on success and on error, so neither stays visible after a
                            // response.
                            iSmartCarTracks.getRefreshLayout().setRefreshing(false);
                            iSmartCarTracks.closeLoading();
                            // Only the first page replaces the list. On later pages the existing
                            // items stay and the new batch is appended after them.
                            if (page == 1) {
                                iSmartCarTracks.getDataList().clear();
                            }
                            // Parsed into a list of SmartCarTrackModel; a parse failure jumps to
                            // the catch and leaves the already cleared list empty.
                            ArrayList<SmartCarTrackModel> list = ConventionalHelper.getResultData(response.body(), SmartCarTrackModel.class,iSmartCarTracks.getActivity());
                            RecyclerViewUtils.loadAdapterData(iSmartCarTracks,list, new RecyclerViewUtils.OnLoadMore() {
                                @Override
                                public void doLoadMore() {
                                    // The page is raised before the next request, so it fetches
                                    // the following slice, e.g. from 1 to 2.
                                    page += 1;
                                    requestData();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iSmartCarTracks.getRefreshLayout().setRefreshing(false);
                        iSmartCarTracks.closeLoading();
                    }
                });
    }


    /**
     * 删除
     */
    public void deleteData(){
        // Loading is shown first and closed in both callbacks.
        iSmartCarTracks.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/controlLink/deleteCarTract")
                .tag(this)
                .params("ide",iSmartCarTracks.getIde())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iSmartCarTracks.closeLoading();
                            // A null result fails on unboxing and ends in the catch, so no toast
                            // appears and deleteSuccess is not called.
                            boolean isTrue = ConventionalHelper.getResultData(response.body(), Boolean.class,iSmartCarTracks.getActivity());
                            if(isTrue ){
                                CustomToastUtils.shorts(iSmartCarTracks.getActivity(),"删除成功！");
                                iSmartCarTracks.deleteSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iSmartCarTracks.closeLoading();
                    }
                });
    }
}
