package com.jallano.kangaroogoodcar.mvvm.login.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

/**
 * Register screen contract used by RegisterVM.
 */
public interface IRegister extends MyBaseBiz {
    /**
     * 获取手机号码
     * @return
     */
    String getPhoneNum();

    /**
     * 获取密码
     * @return
     */
    String getPassword();

    /**
     * 获取验证码
     * @return
     */
    String getCode();

    /**
     * 获取推荐码
     * @return
     */
    String getRecommend();

    /**
     * 设置极光别名
     * @param alias
     */
    void setJPushAlias(String alias);

    /**
     * 验证码发送成功
     */
    void getCodeSuccess();
}
