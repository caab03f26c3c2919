/*
 * Comment screen contract that supplies gas and order ids and receives comment words, station
 * comment data and a success signal.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import android.app.Activity;

import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentStationModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentWordsModel;

public interface IStationComment {
    void setCommentWordsModel(CommentWordsModel commentWordsModel);

    void setCommentUserModel(CommentStationModel commentStationModel);

    String getGasId();

    String getOrderId();

    void commentSuccessd();

    /**
     * Declared here directly because this interface does not extend MyBaseBiz.
     */
    Activity getActivity();

    void showLoading();

    void closeLoading();
}
