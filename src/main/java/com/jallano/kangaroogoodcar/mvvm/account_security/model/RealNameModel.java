package com.jallano.kangaroogoodcar.mvvm.account_security.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * Real-name submission of the user; id is "" when nothing was submitted.
 */
public class RealNameModel extends BaseModel {

    /**
     * id : 提交记录id
     * status : 0未提交 1审核中 2已通过 -1已拒绝
     * remark : 拒绝原因
     */
    @DefaultValue
    private String id;
    @DefaultValue
    private int status;
    @DefaultValue
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
