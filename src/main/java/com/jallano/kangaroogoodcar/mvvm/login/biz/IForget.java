package com.jallano.kangaroogoodcar.mvvm.login.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

/**
 * Set/forget password screen contract used by ForgetPasswordVM.
 */
public interface IForget extends MyBaseBiz {
    /**
     * 获取手机号码
     * @return
     */
    String getPhoneNum();

    /**
     * 获取新密码
     * @return
     */
    String getPassword();

    /**
     * 获取验证码
     * @return
     */
    String getCode();

    /**
     * 验证码发送成功
     */
    void getCodeSuccess();
}
