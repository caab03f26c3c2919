package com.jallano.kangaroogoodcar.mvvm.goods_detail.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * One selectable value of a spec key. isChecked and canCheck are screen state, not server data:
 * every value starts selectable and unchecked.
 */
public class AttrModel extends BaseModel {
    @DefaultValue
    String attrValueId;
    @DefaultValue
    String attrValueName;
    boolean isChecked;
    boolean canCheck = true;

    public String getAttrValueId() {
        return attrValueId;
    }

    public void setAttrValueId(String attrValueId) {
        this.attrValueId = attrValueId;
    }

    public String getAttrValueName() {
        return attrValueName;
    }

    public void setAttrValueName(String attrValueName) {
        this.attrValueName = attrValueName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }
}
