package com.jallano.kangaroogoodcar.mvvm.my_card.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Gas(biz)-E卡项目
 */
public interface IECardItem extends MyBaseBiz {

    /**
     * 获取SmartRefreshLayout
     *
     * @return：SmartRefreshLayout
     */
    SmartRefreshLayout getSmartRefreshLayout();

    /**
     * 获取MultiStateView
     *
     * @return：MultiStateView
     */
    MultiStateView getMultiStateView();

}
