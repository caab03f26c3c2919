/*
 * Describes one oil card for recharging: its id, number and remark plus the card type's name,
 * logo, id and background. Instances come either from the no-argument constructor, with fields
 * then filled through setters, or from the seven-argument constructor that sets every field at
 * once. Only getOilCardNumber transforms its value; every other getter returns its field as
 * stored.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class RechargeOilCardModel extends BaseModel {

    @DefaultValue
    private String oilCardId;
    @DefaultValue
    private String oilCardNumber;
    @DefaultValue
    private String oilCardRemark;
    @DefaultValue
    private String typeName;
    @DefaultValue
    private String typeLogo;
    @DefaultValue
    private String typeId;
    @DefaultValue
    private String typeBackground;

    public RechargeOilCardModel() {
    }

    /**
     * Arguments are assigned in the order given, so callers must pass them in exactly this
     * sequence; swapping two Strings still compiles but stores them in the wrong fields.
     */
    public RechargeOilCardModel(String oilCardId, String oilCardNumber, String oilCardRemark, String typeName, String typeLogo, String typeId, String typeBackground) {
        this.oilCardId = oilCardId;
        this.oilCardNumber = oilCardNumber;
        this.oilCardRemark = oilCardRemark;
        this.typeName = typeName;
        this.typeLogo = typeLogo;
        this.typeId = typeId;
        this.typeBackground = typeBackground;
    }

    public String getOilCardId() {
        return oilCardId;
    }

    public void setOilCardId(String oilCardId) {
        this.oilCardId = oilCardId;
    }

    /**
     * 格式化为数字间加空格
     */
    public String getOilCardNumber() {
        // getFileAddSpace is inherited, not declared here, and runs on each read, so the field and
        // the setter keep the raw number and only this getter returns the spaced form.
        return getFileAddSpace(oilCardNumber);
    }

    public void setOilCardNumber(String oilCardNumber) {
        this.oilCardNumber = oilCardNumber;
    }

    public String getOilCardRemark() {
        return oilCardRemark;
    }

    public void setOilCardRemark(String oilCardRemark) {
        this.oilCardRemark = oilCardRemark;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeLogo() {
        return typeLogo;
    }

    public void setTypeLogo(String typeLogo) {
        this.typeLogo = typeLogo;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeBackground() {
        return typeBackground;
    }

    public void setTypeBackground(String typeBackground) {
        this.typeBackground = typeBackground;
    }
}
