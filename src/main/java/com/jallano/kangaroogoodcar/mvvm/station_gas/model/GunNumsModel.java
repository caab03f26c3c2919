/*
 * Describes one pump nozzle: its int number, a string form of the number, the fuel goods name and
 * a local selection flag.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class GunNumsModel extends BaseModel {
    /**
     * 枪位号
     */
    @DefaultValue
    private int gunNo;
    @DefaultValue
    private String gunNums;
    @DefaultValue
    private String goods_name;
    /**
     * 是否选择此枪位
     */
    private boolean isCheck = false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getGunNo() {
        return gunNo;
    }

    public void setGunNo(int gunNo) {
        this.gunNo = gunNo;
    }

    public String getGunNums() {
        return gunNums;
    }

    public void setGunNums(String gunNums) {
        this.gunNums = gunNums;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }
}
