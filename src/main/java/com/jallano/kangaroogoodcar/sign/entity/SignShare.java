/*
 * Bundles a referral code, the link to share and a list of SignShareEntity posters. Each poster
 * carries its own image and QR position, while the link is shared by all of them. getInfo returns
 * the stored list itself, null if never assigned.
 */
package com.jallano.kangaroogoodcar.sign.entity;

import java.io.Serializable;
import java.util.List;


/**
 * The share posters and the link that goes into their QR code.
 */
public class SignShare implements Serializable {

    private String recommend;
    private String recommendUrl; //分享的连接
    private List<SignShareEntity> info; //海报集合

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public void setRecommendUrl(String recommendUrl) {
        this.recommendUrl = recommendUrl;
    }

    public List<SignShareEntity> getInfo() {
        return info;
    }

    public void setInfo(List<SignShareEntity> info) {
        this.info = info;
    }
}
