/*
 * Holds one page of ledger rows and the number of the last page. The list is returned as stored
 * and may be null, unlike AdvertModel's image list.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;


/**
 * A page of the oil-points ledger.
 */
public class SignDetailsModel extends BaseModel {

    private List<SignItemModel> list;
    private int lastPage;

    public List<SignItemModel> getList() {
        return list;
    }

    public void setList(List<SignItemModel> list) {
        this.list = list;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }
}
