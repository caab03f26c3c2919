/*
 * Wraps a single identity name that can only be read; no setter exists, so the value comes from
 * whatever fills the field.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 用户身份（会员等级），getInfo 的 identity 列表项
 */
public class IdentityModel extends BaseModel {

    @DefaultValue
    private String name;

    public String getName() {
        return name;
    }
}
