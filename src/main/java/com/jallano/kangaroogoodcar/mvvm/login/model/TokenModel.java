/*
 * Holds the answer of the login and register calls: a token string, an alias string and an int
 * flag, each with a plain getter and setter.
 */
package com.jallano.kangaroogoodcar.mvvm.login.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * Login answer of codeLogin, login, register and the WeChat login/register.
 */
public class TokenModel extends BaseModel {

    /**
     * token : 登录凭证
     * jpushAlias : 极光别名
     * isRegister : 1表示本次验证码登录新建了账号
     */
    @DefaultValue
    private String token;
    @DefaultValue
    private String jpushAlias;
    /**
     * Stored as an int, so callers compare it as a number, as in getIsRegister() == 1.
     */
    @DefaultValue
    private int isRegister;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJpushAlias() {
        return jpushAlias;
    }

    public void setJpushAlias(String jpushAlias) {
        this.jpushAlias = jpushAlias;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }
}
