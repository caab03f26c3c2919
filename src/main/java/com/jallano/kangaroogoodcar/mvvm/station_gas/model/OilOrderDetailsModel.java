/*
 * Bundles one order response: the order fields in an OilOrderModel, its comment in an
 * OilOrderCommentModel, and the station phone number.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class OilOrderDetailsModel extends BaseModel {


    /**
     * 油站电话
     */
    @DefaultValue
    private String phone;

    private OilOrderModel info;

    private OilOrderCommentModel comment;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public OilOrderModel getInfo() {
        return info;
    }

    public void setInfo(OilOrderModel info) {
        this.info = info;
    }

    public OilOrderCommentModel getComment() {
        return comment;
    }

    public void setComment(OilOrderCommentModel comment) {
        this.comment = comment;
    }

    @Override
    public String toString() {
        // Concatenates the nested info and comment through their own toString methods; a null one
        // prints as "null".
        return "OilOrderDetailsModel{" +
                "info=" + info +
                ", comment=" + comment +
                ", phone='" + phone + '\'' +
                '}';
    }
}
