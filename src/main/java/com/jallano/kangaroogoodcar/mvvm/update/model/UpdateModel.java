/*
 * Carries what the update dialog and the download step need, filled one field at a time through
 * setters. appName and versionName have setters but no getters, so this class stores them without
 * ever handing them back out.
 */
package com.jallano.kangaroogoodcar.mvvm.update.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 更新弹窗与下载用的数据，由 UpdatePresenter 从 VersionModel 填入
 */
public class UpdateModel extends BaseModel {

    /**
     * A download address, kept apart from fileName, which names the saved file; the two are set
     * independently and neither is built from the other.
     */
    private String filePath;//apk 下载地址
    private String appName;
    private String fileName;
    private String versionName;
    /**
     * A primitive int, so an UpdateModel whose version code was never set reports 0.
     */
    private int versionCode;
    private String remark;
    /**
     * Held as a boolean, while VersionModel keeps the same flag as an int, so whoever fills this
     * collapses that int to true or false.
     */
    private boolean mustUpdate;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean getMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }
}
