/*
 * The add/edit form gives its view-model the address id and every field as text, and takes loaded
 * details back for display.
 */
package com.jallano.kangaroogoodcar.mvvm.address.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressDetailModel;

/**
 * <p>描述：新增/编辑地址业务类接口，表单各项以文本提交</p>
 */
public interface IEditorAddress extends MyBaseBiz {
    String getAddressId();

    String getProvince();

    String getCity();

    String getCounty();

    String getAddress();

    String getConsignee();

    String getMobile();

    /**
     * "1" 设为默认地址，否则 "0"
     */
    String getCurrent();

    /**
     * Shows the loaded details in the form.
     */
    void setAddressInfo(AddressDetailModel model);
}
