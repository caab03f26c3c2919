/*
 * Holds two ErrorCodeModel lists that Gson fills from the JSON keys "new" and "old"; the fields
 * need other names because new is a Java keyword. Each getter swaps a missing list for an empty
 * one stored in the field, so callers never get null and items added to the returned list stay in
 * the model. A setter may still store null, which the next getter call replaces with an empty
 * list.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.model;

import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllErrorCodeModel extends BaseModel {

    @SerializedName("new")
    private ArrayList<ErrorCodeModel> newErrorCodes;
    @SerializedName("old")
    private ArrayList<ErrorCodeModel> oldErrorCodes;

    public ArrayList<ErrorCodeModel> getNewErrorCodes() {
        if (newErrorCodes == null) {
            newErrorCodes = new ArrayList<>();
        }
        return newErrorCodes;
    }

    public void setNewErrorCodes(ArrayList<ErrorCodeModel> newErrorCodes) {
        this.newErrorCodes = newErrorCodes;
    }

    public ArrayList<ErrorCodeModel> getOldErrorCodes() {
        if (oldErrorCodes == null) {
            oldErrorCodes = new ArrayList<>();
        }
        return oldErrorCodes;
    }

    public void setOldErrorCodes(ArrayList<ErrorCodeModel> oldErrorCodes) {
        this.oldErrorCodes = oldErrorCodes;
    }
}
