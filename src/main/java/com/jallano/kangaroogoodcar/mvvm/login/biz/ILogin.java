package com.jallano.kangaroogoodcar.mvvm.login.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

/**
 * Login screen contract used by LoginVM (code, password and WeChat login) and ShareUtils.login.
 */
public interface ILogin extends MyBaseBiz {
    /**
     * 获取手机号码
     * @return
     */
    String getPhoneNum();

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

    /**
     * 验证码发送成功
     */
    void getCodeSuccesd();

    /**
     * 设置极光别名，null表示登录失败
     * @param alias
     */
    void setJPushAlias(String alias);

    /**
     * 微信授权结果
     * @param weixin
     */
    void setWeixin(String weixin);
}
