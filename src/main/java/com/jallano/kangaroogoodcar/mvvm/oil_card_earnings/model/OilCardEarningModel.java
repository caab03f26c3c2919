/*
 * Read-only yearly totals of oil-card earnings, plus a per-month breakdown as a list of
 * MonthEarningsListModel. Both totals are doubles marked DefaultValue, while the month list
 * carries no such mark.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * @desc :油卡收益（全年）
 */
public class OilCardEarningModel extends BaseModel {
    /**
     * 团队消费
     */
    @DefaultValue
    private double totalPrice;
    /**
     * 我的收益
     */
    @DefaultValue
    private double totalIncome;
    /**
     * 按月分组
     */
    private ArrayList<MonthEarningsListModel> month;

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    /**
     * Returns the stored list itself, not a copy, and null if none was set.
     */
    public ArrayList<MonthEarningsListModel> getMonth() {
        return month;
    }
}
