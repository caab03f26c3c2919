/*
 * Reports one coupon's use as a single int flag; the field has package access, so code in this
 * package can also read it without the getter.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class CouponCheckModel extends BaseModel {

    /**
     * 一元券是否被使用  0 未使用  1已使用
     */
    @DefaultValue
    int isUse;

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }
}
