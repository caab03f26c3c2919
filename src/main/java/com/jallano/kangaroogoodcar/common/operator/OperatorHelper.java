package com.jallano.kangaroogoodcar.common.operator;

import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;

/**
 * 当前用户（会话）：登录后 /user/getInfo 的结果，另带本地的城市与消息数。
 * getId() 为空即未登录。
 */
public class OperatorHelper {

    private static UserInfoModel operator;

    /**
     * Never null: before any user is set (or after a null one) this is an empty guest model.
     */
    public static UserInfoModel getInstance() {
        if (operator == null) {
            operator = new UserInfoModel();
        }
        return operator;
    }

    public static void setOperator(UserInfoModel model) {
        operator = model;
    }
}
