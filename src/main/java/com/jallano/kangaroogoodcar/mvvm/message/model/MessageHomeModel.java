/*
 * Holds one MessageModel per message category for the message home screen; MessageActivity binds
 * the whole object to its layout and reads isShowPreview from each of the five entries to show or
 * hide that category's red dot.
 */
package com.jallano.kangaroogoodcar.mvvm.message.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class MessageHomeModel extends BaseModel{

    @DefaultValue
    private MessageModel gasOrder; // 加气订单
    @DefaultValue
    private MessageModel device; // 智能设备
    @DefaultValue
    private MessageModel system; // 系统
    @DefaultValue
    private MessageModel logistics; // 物流
    @DefaultValue
    private MessageModel shop; // 商城

    /**
     * Each getter is read directly by MessageActivity.setMessage, so a null entry there fails when
     * the red dots are updated.
     */
    public MessageModel getGasOrder() {
        return gasOrder;
    }

    public void setGasOrder(MessageModel gasOrder) {
        this.gasOrder = gasOrder;
    }

    public MessageModel getDevice() {
        return device;
    }

    public void setDevice(MessageModel device) {
        this.device = device;
    }

    public MessageModel getSystem() {
        return system;
    }

    public void setSystem(MessageModel system) {
        this.system = system;
    }

    public MessageModel getLogistics() {
        return logistics;
    }

    public void setLogistics(MessageModel logistics) {
        this.logistics = logistics;
    }

    public MessageModel getShop() {
        return shop;
    }

    public void setShop(MessageModel shop) {
        this.shop = shop;
    }
}
