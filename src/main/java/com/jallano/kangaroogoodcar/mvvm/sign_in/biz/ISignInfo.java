/*
 * Extends MyBaseBiz with what a sign-record list screen supplies: a setter for its items, its
 * SmartRefreshLayout and an int type.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignItemModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface ISignInfo extends MyBaseBiz{

    void setListSignItem(List<SignItemModel> data);
    SmartRefreshLayout getSmartRefreshLayout();
    int getType();
}
