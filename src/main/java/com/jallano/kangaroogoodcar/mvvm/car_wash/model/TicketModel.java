/*
 * Holds one page of service tickets: lastPage plus a list of ListBean entries, each describing one
 * ticket with its order, code, QR image, validity window, status and type. Every field has a plain
 * getter and setter with no checks. ElectronicDetailActivity receives a single ListBean through
 * the "data" intent extra and shows its serviceName, yzm, qrcodeUrl, validity dates and orderNo.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

/**
 * 服务券列表
 */
public class TicketModel extends BaseModel {
    /**
     * 最后一页
     */
    @DefaultValue
    private int lastPage;
    /**
     * Unlike the advert and category models, whose getters swap null for an empty list, this list
     * gets no default, so getList can return null and callers must check before iterating.
     */
    private List<ListBean> list;

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 服务券
     */
    public static class ListBean extends BaseModel {
        @DefaultValue
        private int id;
        @DefaultValue
        private int ticketId;
        /**
         * 订单id
         */
        @DefaultValue
        private String orderId;
        @DefaultValue
        private String orderNo;
        /**
         * 服务名称
         */
        @DefaultValue
        private String serviceName;
        /**
         * 油站名称（eleType 3）
         */
        @DefaultValue
        private String gasName;
        /**
         * 验证码
         */
        @DefaultValue
        private String yzm;
        /**
         * ElectronicDetailActivity loads this into img_qrcode through
         * GlideHelperDshc.loadImgNoDefault.
         */
        @DefaultValue
        private String qrcodeUrl;
        /**
         * 券状态
         */
        @DefaultValue
        private int status;
        /**
         * dateBeginTime and dateOutTime stay strings here; ElectronicDetailActivity passes each
         * through DateUtil.string2Date and joins the two with 至 to show the validity range.
         */
        @DefaultValue
        private String dateBeginTime;
        @DefaultValue
        private String dateOutTime;
        /**
         * 核销时间
         */
        @DefaultValue
        private String confirmAt;
        @DefaultValue
        private String useTime;
        /**
         * 1 洗车券 2 加油券
         */
        @DefaultValue
        private int type;
        /**
         * 3 四川电子券
         */
        @DefaultValue
        private int eleType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTicketId() {
            return ticketId;
        }

        public void setTicketId(int ticketId) {
            this.ticketId = ticketId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Shown after the 订单号 label on the detail screen; orderId is a separate string field.
         */
        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getGasName() {
            return gasName;
        }

        public void setGasName(String gasName) {
            this.gasName = gasName;
        }

        /**
         * ElectronicDetailActivity shows this value after the 券码： label.
         */
        public String getYzm() {
            return yzm;
        }

        public void setYzm(String yzm) {
            this.yzm = yzm;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        /**
         * A raw int with no mapping in this class, unlike RechargeRecordModel, which turns its
         * status into text and a color.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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

        public String getConfirmAt() {
            return confirmAt;
        }

        public void setConfirmAt(String confirmAt) {
            this.confirmAt = confirmAt;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        /**
         * Only the values 1 and 2 are described; the getter passes any other int through
         * unchanged.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Independent of type: eleType 3 marks the ticket kind that also carries gasName, per the
         * field comments.
         */
        public int getEleType() {
            return eleType;
        }

        public void setEleType(int eleType) {
            this.eleType = eleType;
        }
    }
}
