/*
 * Holds the user's profile together with a few values the app keeps itself: an unread message
 * count, a login flag, and the chosen city and province. Most server fields are read-only, while
 * id, nickName and auth have setters so they can be changed locally. getAuthStr turns the numeric
 * auth state into a display label, and getMessageNumStr turns the count into text.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

/**
 * 当前用户资料（/user/getInfo）。id 为空即未登录；messageNum、login 与城市/省份字段只在本地设置。
 */
public class UserInfoModel extends BaseModel {

    @DefaultValue
    private String id;
    @DefaultValue
    private String nickName;
    @DefaultValue
    private String avatar;
    @DefaultValue
    private String phoneNumber;
    @DefaultValue
    private String realName;
    @DefaultValue
    private String recommend;//推荐码
    @DefaultValue
    private int auth;//-1 认证失败 0 未认证 1 审核中 2 已认证
    @DefaultValue
    private String hotline;//客服电话
    /**
     * Neither this nor identity below has an initializer or a default annotation, so getOrder and
     * getIdentity return null until something assigns them.
     */
    private OrderNumBean order;//商城订单角标
    private List<IdentityModel> identity;

    private int messageNum;
    /**
     * Has a setter and no getter, so this class stores the flag but never reads it back.
     */
    private boolean login;
    @DefaultValue
    private String cityName;
    @DefaultValue
    private String cityCode;
    @DefaultValue
    private String provinceName;
    /**
     * The only field with an initializer, so getProvinceCode returns an empty string rather than
     * null before any setter runs, while getCityCode returns null in the same case.
     */
    @DefaultValue
    private String provinceCode = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRealName() {
        return realName;
    }

    public String getRecommend() {
        return recommend;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    /**
     * Maps auth to its label. 0, and any value not listed, such as 3 or -2, falls through to
     * default and shows the unverified label.
     */
    public String getAuthStr() {
        switch (auth) {
            case -1:
                return "认证失败";
            case 1:
                return "审核中";
            case 2:
                return "已认证";
            default:
                return "未认证";
        }
    }

    public String getHotline() {
        return hotline;
    }

    public OrderNumBean getOrder() {
        return order;
    }

    public List<IdentityModel> getIdentity() {
        return identity;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    /**
     * String.valueOf gives the plain decimal text with no cap or padding, so a count of 12 becomes
     * "12" and 0 becomes "0".
     */
    public String getMessageNumStr() {
        return String.valueOf(messageNum);
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * provinceName has a setter but no getter, so it is stored without ever being read by this
     * class.
     */
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * 我的页订单角标：待付款、待收货、已完成
     */
    public static class OrderNumBean {
        private int unpaid;
        private int shipped;
        private int finish;

        public int getUnpaid() {
            return unpaid;
        }

        public int getShipped() {
            return shipped;
        }

        public int getFinish() {
            return finish;
        }
    }
}
