/*
 * Wash order details: order-level strings and an int status, plus a list of ListBean tickets, each
 * with its own status, code, QR code URL and validity window. Prices stay text, so the two Str
 * getters only prepend the yuan sign. Unlike several other models, getList has no lazy creation
 * and can return null.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

/**
 * 洗车订单详情
 */
public class OrderModel extends BaseModel {
    /**
     * 订单id
     */
    @DefaultValue
    private String id;
    /**
     * 订单状态，见 OilStateType
     */
    @DefaultValue
    private int status;
    /**
     * 订单号
     */
    @DefaultValue
    private String orderNo;
    /**
     * 车型
     */
    @DefaultValue
    private String carType;
    /**
     * 张数
     */
    @DefaultValue
    private String packageNum;
    /**
     * 订单总价
     */
    @DefaultValue
    private String amountPrice;
    /**
     * 实付价格
     */
    @DefaultValue
    private String realPrice;
    /**
     * 优惠金额
     */
    @DefaultValue
    private String discountPrice;
    /**
     * 下单时间
     */
    @DefaultValue
    private String createdAt;
    /**
     * 付款时间
     */
    @DefaultValue
    private String paymentAt;
    /**
     * 洗车券
     */
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw status code; this class maps it to no text.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * The ticket count is a string, so comparing or adding it needs parsing first.
     */
    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public String getAmountPrice() {
        return amountPrice;
    }

    public void setAmountPrice(String amountPrice) {
        this.amountPrice = amountPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getPaymentAt() {
        return paymentAt;
    }

    public void setPaymentAt(String paymentAt) {
        this.paymentAt = paymentAt;
    }

    /**
     * Returns the stored reference as is, which may be null; check before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Prepends "¥" to the raw string with no formatting, so amountPrice "25.00" gives "¥25.00". A
     * null amountPrice gives "¥null", because Java string concatenation prints null as text.
     */
    public String getAmountPriceStr() {
        return "¥" + amountPrice;
    }

    /**
     * Same rule for the paid amount: realPrice "19.9" gives "¥19.9", with no rounding or padding
     * added.
     */
    public String getRealPriceStr() {
        return "¥" + realPrice;
    }

    /**
     * 洗车券
     */
    public static class ListBean extends BaseModel {
        /**
         * 券状态 0 未激活 1 已激活 2 已使用
         */
        @DefaultValue
        private int status;
        /**
         * 验证码
         */
        @DefaultValue
        private String yzm;
        /**
         * 二维码
         */
        @DefaultValue
        private String qrcodeUrl;
        /**
         * 生效时间
         */
        @DefaultValue
        private String dateBeginTime;
        /**
         * 失效时间
         */
        @DefaultValue
        private String dateOutTime;

        /**
         * Raw ticket state; there is no range check, so a number outside the documented three
         * values passes through unchanged.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getYzm() {
            return yzm;
        }

        public void setYzm(String yzm) {
            this.yzm = yzm;
        }

        /**
         * Only the URL string is held; loading the QR image happens elsewhere.
         */
        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        /**
         * Begin and end times stay text; comparing them with the current time needs parsing in a
         * format this class does not define.
         */
        public String getDateBeginTime() {
            return dateBeginTime;
        }

        public void setDateBeginTime(String dateBeginTime) {
            this.dateBeginTime = dateBeginTime;
        }

        public String getDateOutTime() {
            return dateOutTime;
        }

        public void setDateOutTime(String dateOutTime) {
            this.dateOutTime = dateOutTime;
        }
    }
}
