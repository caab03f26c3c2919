/*
 * Screen-side contract that supplies an Integer index and accepts an ArrayList of TrackDetailModel
 * entries.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.model.TrackDetailModel;

import java.util.ArrayList;

public interface ITrackDetail extends MyBaseBiz {
    Integer getIndex();
    void setTrackDetailModels(ArrayList<TrackDetailModel> trackDetailModels);
}
