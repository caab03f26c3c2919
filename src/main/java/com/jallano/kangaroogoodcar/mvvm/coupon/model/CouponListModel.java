package com.jallano.kangaroogoodcar.mvvm.coupon.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

/**
 * One page of the user's coupons: the list and the number of the last page.
 */
public class CouponListModel extends BaseModel {

    private List<CouponModel> list;
    private int lastPage;

    public List<CouponModel> getList() {
        return list;
    }

    public int getLastPage() {
        return lastPage;
    }
}
