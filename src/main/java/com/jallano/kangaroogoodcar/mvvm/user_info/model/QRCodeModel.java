/*
 * Plain holder of the data behind the QR screen. recommendUrl is the text QRCodeActivity encodes
 * into the code; isRecommend and mobile are only stored and returned here.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class QRCodeModel extends BaseModel {

    @DefaultValue
    private String recommendUrl;
    @DefaultValue
    private String isRecommend;
    @DefaultValue
    private String mobile;

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public void setRecommendUrl(String recommendUrl) {
        this.recommendUrl = recommendUrl;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
