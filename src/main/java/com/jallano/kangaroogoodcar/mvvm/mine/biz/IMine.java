package com.jallano.kangaroogoodcar.mvvm.mine.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IMine extends MyBaseBiz {
    void setCouponListModel(CouponListModel couponListModel);
    void refreshData();
    SmartRefreshLayout getRefreshLayout();
}
