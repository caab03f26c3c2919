/*
 * Gives the oil-card binding flow the card number it needs and a way to show a tip.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IBindOilCard extends MyBaseBiz {


    String getOilCardNum();

    void setTip(String tip);

}
