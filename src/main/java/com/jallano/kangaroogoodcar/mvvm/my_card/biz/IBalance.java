package com.jallano.kangaroogoodcar.mvvm.my_card.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.my_card.model.BalanceModel;
import com.jallano.kangaroogoodcar.mvvm.my_card.model.CardListModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Gas(biz)-余额
 */
public interface IBalance extends MyBaseBiz {

    /**
     * 获取SmartRefreshLayout
     *
     * @return：SmartRefreshLayout
     */
    SmartRefreshLayout getSmartRefreshLayout();

    /**
     * 获取状态
     *
     * @return：状态
     */
    int getStatus();

    /**
     * 获取MultiStateView
     *
     * @return：MultiStateView
     */
    MultiStateView getMultiStateView();

    /**
     * 获取eCradId
     *
     * @return：eCradId
     */
    int getECradID();

    /**
     * 设置E卡余额模型
     *
     * @param model：E卡余额模型
     */
    void setEBalanceModel(BalanceModel model);

    /**
     * 设置主账户余额模型
     *
     * @param model：主账户余额模型
     */
    void setMainBalanceModel(BalanceModel model);

    /**
     * 设置卡列表模型
     *
     * @param model：卡列表模型
     */
    void setCardListModel(CardListModel model);

    /**
     * 激活成功
     */
    void setActivateSuccess();

}
