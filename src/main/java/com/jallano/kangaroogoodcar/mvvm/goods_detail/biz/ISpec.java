/*
 * Callback that SpecAdapter calls after a selectable value is tapped, passing its spec group and
 * the value.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.biz;

import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.AttrModel;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.SpecModel;

public interface ISpec {
    void setCheckedSpec(SpecModel item, AttrModel attrModel);
}
