/*
 * Holds an order count plus a nested price pair of paid and discount totals, with plain getters
 * and setters and no logic.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 加油记录统计：订单数及金额
 */
public class OilRecordTopModel extends BaseModel {
    @DefaultValue
    private int count;
    private PriceBean price;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    /**
     * The two totals sit in this nested object, so getPrice returns null until setPrice is called,
     * while inside it each total starts at 0.0 and is stored exactly as given, with no rounding or
     * check that one is below the other.
     */
    public static class PriceBean extends BaseModel {
        /**
         * 实付总额
         */
        private double realPrice;
        /**
         * 优惠总额
         */
        private double discountPrice;

        public double getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(double realPrice) {
            this.realPrice = realPrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }
    }
}
