/*
 * Contract for a goods detail screen: it receives the loaded model and supplies the goods id,
 * quantity, chosen spec id and MultiStateView.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel;
import com.kennyc.view.MultiStateView;

public interface IGoodsDetail extends MyBaseBiz {
    void setGoodsInfo(GoodsDetailModel goodsDetailModel);
    String getGoodsId();

    int getNum();

    String getSpecId();

    MultiStateView getMultiStateView();
}
