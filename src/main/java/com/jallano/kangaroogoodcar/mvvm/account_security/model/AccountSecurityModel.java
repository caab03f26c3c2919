/*
 * Holds three int flags for an account: login password, payment password and real-name auth. Each
 * flag is turned into Chinese status text for display. AccountSecurityActivity binds an instance
 * to its layout as baseModel.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class AccountSecurityModel extends BaseModel {

    /**
     * password : 0
     * paymentPwd : 0
     * auth : 0
     */
    @DefaultValue
    private int password;
    @DefaultValue
    private int paymentPwd;
    private String passwordStr;
    private String paymentPwdStr;
    private String authStr;
    @DefaultValue
    private int auth;

    public int getPassword() {
        return password;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public int getPaymentPwd() {
        return paymentPwd;
    }

    public void setPaymentPwd(int paymentPwd) {
        this.paymentPwd = paymentPwd;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    /**
     * The label comes from the password flag, not from passwordStr. A value of 0 gives the first
     * label, and any other value, e.g. 1, gives the second.
     */
    public String getPasswordStr() {
        return password == 0 ? "设置密码" : "修改登录密码";
    }

    public void setPasswordStr(String passwordStr) {
        this.passwordStr = passwordStr;
    }

    /**
     * Derived from paymentPwd in the same way: 0 gives the not-set text, and any non-zero value
     * gives the change text.
     */
    public String getPaymentPwdStr() {
        return paymentPwd == 0 ? "未设置支付密码" : "修改支付密码";
    }

    public void setPaymentPwdStr(String paymentPwdStr) {
        this.paymentPwdStr = paymentPwdStr;
    }

    /**
     * Maps auth as follows: -1 gives failed, 1 gives under review and 2 gives certified. A value
     * of 0, or any unlisted value such as 5, falls through to the not-certified text.
     */
    public String getAuthStr() {
        switch (getAuth()) {
            case -1:
                return "认证失败";
            case 0:
            default:
                return "未认证";
            case 1:
                return "审核中";
            case 2:
                return "已认证";
        }
    }

    public void setAuthStr(String authStr) {
        this.authStr = authStr;
    }
}
