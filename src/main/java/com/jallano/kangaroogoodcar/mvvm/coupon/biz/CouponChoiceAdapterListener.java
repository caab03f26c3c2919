/*
 * Receives choice-list clicks; the header reports position -1 and a null coupon.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.biz;

import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;

public interface CouponChoiceAdapterListener {
	void onItemClick(int position, CouponModel model);
}
