/*
 * Java-serializable bean for one ad slot and its images; the nested image class is Serializable
 * too, as serializing the whole list requires. Getters return the stored list itself, so edits by
 * the caller change this object.
 */
package com.jallano.kangaroogoodcar.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * DESC : 首页广告位分组（position 1 为顶部轮播）
 */

public class HomeBannerEntity implements Serializable {

    private int position;
    /**
     * May be null if never set, so callers should check it before iterating.
     */
    private List<HomeBannerChildrenEntity> children;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<HomeBannerChildrenEntity> getChildren() {
        return children;
    }

    public void setChildren(List<HomeBannerChildrenEntity> children) {
        this.children = children;
    }

    /**
     * 广告位中的一张图：appEvent 决定点击后的跳转，target 为跳转参数
     */
    public static class HomeBannerChildrenEntity implements Serializable {
        private String imageUrl;
        /**
         * An int, so an absent value reads as 0 rather than null.
         */
        private int appEvent;
        private String target;
        //指示器选中
        private boolean choice;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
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

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
