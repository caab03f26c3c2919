/*
 * Exposes the form's cardholder, bank card, bank id and mobile strings, and accepts a list of
 * BankModel choices to show.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BankModel;

import java.util.ArrayList;

public interface IBindBankCard extends MyBaseBiz {

    String getCardholder();

    String getBankCard();

    String getBankId();

    String getMobile();

    void setBanks(ArrayList<BankModel> list);
}
