/*
 * Holds one row of the order list. Gson fills number from the JSON key num, and getStatusStr turns
 * status into a label using the codes listed on the field. getNumberStr uses the server count in
 * number rather than the size of info. toString prints the stored statusStr and numberStr fields,
 * not the getters' derived text, so those show null unless a setter or the JSON set them.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderListModel extends BaseModel {

    @DefaultValue
    String orderId;
    @DefaultValue
    double realPrice;//实付金额
    @DefaultValue
    @SerializedName("num")
    int number;
    @DefaultValue
    int status;//订单状态（0待付款/1待发货/2待收货/3已完成/4、5退款/6已取消交易/-1已删除）
    @DefaultValue
    String name;

    @DefaultValue
    String invoiceNo;//物流单号

    @DefaultValue
    ArrayList<OrderListGoodsModel> info;//商品列表

    String statusStr;//状态汉字
    String numberStr;//几件商品

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<OrderListGoodsModel> getInfo() {
        // Created empty on first read, so the goods list can be bound without a null check.
        if (info == null)
            info = new ArrayList<>();
        return info;
    }

    public void setInfo(ArrayList<OrderListGoodsModel> info) {
        this.info = info;
    }

    public String getStatusStr() {
        // 4 and 5 share the refund label, and -1 means deleted; any unlisted code gives an empty
        // string.
        switch (status) {
            case 0:
                return "待付款";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "已完成";
            case 4:
            case 5:
                return "退款";
            case 6:
                return "已取消交易";
            case -1:
                return "已删除";
            default:
                return "";
        }
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getNumberStr() {
        // Uses the number field, so number 3 gives "共3件商品 " with a trailing space, whatever the
        // length of info.
        return "共" + number + "件商品 ";
    }

    public void setNumberStr(String numberStr) {
        this.numberStr = numberStr;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    @Override
    public String toString() {
        return "OrderListModel{" +
                "orderId='" + orderId + '\'' +
                ", realPrice=" + realPrice +
                ", number=" + number +
                ", status=" + status +
                ", name='" + name + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", info=" + info +
                ", statusStr='" + statusStr + '\'' +
                ", numberStr='" + numberStr + '\'' +
                '}';
    }
}
