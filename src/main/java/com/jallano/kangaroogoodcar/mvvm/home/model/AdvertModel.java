/*
 * Read-only holder for the launch advert: two image URLs, an end-time string, an event code and a
 * target string, exposed through getters only.
 */
package com.jallano.kangaroogoodcar.mvvm.home.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 启动页大广告（/home/getAppIndexAdvert），以 JSON 缓存在 SP "advert"，endTime 之前在首页启动时展示
 */
public class AdvertModel extends BaseModel {

    /**
     * There are no setters, so these private fields are filled only by code that writes them
     * directly, such as a JSON reader.
     */
    @DefaultValue
    private String img;//全面屏图片
    @DefaultValue
    private String smallImg;
    @DefaultValue
    private String endTime;//yyyy-MM-dd HH:mm:ss
    @DefaultValue
    private int appEvent;
    @DefaultValue
    private String target;

    public String getImg() {
        return img;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getAppEvent() {
        return appEvent;
    }

    public String getTarget() {
        return target;
    }
}
