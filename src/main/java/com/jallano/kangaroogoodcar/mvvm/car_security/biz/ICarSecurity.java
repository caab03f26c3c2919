package com.jallano.kangaroogoodcar.mvvm.car_security.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_security.model.CarSecurityModel;

/**
 * View contract for the security screen. Each switch getter returns the string "1" when enabled
 * and "0" otherwise.
 */
public interface ICarSecurity extends MyBaseBiz {

    void setCarSecurityModel(CarSecurityModel carSecurityModel);

    String getPowerCut();       //断电提醒 0-禁用 1-启用

    String getLowVoltage();     //低电提醒 0-禁用 1-启用

    String getSpeeding();       //超速提醒 0-禁用 1-启用

    String getCollision();      //碰撞告警 0-禁用 1-启用

    String getRoll();           //翻车提醒 0-禁用 1-启用

    String getShock();          //震动提醒 0-禁用 1-启用

    String getLiaison1();       //紧急联系人1

    String getLiaison2();       //紧急联系人2

    String getLiaison3();       //紧急联系人3

    String getAcc();            //熄火提醒,0-禁用，1-启用
}
