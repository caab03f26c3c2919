/*
 * Wraps the amount earned by one sign-in as a string. SignInActivity uses only its arrival, to
 * reload the sign-in data.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.model;

import com.jallano.kangaroogoodcar.base.BaseModel;


/**
 * Answer to a sign-in.
 */
public class SignInCompleteModel extends BaseModel {

    private String oilAmount; //本次签到所得

    public String getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(String oilAmount) {
        this.oilAmount = oilAmount;
    }
}
