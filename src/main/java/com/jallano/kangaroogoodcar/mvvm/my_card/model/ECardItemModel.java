/*
 * The outer class holds no fields. Every spending record is a nested ListBean with read-only id,
 * gasName, deducted amount and creation time, the last kept as an unparsed string.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * Model-E卡消费记录（列表项见 ListBean）
 */
public class ECardItemModel extends BaseModel {

    /**
     * Static, so instances can be created and listed without any outer ECardItemModel.
     */
    public static class ListBean extends BaseModel {
        /**
         * 消费记录ID，详情按此查询
         */
        @DefaultValue
        private int id;
        @DefaultValue
        private String gasName;
        @DefaultValue
        private double cardDeductionMoney;
        @DefaultValue
        private String createdAt;

        public int getId() {
            return id;
        }

        public String getGasName() {
            return gasName;
        }

        public double getCardDeductionMoney() {
            return cardDeductionMoney;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
