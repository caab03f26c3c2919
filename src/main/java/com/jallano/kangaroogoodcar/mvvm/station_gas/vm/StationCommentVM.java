/*
 * Backs a gas station comment screen for one order, identified by the IStationComment view's order
 * id. requestComments loads the available comment words, requestUserComments loads the user's
 * existing comment, and stationOrderCommend posts the chosen start value and comment id together
 * with the order and gas ids, wrapped in a loading state. Each loader hands its parsed model
 * straight to the view; a parse failure in either loader is only printed.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationComment;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentStationModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentWordsModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class StationCommentVM {

    private IStationComment iStationComment;

    public StationCommentVM(IStationComment iStationComment) {
        this.iStationComment = iStationComment;
    }

    public void requestComments() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/getCommentWords")
                .tag(this)
                .params("orderId", iStationComment.getOrderId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            CommentWordsModel commentWordsModel = ConventionalHelper.getResultData(response.body(), CommentWordsModel.class, iStationComment.getActivity());
                            iStationComment.setCommentWordsModel(commentWordsModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void requestUserComments() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/selUserComment")
                .tag(this)
                .params("orderId", iStationComment.getOrderId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            CommentStationModel commentStationModel = ConventionalHelper.getResultData(response.body(), CommentStationModel.class, iStationComment.getActivity());
                            iStationComment.setCommentUserModel(commentStationModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * start and commentId come from the caller; the order id and gas id are read from the view at
     * call time.
     */
    public void stationOrderCommend(int start, String commentId) {
        iStationComment.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/newGasStation/gasStationOrderCommend")
                .tag(this)
                .params("orderId", iStationComment.getOrderId())
                .params("gasId", iStationComment.getGasId())
                .params("start", start)
                .params("commentId", commentId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closing loading first means it ends even when parsing throws, since this
                        // callback has no try block and an exception would skip commentSuccessd.
                        iStationComment.closeLoading();
                        Boolean aBoolean = ConventionalHelper.getResultData(response.body(), Boolean.class, iStationComment.getActivity());
                        // Reached whenever getResultData returns without throwing, whatever
                        // Boolean it produced.
                        iStationComment.commentSuccessd();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request only ends loading; commentSuccessd is not called.
                        iStationComment.closeLoading();
                    }
                });
    }

}
