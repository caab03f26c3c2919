/*
 * Takes bank details to show, and returns the chosen bank card id and cash balance as strings.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawDepositModel;

public interface IWithdrawDeposit extends MyBaseBiz {

    void setBankInfo(WithdrawDepositModel model);

    String getBankCardId();

    String getCashBalance();
}
