/*
 * Adds to the base view contract the multi-state view that the address list switches between
 * states.
 */
package com.jallano.kangaroogoodcar.mvvm.address.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.kennyc.view.MultiStateView;

/**
 * <p>描述：地址管理业务类接口</p>
 */
public interface IAddress extends MyBaseBiz {
    MultiStateView getMultiStateView();
}
