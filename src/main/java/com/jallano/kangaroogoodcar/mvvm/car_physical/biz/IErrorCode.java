/*
 * Contract for a screen that receives new and old error-code lists together in one
 * AllErrorCodeModel and exposes its SwipeRefreshLayout.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.AllErrorCodeModel;

public interface IErrorCode extends MyBaseBiz {
    void setAllErrorCode(AllErrorCodeModel allErrorCodeModel);

    SwipeRefreshLayout getRefreshLayout();
}
