/*
 * Screen contract whose one addition to MyBaseBiz is receiving a BalanceModel to display.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BalanceModel;

public interface IBalance extends MyBaseBiz {

    void setBalanceModel(BalanceModel balanceModel);

    

}
