/*
 * Implemented by GoodsDetailClassifyActivity. There, getTypeId returns the id received under
 * "typeId", and setGoodsDetailTypeModel takes the sub-category data that the activity turns into
 * tabs.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsDetailTypeModel;

public interface IGoodsDetailClassify extends MyBaseBiz {

    /**
     * 设置商品二级分类数据
     */
    void setGoodsDetailTypeModel(GoodsDetailTypeModel typeModel);

    /**
     * 获取typeId
     */
    String getTypeId();

}
