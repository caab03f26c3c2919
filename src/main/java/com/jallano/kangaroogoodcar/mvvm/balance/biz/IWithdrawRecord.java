/*
 * Unlike the other list contracts here, exposes a SmartRefreshLayout rather than a
 * SwipeRefreshLayout, plus a setter for withdrawal record models.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawRecordModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public interface IWithdrawRecord extends MyBaseBiz {

    SmartRefreshLayout getRefreshLayout();

    void setWithdrawRecords(ArrayList<WithdrawRecordModel> list);

}
