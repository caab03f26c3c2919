/*
 * A Serializable voucher denomination holding an id, a face value and a discount, where compareTo
 * orders by face value.
 */
package com.jallano.kangaroogoodcar.voucher.entity;

import java.io.Serializable;

/**
 * 电子券面额。Sorted by face value, the smallest first.
 */
public class ElectronicVoucherMoneyEntity implements Serializable, Comparable<ElectronicVoucherMoneyEntity> {
    private String id;
    /**
     * 面额
     */
    private double price;
    /**
     * 折扣，应付 = 面额 × 折扣
     */
    private double discount;

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscount() {
        return discount;
    }

    @Override
    public int compareTo(ElectronicVoucherMoneyEntity o) {
        // Equal prices compare as 0 whatever the id or discount.
        return Double.compare(price, o.price);
    }
}
