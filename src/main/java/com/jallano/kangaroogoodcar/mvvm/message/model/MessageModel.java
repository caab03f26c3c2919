/*
 * Holds one message as ten fields, each read and written only through its getter and setter, with
 * no validation or derived value. The boolean's accessors are named isShowPreview and
 * setShowPreview, so JavaBean-style lookup sees a property called showPreview, while the field
 * itself is named isShowPreview.
 */
package com.jallano.kangaroogoodcar.mvvm.message.model;

import com.jallano.kangaroogoodcar.base.BaseModel;


/**
 * A message, or on the message home the newest one of its type.
 */
public class MessageModel extends BaseModel {

    private String id;
    private String title;
    private String content;
    /**
     * createdAt and time are both kept as strings exactly as given. Neither is parsed, compared or
     * kept in step with the other here.
     */
    private String createdAt;
    private String time;
    /**
     * type and appEvent are plain ints with no constants defined here, so their values carry
     * meaning only for the code that sets and reads them.
     */
    private int type;
    private String target;
    private int appEvent; //跳转类型
    private String imgUrl;
    /**
     * Defaults to false until setShowPreview is called.
     */
    private boolean isShowPreview; //已读

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isShowPreview() {
        return isShowPreview;
    }

    public void setShowPreview(boolean isShowPreview) {
        this.isShowPreview = isShowPreview;
    }
}
