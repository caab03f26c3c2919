/*
 * Marker contract extending MyBaseBiz that adds no methods of its own.
 */
package com.jallano.kangaroogoodcar.mvvm.search.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IKeywords extends MyBaseBiz {



}
