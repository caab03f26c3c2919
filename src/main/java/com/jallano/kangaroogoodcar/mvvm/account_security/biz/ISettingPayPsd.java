/*
 * Contract for a payment-password setup screen, exposing its phone number, verification code and
 * chosen password on top of MyBaseBiz.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface ISettingPayPsd extends MyBaseBiz {
    /**
     * 获取手机号码
     * @return
     */
    String getPhone();

    /**
     * 获取验证码
     * @return
     */
    String getCode();

    /**
     * 获取密码
     * @return
     */
    String getPassword();
}
