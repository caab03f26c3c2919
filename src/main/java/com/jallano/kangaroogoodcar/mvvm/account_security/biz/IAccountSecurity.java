/*
 * Callback through which account-security logic hands a loaded AccountSecurityModel back to the
 * screen showing it, on top of the MyBaseBiz contract.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.AccountSecurityModel;

public interface IAccountSecurity extends MyBaseBiz {
    /**
     * 设置账号安全信息
     * @param accountSecurityModel
     */
    void setAccountSecurityModel(AccountSecurityModel accountSecurityModel);
}
