/*
 * Holds the latest Android release as reported, exposed only through getters with no setters, so
 * every value comes from whatever fills the fields directly.
 */
package com.jallano.kangaroogoodcar.mvvm.update.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 安卓最新版本（/other/getAndroidVersion）
 */
public class VersionModel extends BaseModel {

    @DefaultValue
    private String versionUrl;//apk 下载地址
    @DefaultValue
    private String versionName;
    @DefaultValue
    private int versionCode;
    @DefaultValue
    private String remark;//更新内容
    /**
     * Kept as an int rather than a boolean, so values other than 1 can arrive, and each reader
     * decides how to treat them.
     */
    @DefaultValue
    private int mustUpdate;//1 强制更新

    public String getVersionUrl() {
        return versionUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getRemark() {
        return remark;
    }

    public int getMustUpdate() {
        return mustUpdate;
    }
}
