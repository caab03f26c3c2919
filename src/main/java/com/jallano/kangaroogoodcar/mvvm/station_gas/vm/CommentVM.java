/*
 * Sends one order review to the server and reacts to the reply on the review screen. submitData
 * shows the loading state, posts the order id, station code, start value and content read from the
 * IComment view, and on a true result shows a success toast, broadcasts an event keyed by the
 * order details screen's simple class name, then finishes the activity.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IComment;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilOrderDetailsActivity;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CommentVM {

    private IComment iComment;

    public CommentVM(IComment iComment) {
        this.iComment = iComment;
    }

    public void submitData() {
        iComment.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/gasStation/gasStationOrderCommend")
                .tag(this)
                .params("orderId", iComment.getOrderId())
                .params("stationCode", iComment.getStationCode())
                .params("start", iComment.getStart())
                .params("content", iComment.getContent())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Loading is closed before parsing so it ends even when getResultData
                            // or the steps after it throw.
                            iComment.closeLoading();
                            Boolean submitted = ConventionalHelper.getResultData(response.body(), Boolean.class, iComment.getActivity());
                            // Only a true result goes on; false leaves the screen open, and any
                            // exception, including one from unboxing a null Boolean, is caught and
                            // printed below.
                            if (submitted) {
                                CustomToastUtils.shorts(iComment.getActivity(), "提交成功！");
                                // Let the order details screen refresh
                                EventBusUtils.post(new MessageEvent(OilOrderDetailsActivity.class.getSimpleName(), ""));
                                // Finishing comes after the event post, so the event is sent while
                                // this activity is still open.
                                iComment.getActivity().finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request only ends loading; no toast is shown and the screen
                        // stays open.
                        iComment.closeLoading();
                    }
                });
    }

}
