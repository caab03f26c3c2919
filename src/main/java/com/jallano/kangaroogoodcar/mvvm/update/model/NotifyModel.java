/*
 * Holds one popup notification. Every field is exposed through a getter, and only locationUrl and
 * extra also have setters, so those two are the only values that can be replaced after the object
 * is filled.
 */
package com.jallano.kangaroogoodcar.mvvm.update.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 弹窗通知（/message/getPopupNotify、/message/getNotify），按 id 只弹一次（SP "adId"）
 */
public class NotifyModel extends BaseModel {

    @DefaultValue
    private String id;
    @DefaultValue
    private String title;
    @DefaultValue
    private String content;
    @DefaultValue
    private String src;//图片
    @DefaultValue
    private String locationUrl;//图片或 Lottie 动画地址
    @DefaultValue
    private String extra;
    /**
     * A primitive int, unlike the String fields around it, so it can never be null and reads as 0
     * when no value was assigned.
     */
    @DefaultValue
    private int appEvent;
    @DefaultValue
    private String target;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSrc() {
        return src;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getAppEvent() {
        return appEvent;
    }

    public String getTarget() {
        return target;
    }
}
