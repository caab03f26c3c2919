/*
 * Declares what an earnings-detail implementer must provide on top of MyBaseBiz: the year, month
 * and user id as strings, and a setter that receives the resulting EarningDetailModel.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.EarningDetailModel;

public interface IEarningsDetail extends MyBaseBiz {

    String getMonth();

    String getUserId();

    String getYear();

    void setEarningDetailModel(EarningDetailModel earningDetailModel);
}
