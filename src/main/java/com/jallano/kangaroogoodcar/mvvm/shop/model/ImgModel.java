/*
 * Holds one advert or goods picture together with what a tap on it leads to: an image address, an
 * int event kind, a target string and extra text. It has no logic of its own beyond getters and
 * setters.
 */
package com.jallano.kangaroogoodcar.mvvm.shop.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * <p>描述：广告/商品图片</p>
 * appEvent 为点击后的跳转类型，target 为跳转目标（分类id、商品id、网址等），extra 为附加 JSON 文本。
 */
public class ImgModel extends BaseModel {
    /**
     * Two image strings, imageUrl and img, are kept side by side; nothing in this class prefers
     * one over the other.
     */
    @DefaultValue
    private String imageUrl;
    @DefaultValue
    private String img;
    @DefaultValue
    private int position;
    @DefaultValue
    private int appEvent;
    @DefaultValue
    private String target;
    @DefaultValue
    private String extra;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getAppEvent() {
        return appEvent;
    }

    public void setAppEvent(int appEvent) {
        this.appEvent = appEvent;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
