/*
 * Data for the sign-in share picture: a QR image string, a share link and a list of
 * SignInImageInfoModel entries. DialogShareSign turns recommendUrl into a QR bitmap and cycles
 * through info for the background image and the QR position.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

public class SignInImageModel extends BaseModel {

    @DefaultValue
    private String recommend;//分享的二维码
    @DefaultValue
    private String recommendUrl;//分享的连接
    private List<SignInImageInfoModel> info;//坐标集合

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public List<SignInImageInfoModel> getInfo() {
        return info;
    }

    public void setInfo(List<SignInImageInfoModel> info) {
        this.info = info;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public void setRecommendUrl(String recommendUrl) {
        this.recommendUrl = recommendUrl;
    }
}
