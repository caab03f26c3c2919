/*
 * Holds the status header of an order detail and turns its status code into a drawable id for the
 * header icon.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 订单详情顶部的状态：状态码（同 OrderListModel）、状态文字和说明；图标按状态码取。
 */
public class OrderStatusModel extends BaseModel {
    @DefaultValue
    private int status;
    @DefaultValue
    private String text;
    @DefaultValue
    private String remark;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Codes 0 and 3 get their own icons, 4 and 5 share order_detail_status_refund, and 6 gets
     * order_detail_cancel; e.g. status 5 returns the refund icon.
     */
    public int getStatusImg() {
        switch (status) {
            case 0:
                return R.drawable.order_detail_payment;
            case 3:
                return R.drawable.order_detail_complete;
            case 4:
            case 5:
                return R.drawable.order_detail_status_refund;
            case 6:
                return R.drawable.order_detail_cancel;
            // Every other code, including 1, 2 and any unlisted value, gets mine_order_receiving,
            // so an unknown status still yields an icon.
            default:
                return R.drawable.mine_order_receiving;
        }
    }
}
