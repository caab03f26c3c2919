/*
 * Declares nothing past MyBaseBiz, so implementing it means meeting that base contract alone.
 */
package com.jallano.kangaroogoodcar.mvvm.home.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IOilCardBuy extends MyBaseBiz {

}
