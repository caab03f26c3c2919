/*
 * Implemented by GoodsClassifyActivity, which fills its left list, and the right pane with the
 * first category's children, from the list passed to setGoodsTypeModelList.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsTypeModel;

import java.util.ArrayList;

public interface IGoodsClassify extends MyBaseBiz {

    /**
     * 配置商品分类数据
     * @param goodsTypeModelList
     */
    void setGoodsTypeModelList(ArrayList<GoodsTypeModel> goodsTypeModelList);

}
