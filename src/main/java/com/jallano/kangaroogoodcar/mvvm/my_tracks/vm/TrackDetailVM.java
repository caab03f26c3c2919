/*
 * Loads the details of one track and deletes that track, both chosen by the index the ITrackDetail
 * view supplies. Both requests are tagged with this view model. Each callback closes the view's
 * loading state on success and on error. The parsed detail rows go to the view, and a confirmed
 * delete shows a toast and closes the activity.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.biz.ITrackDetail;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.model.TrackDetailModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

public class TrackDetailVM {

    private ITrackDetail iTrackDetail;

    public TrackDetailVM(ITrackDetail iTrackDetail) {
        this.iTrackDetail = iTrackDetail;
    }

    /**
     * Sends the view's index as an int. A null index throws before any request is made.
     */
    public void requestData() {
        GetRequest<String> mRequest = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getTrailInfo")
                .tag(this)
                .params("index", iTrackDetail.getIndex().intValue());

        mRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The loading is closed before parsing, so it goes away even if parsing
                    // throws.
                    iTrackDetail.closeLoading();
                    ArrayList<TrackDetailModel> mList = ConventionalHelper.getResultData(response.body(), TrackDetailModel.class, iTrackDetail.getActivity());
                    // The parsed list goes to the view as is, with no check for empty or null.
                    iTrackDetail.setTrackDetailModels(mList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iTrackDetail.closeLoading();
            }
        });
    }

    /**
     * Shows the loading, then posts the delete for the same index that the details were loaded
     * with.
     */
    public void deleteData() {
        iTrackDetail.showLoading();

        PostRequest<String> mRequest = OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/obd/deleteTrails")
                .tag(this)
                .params("index", iTrackDetail.getIndex().intValue());

        mRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    iTrackDetail.closeLoading();
                    // Only a true result leaves the screen. A false result keeps the detail open
                    // with the loading already closed.
                    Boolean isTrue = ConventionalHelper.getResultData(response.body(), Boolean.class, true, iTrackDetail.getActivity());
                    if (isTrue) {
                        CustomToastUtils.shorts(iTrackDetail.getActivity(), "删除成功！");
                        // Finishing the activity ends the detail screen after the toast has been
                        // queued.
                        iTrackDetail.getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iTrackDetail.closeLoading();
            }
        });
    }
}
