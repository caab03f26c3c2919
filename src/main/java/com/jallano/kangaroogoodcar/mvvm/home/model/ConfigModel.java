/*
 * Holds a set of named settings, each one a StatusBean of three strings (name, value, remarks),
 * with a plain getter and setter per setting and no logic beyond them. IHome.setConfigModel takes
 * the whole object. Every setting starts as null until it is set, so a caller needs a null check
 * before calling getValue() on any of them.
 */
package com.jallano.kangaroogoodcar.mvvm.home.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

public class ConfigModel extends BaseModel {

    private StatusBean gasStatus;
    private StatusBean cddPaymentType;


    private StatusBean cachePrice;
    private StatusBean systemMaintenance;
    private StatusBean paymentType;
    private StatusBean payDistance;
    private StatusBean electronicPayType;
    private StatusBean TybRemarks;

    public StatusBean getCddPaymentType() {
        return cddPaymentType;
    }

    public void setCddPaymentType(StatusBean cddPaymentType) {
        this.cddPaymentType = cddPaymentType;
    }

    public StatusBean getGasStatus() {
        return gasStatus;
    }

    public void setGasStatus(StatusBean gasStatus) {
        this.gasStatus = gasStatus;
    }

    public StatusBean getCachePrice() {
        return cachePrice;
    }

    public void setCachePrice(StatusBean cachePrice) {
        this.cachePrice = cachePrice;
    }

    public StatusBean getSystemMaintenance() {
        return systemMaintenance;
    }

    public void setSystemMaintenance(StatusBean systemMaintenance) {
        this.systemMaintenance = systemMaintenance;
    }

    public StatusBean getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(StatusBean paymentType) {
        this.paymentType = paymentType;
    }

    public StatusBean getPayDistance() {
        return payDistance;
    }

    public void setPayDistance(StatusBean payDistance) {
        this.payDistance = payDistance;
    }

    public StatusBean getElectronicPayType() {
        return electronicPayType;
    }

    public void setElectronicPayType(StatusBean electronicPayType) {
        this.electronicPayType = electronicPayType;
    }

    public StatusBean getTybRemarks() {
        return TybRemarks;
    }

    /**
     * Assigning without this. works here because the field TybRemarks and the parameter tybRemarks
     * differ in case.
     */
    public void setTybRemarks(StatusBean tybRemarks) {
        TybRemarks = tybRemarks;
    }

    /**
     * One setting held as three strings with no parsing or checking, so any value arrives as text
     * and converting it is left to each reader.
     */
    public static class StatusBean {
        private String name;
        private String value;
        private String remarks;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        @Override
        public String toString() {
            return "StatusBean{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    ", remarks='" + remarks + '\'' +
                    '}';
        }

    }

    /**
     * Prints six of the eight settings: gasStatus, cachePrice, systemMaintenance, paymentType,
     * cddPaymentType and payDistance. electronicPayType and TybRemarks do not appear in the
     * output. Each nested StatusBean prints through its own toString, and a null one prints as
     * null.
     */
    @Override
    public String toString() {
        return "ConfigModel{" +
                "gasStatus=" + gasStatus +
                ", cachePrice=" + cachePrice +
                ", systemMaintenance=" + systemMaintenance +
                ", paymentType=" + paymentType +
                ", cddPaymentType=" + cddPaymentType +
                ", payDistance=" + payDistance +
                '}';
    }
}
