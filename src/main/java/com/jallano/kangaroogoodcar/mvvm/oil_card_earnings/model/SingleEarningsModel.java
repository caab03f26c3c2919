/*
 * Represents a single earnings record: the earning amount, the consumption amount, a type code
 * with its name, a creation timestamp string and the consumer's name and mobile number. Gson maps
 * the JSON keys "incomeBalance" and "price" onto the earnings and recharge floats. The two label
 * getters format those floats through decimalFormat3 on each call, and any value stored through a
 * label setter is not read back.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.google.gson.annotations.SerializedName;

public class SingleEarningsModel extends BaseModel {
    /**
     * The JSON key "incomeBalance" populates earnings, matching the mapping used in
     * MonthEarningsModel.
     */
    @DefaultValue
    @SerializedName("incomeBalance")
    private float earnings;
    @DefaultValue
    @SerializedName("price")
    private float recharge;
    @DefaultValue
    private String earningsStr;
    @DefaultValue
    private String rechargeStr;
    /**
     * Type is stored as an int code next to a separate typeName string, and nothing here links the
     * two.
     */
    @DefaultValue
    private int type;
    @DefaultValue
    private String typeName;
    /**
     * createdAt is kept as received, as a string, with no parsing.
     */
    @DefaultValue
    private String createdAt;
    @DefaultValue
    private String consumer;
    //消费者 的 手机号
    @DefaultValue
    private String consumerMobile;

    public float getEarnings() {
        return earnings;
    }

    public void setEarnings(float earnings) {
        this.earnings = earnings;
    }

    public float getRecharge() {
        return recharge;
    }

    public void setRecharge(float recharge) {
        this.recharge = recharge;
    }

    /**
     * Runs earnings through decimalFormat3 before wrapping it in the single-entry earnings label,
     * unlike MonthEarningsModel, which concatenates the raw float.
     */
    public String getEarningsStr() {
        return "单笔收益:" + DecimalFormatUtils.decimalFormat3(earnings) + "元";
    }

    public void setEarningsStr(String earningsStr) {
        this.earningsStr = earningsStr;
    }

    /**
     * Runs recharge through decimalFormat3 and wraps it in the consumption-amount label.
     */
    public String getRechargeStr() {
        return "消费金额:" + DecimalFormatUtils.decimalFormat3(recharge) + "元";
    }

    public void setRechargeStr(String rechargeStr) {
        this.rechargeStr = rechargeStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getConsumer() {
        return consumer;
    }

    public void setConsumer(String consumer) {
        this.consumer = consumer;
    }

    public String getConsumerMobile() {
        return consumerMobile;
    }

    public void setConsumerMobile(String consumerMobile) {
        this.consumerMobile = consumerMobile;
    }
}
