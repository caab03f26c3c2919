/*
 * Carries one car's configuration as flat strings, one field per item, such as body type, engine,
 * dimensions, brakes, airbags, tires and basic safety options. Each field has a plain getter and
 * setter that neither converts nor validates. CarDeployActivity reaches this object through
 * CarDetailModel.getDetail and joins carLong, carWide and carHigh into a single size line.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class DetailModel extends BaseModel {

    @DefaultValue
    private String id;
    /**
     * This is a second identifier string next to id, and nothing in this class links the two. Its
     * accessors keep the same spelling, getCarBriedId and setCarBriedId.
     */
    @DefaultValue
    private String carBriedId;
    /**
     * 车身结构
     */
    @DefaultValue
    private String carBody;
    /**
     * 生产商
     */
    @DefaultValue
    private String factoryMerchant;
    /**
     * 行李箱容积（L）
     */
    @DefaultValue
    private String cargoVolume;
    /**
     * 车级
     */
    @DefaultValue
    private String level;
    /**
     * 变速箱
     */
    @DefaultValue
    private String transmissionCase;
    /**
     * 发动机型号
     */
    @DefaultValue
    private String engineModel;
    /**
     * 燃料形式
     */
    @DefaultValue
    private String fuelType;
    /**
     * 厂商质保政策
     */
    @DefaultValue
    private String warrantyPolicy;
    /**
     * 排量（L）
     */
    @DefaultValue
    private String displacement;
    /**
     * 进气形式
     */
    @DefaultValue
    private String intakeForm;
    /**
     * 汽缸排列形式
     */
    @DefaultValue
    private String cylinderArrangementForm;
    /**
     * 长
     */
    @DefaultValue
    private String carLong;
    /**
     * 宽
     */
    @DefaultValue
    private String carWide;
    /**
     * 高
     */
    @DefaultValue
    private String carHigh;
    /**
     * 轴距
     */
    @DefaultValue
    private String wheelBase;
    /**
     * 全尺寸修复
     */
    @DefaultValue
    private String reparationQuality;
    /**
     * 最大马力
     */
    @DefaultValue
    private String maxHorsePower;
    /**
     * 最大功率
     */
    @DefaultValue
    private String maxPower;
    /**
     * 最大功率转速
     */
    @DefaultValue
    private String maxPowerSpeed;
    /**
     * 最大扭矩
     */
    @DefaultValue
    private String maxOrque;
    /**
     * 最大扭矩转速
     */
    @DefaultValue
    private String maxtOrqueSpeed;
    /**
     * 燃油标号
     */
    @DefaultValue
    private String fuelGrade;
    /**
     * 转向助力
     */
    @DefaultValue
    private String turnPower;
    /**
     * 前刹车类型
     */
    @DefaultValue
    private String frontBrakeType;

    /**
     * 后刹车类型
     */
    @DefaultValue
    private String behindBreakType;
    /**
     * 驾驶模式切换
     */
    @DefaultValue
    private String driveMode;
    /**
     * 主驾驶位安全气囊
     */
    @DefaultValue
    private String driverSeatAirbag;
    /**
     * 副驾驶安全气囊
     */
    @DefaultValue
    private String deputySeatAirbag;
    /**
     * 无钥匙进入系统
     */
    @DefaultValue
    private String noKeyEntry;
    /**
     * 前轮胎规格
     */
    @DefaultValue
    private String frontTireSize;
    /**
     * 后轮胎规格
     */
    @DefaultValue
    private String rearTireSize;
    /**
     * 备胎类型
     */
    @DefaultValue
    private String spareTireType;
    /**
     * 基础配置 防抱死
     */
    @DefaultValue
    private String abs;
    /**
     * 基础配置 制动电子辅助
     */
    @DefaultValue
    private String brakEassist;
    /**
     * 基础配置 牵引力控制
     */
    @DefaultValue
    private String tractionControl;
    /**
     * 创建时间
     */
    @DefaultValue
    private String createdAt;

    /**
     * Returns the stored id as it is; there is no fallback to carBriedId when it is null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarBriedId() {
        return carBriedId;
    }

    /**
     * Like every other setter here, this one only assigns: passing null clears the value, and
     * nothing is trimmed or checked.
     */
    public void setCarBriedId(String carBriedId) {
        this.carBriedId = carBriedId;
    }

    public String getCarBody() {
        return carBody;
    }

    public void setCarBody(String carBody) {
        this.carBody = carBody;
    }

    public String getFactoryMerchant() {
        return factoryMerchant;
    }

    public void setFactoryMerchant(String factoryMerchant) {
        this.factoryMerchant = factoryMerchant;
    }

    /**
     * Volume is kept as text in the unit given on the field, litres. A caller that needs a number
     * has to parse it and cope with text that is not numeric.
     */
    public String getCargoVolume() {
        return cargoVolume;
    }

    public void setCargoVolume(String cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTransmissionCase() {
        return transmissionCase;
    }

    public void setTransmissionCase(String transmissionCase) {
        this.transmissionCase = transmissionCase;
    }

    public String getEngineModel() {
        return engineModel;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getWarrantyPolicy() {
        return warrantyPolicy;
    }

    public void setWarrantyPolicy(String warrantyPolicy) {
        this.warrantyPolicy = warrantyPolicy;
    }

    /**
     * Displacement is likewise text in litres, and no conversion happens on get or set.
     */
    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getIntakeForm() {
        return intakeForm;
    }

    public void setIntakeForm(String intakeForm) {
        this.intakeForm = intakeForm;
    }

    public String getCylinderArrangementForm() {
        return cylinderArrangementForm;
    }

    public void setCylinderArrangementForm(String cylinderArrangementForm) {
        this.cylinderArrangementForm = cylinderArrangementForm;
    }

    /**
     * CarDeployActivity appends this value, then carWide, then carHigh, with nothing in between.
     * For 4600, 1800 and 1500 it shows 460018001500, so any unit or separator must already be
     * inside these strings.
     */
    public String getCarLong() {
        return carLong;
    }

    public void setCarLong(String carLong) {
        this.carLong = carLong;
    }

    /**
     * This is the second of the three size parts, read in that order.
     */
    public String getCarWide() {
        return carWide;
    }

    public void setCarWide(String carWide) {
        this.carWide = carWide;
    }

    /**
     * This is the last of the three size parts; a null here becomes the text "null" when
     * concatenated.
     */
    public String getCarHigh() {
        return carHigh;
    }

    public void setCarHigh(String carHigh) {
        this.carHigh = carHigh;
    }

    public String getWheelBase() {
        return wheelBase;
    }

    public void setWheelBase(String wheelBase) {
        this.wheelBase = wheelBase;
    }

    public String getReparationQuality() {
        return reparationQuality;
    }

    public void setReparationQuality(String reparationQuality) {
        this.reparationQuality = reparationQuality;
    }

    /**
     * Horsepower and power are two separate fields, and nothing here derives one from the other.
     */
    public String getMaxHorsePower() {
        return maxHorsePower;
    }

    public void setMaxHorsePower(String maxHorsePower) {
        this.maxHorsePower = maxHorsePower;
    }

    public String getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(String maxPower) {
        this.maxPower = maxPower;
    }

    public String getMaxPowerSpeed() {
        return maxPowerSpeed;
    }

    public void setMaxPowerSpeed(String maxPowerSpeed) {
        this.maxPowerSpeed = maxPowerSpeed;
    }

    /**
     * Accessor names follow the field spelling exactly, maxOrque here and maxtOrqueSpeed below, so
     * anything that reads these properties by name has to use the same spelling.
     */
    public String getMaxOrque() {
        return maxOrque;
    }

    public void setMaxOrque(String maxOrque) {
        this.maxOrque = maxOrque;
    }

    public String getMaxtOrqueSpeed() {
        return maxtOrqueSpeed;
    }

    public void setMaxtOrqueSpeed(String maxtOrqueSpeed) {
        this.maxtOrqueSpeed = maxtOrqueSpeed;
    }

    public String getFuelGrade() {
        return fuelGrade;
    }

    public void setFuelGrade(String fuelGrade) {
        this.fuelGrade = fuelGrade;
    }

    public String getTurnPower() {
        return turnPower;
    }

    public void setTurnPower(String turnPower) {
        this.turnPower = turnPower;
    }

    public String getFrontBrakeType() {
        return frontBrakeType;
    }

    public void setFrontBrakeType(String frontBrakeType) {
        this.frontBrakeType = frontBrakeType;
    }

    /**
     * This rear brake accessor is spelled behindBreakType, unlike frontBrakeType, so a reader by
     * property name must use this exact form.
     */
    public String getBehindBreakType() {
        return behindBreakType;
    }

    public void setBehindBreakType(String behindBreakType) {
        this.behindBreakType = behindBreakType;
    }

    public String getDriveMode() {
        return driveMode;
    }

    public void setDriveMode(String driveMode) {
        this.driveMode = driveMode;
    }

    /**
     * Airbag, keyless entry and basic-configuration items are also plain text, so whether a
     * feature is present is expressed by whatever string was set, not by a boolean.
     */
    public String getDriverSeatAirbag() {
        return driverSeatAirbag;
    }

    public void setDriverSeatAirbag(String driverSeatAirbag) {
        this.driverSeatAirbag = driverSeatAirbag;
    }

    public String getDeputySeatAirbag() {
        return deputySeatAirbag;
    }

    public void setDeputySeatAirbag(String deputySeatAirbag) {
        this.deputySeatAirbag = deputySeatAirbag;
    }

    public String getNoKeyEntry() {
        return noKeyEntry;
    }

    public void setNoKeyEntry(String noKeyEntry) {
        this.noKeyEntry = noKeyEntry;
    }

    /**
     * Front and rear tire sizes are independent fields; setting one leaves the other unchanged.
     */
    public String getFrontTireSize() {
        return frontTireSize;
    }

    public void setFrontTireSize(String frontTireSize) {
        this.frontTireSize = frontTireSize;
    }

    public String getRearTireSize() {
        return rearTireSize;
    }

    public void setRearTireSize(String rearTireSize) {
        this.rearTireSize = rearTireSize;
    }

    public String getSpareTireType() {
        return spareTireType;
    }

    public void setSpareTireType(String spareTireType) {
        this.spareTireType = spareTireType;
    }

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    /**
     * The same exact-spelling rule applies to brakEassist.
     */
    public String getBrakEassist() {
        return brakEassist;
    }

    public void setBrakEassist(String brakEassist) {
        this.brakEassist = brakEassist;
    }

    public String getTractionControl() {
        return tractionControl;
    }

    public void setTractionControl(String tractionControl) {
        this.tractionControl = tractionControl;
    }

    /**
     * Creation time is kept as an unparsed string, and no time zone or format is applied here.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
