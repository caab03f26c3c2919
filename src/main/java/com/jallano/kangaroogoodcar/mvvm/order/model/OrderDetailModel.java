/*
 * Holds one order's detail as Gson fills it, with @SerializedName mapping the server's JSON keys
 * onto differently named fields. Most plain fields are read and written directly. Several display
 * getters (goods count, pay price, freight, discount, total, logistics progress) build their text
 * from other fields on every call and never read the field of the same name. Their setters
 * therefore do not change what the getters return. The two logistics getters read only the first
 * entry of the nested logistics data and fall back to fixed text when there is none.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderDetailModel extends BaseModel {
    /**
     * Gson fills id from the JSON key orderId and shopName from name; renaming the Java field
     * keeps the mapping, but editing the annotation string changes which key is read.
     */
    @SerializedName("orderId")
    @DefaultValue
    private String id;
    @SerializedName("name")
    @DefaultValue
    private String shopName;
    /**
     * Read from the JSON key postage; getFreightRateStr formats it.
     */
    @DefaultValue
    @SerializedName("postage")
    private float freightRate;
    @DefaultValue
    private float totalPrice;
    /**
     * Goods rows arrive under the JSON key info; getGoodsNum counts this list.
     */
    @SerializedName("info")
    private ArrayList<OrderListGoodsModel> goodsModels;
    @DefaultValue
    private float discounts;
    /**
     * Read from the JSON key number, but getGoodsNum does not return it.
     */
    @DefaultValue
    @SerializedName("number")
    private String goodsNum;
    /**
     * getRealPayPrice builds its text from realPrice instead of this field.
     */
    @DefaultValue
    private String realPayPrice;
    @DefaultValue
    private String freightRateStr;
    /**
     * getDiscountsStr is built from discountPrice, not from this field or from discounts.
     */
    private String discountsStr;
    @DefaultValue
    private String totalPriceStr;
    @DefaultValue
    private String addressId;
    @SerializedName("address")
    private AddressModel addressModel;
    /**
     * orderNo, createdAt, paymentAt, deliveryAt and receiveAt map onto the order number and the
     * four date fields below; the dates stay as strings.
     */
    @DefaultValue
    @SerializedName("orderNo")
    private String orderNumber;
    @DefaultValue
    @SerializedName("createdAt")
    private String orderCreateDate;
    @DefaultValue
    @SerializedName("paymentAt")
    private String payDate;
    @DefaultValue
    @SerializedName("deliveryAt")
    private String deliveryDate;
    @DefaultValue
    @SerializedName("receiveAt")
    private String finishDate;
    private String postageText;
    @DefaultValue
    private float discountPrice;
    @DefaultValue
    private float realPrice;
    @DefaultValue
    private int type;
    /**
     * An OrderStatusModel object here, unlike the int status codes in OrderGoodsModel and
     * OrderListModel.
     */
    @DefaultValue
    private OrderStatusModel status;
    @DefaultValue
    private String description;
    @DefaultValue
    private String outTradeNo;  //商户单号
    @DefaultValue
    private String invoiceNo;           //物流编号
    /**
     * Nested tracking data; when it is null, the two progress getters return their fallback text.
     */
    private LogisticsDetailModel logistics;
    /**
     * Neither this field nor the next is read by its getter; both values are taken from logistics.
     */
    private String statusProgressStr;
    private String statusProgressUpdateDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public float getFreightRate() {
        return freightRate;
    }

    public void setFreightRate(float freightRate) {
        this.freightRate = freightRate;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public ArrayList<OrderListGoodsModel> getGoodsModels() {
        // Created empty on first read, so getGoodsNum and callers can call size() without a null
        // check.
        if (goodsModels == null)
            goodsModels = new ArrayList<>();
        return goodsModels;
    }

    public void setGoodsModels(ArrayList<OrderListGoodsModel> goodsModels) {
        this.goodsModels = goodsModels;
    }

    public float getDiscounts() {
        return discounts;
    }

    public void setDiscounts(float discounts) {
        this.discounts = discounts;
    }

    public String getGoodsNum() {
        // Counts list entries, so three rows give 共3件商品.
        return "共" + getGoodsModels().size() + "件商品";
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getRealPayPrice() {
        // Built from realPrice with default float-to-string conversion, so 12.5 gives "¥ 12.5" and
        // 12 gives "¥ 12.0".
        return "¥ " + realPrice;
    }

    public void setRealPayPrice(String realPayPrice) {
        this.realPayPrice = realPayPrice;
    }

    public String getFreightRateStr() {
        // Same pattern with freightRate: 8 gives "¥ 8.0".
        return "¥ " + freightRate;
    }

    public void setFreightRateStr(String freightRateStr) {
        this.freightRateStr = freightRateStr;
    }

    public String getDiscountsStr() {
        // Uses discountPrice, not discounts, behind a minus sign: 5 gives "-¥ 5.0".
        return "-¥ " + discountPrice;
    }

    public void setDiscountsStr(String discountsStr) {
        this.discountsStr = discountsStr;
    }

    public String getTotalPriceStr() {
        // Plain float text with no currency sign and no rounding: 30 gives "30.0".
        return totalPrice + "";
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderCreateDate() {
        return orderCreateDate;
    }

    public void setOrderCreateDate(String orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getPostageText() {
        return postageText;
    }

    public void setPostageText(String postageText) {
        this.postageText = postageText;
    }

    public float getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(float discountPrice) {
        this.discountPrice = discountPrice;
    }

    public float getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public OrderStatusModel getStatus() {
        return status;
    }

    public void setStatus(OrderStatusModel status) {
        this.status = status;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public LogisticsDetailModel getLogistics() {
        return logistics;
    }

    public void setLogistics(LogisticsDetailModel logistics) {
        this.logistics = logistics;
    }

    public String getStatusProgressStr() {
        // Both checks matter: logistics may be absent, and an empty data list has no element 0;
        // only the first entry's trace address is shown.
        if (logistics != null && logistics.getData().size() > 0) {
            return logistics.getData().get(0).getTraces().getAddress();
        }
        // Placeholder text returned when there are no tracking entries.
        return "暂无物流信息";
    }

    public void setStatusProgressStr(String statusProgressStr) {
        this.statusProgressStr = statusProgressStr;
    }

    public String getStatusProgressUpdateDate() {
        // Same guard as getStatusProgressStr; returns the first entry's trace time, or an empty
        // string.
        if (logistics != null && logistics.getData().size() > 0) {
            return logistics.getData().get(0).getTraces().getTime();
        }
        return "";
    }

    public void setStatusProgressUpdateDate(String statusProgressUpdateDate) {
        this.statusProgressUpdateDate = statusProgressUpdateDate;
    }
}
