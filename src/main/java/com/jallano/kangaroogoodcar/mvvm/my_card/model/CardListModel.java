/*
 * Wraps the E-card list as a list of nested entries, each holding an id, an amount, a status and a
 * business name. The list has only a getter. Each entry's only setter is for status, so one card
 * can be marked activated in place without reloading the list.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

/**
 * Model-E卡列表
 */
public class CardListModel extends BaseModel {

    /**
     * Null until filled. MyCardFragment checks for null and empty before reading it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一张E卡：status 3 为已激活，2 为未激活
     */
    public static class ListBean extends BaseModel {
        @DefaultValue
        private int id;
        @DefaultValue
        private double money;
        @DefaultValue
        private int status;
        @DefaultValue
        private String businessName;

        public int getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        /**
         * MyCardFragment sets this to 3 after a successful activation and then redraws only that
         * row.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getBusinessName() {
            return businessName;
        }
    }
}
