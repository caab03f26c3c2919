package com.jallano.kangaroogoodcar.mvvm.login.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

/**
 * WeChat registration (bind phone) screen contract used by RegisterByWeChatVM.
 */
public interface IRegisterByWeChat extends MyBaseBiz {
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
     * 获取推荐码
     * @return
     */
    String getRecommendCode();

    /**
     * 设置极光别名
     * @param alias
     */
    void setJPushAlias(String alias);
}
