/*
 * Only oilCardModel has a setter, so it is the one part a caller can replace after loading;
 * getList returns the field as is and can be null.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

/**
 * 油卡充值页：当前油卡、充值面额、说明、客服电话、服务费率
 */
public class RechargeModel extends BaseModel {
    private RechargeOilCardModel oilCardModel;
    private List<RechargePriceModel> list;
    @DefaultValue
    private String description;
    @DefaultValue
    private String hotline;
    /**
     * 服务费 = 费率 × 实付
     */
    private float serviceFeeRate;

    public RechargeOilCardModel getOilCardModel() {
        return oilCardModel;
    }

    public void setOilCardModel(RechargeOilCardModel oilCardModel) {
        this.oilCardModel = oilCardModel;
    }

    public List<RechargePriceModel> getList() {
        return list;
    }

    public String getDescription() {
        return description;
    }

    public String getHotline() {
        return hotline;
    }

    /**
     * For example, a rate of 0.01 with 200 paid gives a fee of 2, following the field comment.
     */
    public float getServiceFeeRate() {
        return serviceFeeRate;
    }
}
