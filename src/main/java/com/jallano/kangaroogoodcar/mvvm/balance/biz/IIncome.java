/*
 * Gives logic the screen's swipe-refresh layout and a way to pass it a list of IncomeModel
 * entries, on top of MyBaseBiz.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.balance.model.IncomeModel;

import java.util.ArrayList;

public interface IIncome extends MyBaseBiz {

    SwipeRefreshLayout getRefreshLayout();

    void setIncomeList(ArrayList<IncomeModel> list);
}
