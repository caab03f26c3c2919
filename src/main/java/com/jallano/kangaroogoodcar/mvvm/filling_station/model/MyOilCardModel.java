/*
 * An oil card in the user's card list, with its number, remark and type name, logo and background,
 * all exposed through getters only. The same class also serves as a placeholder row, told apart by
 * noCard.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 我的加油卡。noCard 的一项是列表里的“添加油卡”。
 */
public class MyOilCardModel extends BaseModel {
    @DefaultValue
    private String id;
    @DefaultValue
    private String oilCardNumber;
    @DefaultValue
    private String remark;
    @DefaultValue
    private String typeId;
    @DefaultValue
    private String typeName;
    @DefaultValue
    private String typeLogo;
    @DefaultValue
    private String typeBackground;
    private boolean noCard;

    /**
     * Leaves noCard false, the state for a real card.
     */
    public MyOilCardModel() {
    }

    public MyOilCardModel(boolean noCard) {
        this.noCard = noCard;
    }

    public String getId() {
        return id;
    }

    public String getOilCardNumber() {
        return oilCardNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeLogo() {
        return typeLogo;
    }

    public String getTypeBackground() {
        return typeBackground;
    }

    public boolean isNoCard() {
        return noCard;
    }
}
