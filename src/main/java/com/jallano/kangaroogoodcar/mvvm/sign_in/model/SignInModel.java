/*
 * Top-level sign-in data: a SignInfoModel with the user's sign state and a list of
 * SigncycleOilModel entries, each held in a plain get/set pair.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

public class SignInModel extends BaseModel {

    private SignInfoModel info;
    private List<SigncycleOilModel> cycleOil;

    public SignInfoModel getInfo() {
        return info;
    }

    public void setInfo(SignInfoModel info) {
        this.info = info;
    }

    public List<SigncycleOilModel> getCycleOil() {
        return cycleOil;
    }

    public void setCycleOil(List<SigncycleOilModel> cycleOil) {
        this.cycleOil = cycleOil;
    }
}
