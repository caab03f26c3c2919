/*
 * Reads a code, a phone and a bank card id from the screen as strings.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IManagerBankCard extends MyBaseBiz {

    String getCode();

    String getPhone();

    String getBankCardId();

}
