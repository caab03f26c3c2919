/*
 * Plain data holder for a custom advert made of an image plus a description, carrying an id, a
 * target, an event code, extra data and an image URL. Every getter returns its field unchanged and
 * every setter overwrites it, with no derived values or null handling.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 自定义灵活广告，图片+描述
 */
public class AdvertModel extends BaseModel {

    @DefaultValue
    private String infoId;
    @DefaultValue
    private String target;
    /**
     * Stored as an int, so it reads 0 when never assigned, while the String fields read null.
     */
    @DefaultValue
    private int appEvent;
    @DefaultValue
    private String extra;
    @DefaultValue
    private String imageUrl;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getAppEvent() {
        return appEvent;
    }

    public void setAppEvent(int appEvent) {
        this.appEvent = appEvent;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
