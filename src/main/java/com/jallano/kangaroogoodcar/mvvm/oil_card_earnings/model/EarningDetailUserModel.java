/*
 * Carries the consumer's mobile number and avatar string for an earnings-detail result, as two
 * DefaultValue-marked string fields with plain getters and setters that apply no formatting.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class EarningDetailUserModel extends BaseModel {
    @DefaultValue
    String consumerMobile;
    @DefaultValue
    String avatar;

    public String getConsumerMobile() {
        return consumerMobile;
    }

    public void setConsumerMobile(String consumerMobile) {
        this.consumerMobile = consumerMobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
