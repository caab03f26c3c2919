/*
 * Lets logic reach the screen's swipe-refresh layout and hand it a fetched list of bank cards to
 * show, on top of MyBaseBiz.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BankCardModel;

import java.util.ArrayList;

public interface IAccountSetting extends MyBaseBiz {

    SwipeRefreshLayout getRefreshLayout();

    void setBankCards(ArrayList<BankCardModel> list);


}
