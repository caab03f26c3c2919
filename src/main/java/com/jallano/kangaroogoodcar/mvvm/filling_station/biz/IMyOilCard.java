/*
 * Lets the oil-card list screen receive the loaded cards and exposes its SwipeRefreshLayout to
 * control the refresh state.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.MyOilCardList;

public interface IMyOilCard extends MyBaseBiz {

    void setOilCards(MyOilCardList oilCards);

    SwipeRefreshLayout getRefreshLayout();

}
