/*
 * Holds one row of the all-orders list and serves both a multi-type list adapter and sorting.
 * getItemType returns type unchanged, so the server's type code picks the row layout. compareTo
 * sorts rows by createdAt text, newest first. All fields are kept in this one class whatever the
 * type.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 全部订单的一项。type 即列表样式：7 加油，10 洗车，11 电子券；列表按创建时间从新到旧排。
 */
public class OrderItemModel extends BaseModel implements MultiItemEntity, Comparable<OrderItemModel> {
    @DefaultValue
    private String id;
    @DefaultValue
    private int type;
    @DefaultValue
    private int status;
    @DefaultValue
    private String title;
    @DefaultValue
    private String orderNo;
    /**
     * Price is kept as the server's text and shown as is; it is not parsed here.
     */
    @DefaultValue
    private String realPrice;
    @DefaultValue
    private String createdAt;
    @DefaultValue
    private int num;            //数量（洗车）
    @DefaultValue
    private String oilName;
    @DefaultValue
    private String gunNo;
    @DefaultValue
    private String litre;
    @DefaultValue
    private String gasId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    public String getLitre() {
        return litre;
    }

    public void setLitre(String litre) {
        this.litre = litre;
    }

    public String getGasId() {
        return gasId;
    }

    public void setGasId(String gasId) {
        this.gasId = gasId;
    }

    /**
     * Multi-type adapters in this library choose the row layout from this value, so each type code
     * in use needs its own registered layout.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Newer orders first; createdAt is "yyyy-MM-dd HH:mm:ss", so text order is time order.
     */
    @Override
    public int compareTo(OrderItemModel o) {
        // Comparing o to this, not this to o, reverses the natural text order: when this row's
        // createdAt sorts after the other's, the result is negative and this row comes first. Both
        // rows need a non-null createdAt, or this throws NullPointerException.
        return o.createdAt.compareTo(createdAt);
    }
}
