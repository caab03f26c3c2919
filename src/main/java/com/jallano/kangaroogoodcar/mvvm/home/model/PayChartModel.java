/*
 * Carries the WeChat Pay app request fields one to one, all as strings, with a getter and setter
 * each and no checks.
 */
package com.jallano.kangaroogoodcar.mvvm.home.model;

import com.google.gson.annotations.SerializedName;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * WeChat pay request fields, passed unchanged into PayReq. The "package" key is held in
 * packageName because package is a Java keyword.
 */
public class PayChartModel extends BaseModel {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Because the annotation fixes the JSON key, the Java field name can change without affecting
     * parsing or serialising.
     */
    @SerializedName("package")
    private String packageName;
    private String noncestr;
    /**
     * The timestamp stays a string, the same type PayReq uses for it, so no number conversion is
     * needed on the way through.
     */
    private String timestamp;
    /**
     * paySign is the server's signature over the other fields, so every field must reach PayReq
     * exactly as received or the payment is rejected.
     */
    private String paySign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }
}
