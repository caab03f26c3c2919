/*
 * One spec group: a key id and name with its selectable values. getAttrValues stores a new empty
 * list when none was parsed, so SpecAdapter can count and loop over values without a null check.
 * The returned list is the model's own, so changes to its values stay in the model.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

public class SpecModel extends BaseModel {
    @DefaultValue
    String attrKeyId;
    @DefaultValue
    String attrKeyName;
    @DefaultValue
    ArrayList<AttrModel> attrValues;

    public String getAttrKeyId() {
        return attrKeyId;
    }

    public void setAttrKeyId(String attrKeyId) {
        this.attrKeyId = attrKeyId;
    }

    public String getAttrKeyName() {
        return attrKeyName;
    }

    public void setAttrKeyName(String attrKeyName) {
        this.attrKeyName = attrKeyName;
    }

    public ArrayList<AttrModel> getAttrValues() {
        if(attrValues == null)
        {
            attrValues = new ArrayList<>();
        }
        return attrValues;
    }

    public void setAttrValues(ArrayList<AttrModel> attrValues) {
        this.attrValues = attrValues;
    }
}
