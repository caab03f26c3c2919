/*
 * Contract for a password-change screen, exposing its phone number, verification code, and old and
 * new passwords on top of MyBaseBiz.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IChangePsd extends MyBaseBiz {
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
     * 获取旧密码
     * @return
     */
    String getOldPassword();

    /**
     * 获取新密码
     * @return
     */
    String getNewPassword();
}
