/*
 * Wraps one sign-in payload: a list of SignEntity items under cycleOil and a single
 * SignInInfoEntity summary, each with a plain getter and setter.
 */
package com.jallano.kangaroogoodcar.sign.entity;

import java.util.List;

public class Sign {

    private List<SignEntity> cycleOil;
    private SignInInfoEntity info;

    public SignInInfoEntity getInfo() {
        return info;
    }

    public void setInfo(SignInInfoEntity info) {
        this.info = info;
    }

    public List<SignEntity> getCycleOil() {
        return cycleOil;
    }

    public void setCycleOil(List<SignEntity> cycleOil) {
        this.cycleOil = cycleOil;
    }
}
