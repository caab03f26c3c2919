/*
 * Extends MyBaseBiz with one call, getTypeId, which returns a goods category id.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.adapter;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IGoodsFragment extends MyBaseBiz {

    /**
     * 获取分类id
     */
    String getTypeId();

}
