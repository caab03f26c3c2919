/*
 * Describes one row of the team list: member id, nickname, avatar, direct count, numeric identity
 * and join time. Two getters build display text from other fields on each call instead of
 * returning the fields stored under their own names.
 */
package com.jallano.kangaroogoodcar.mvvm.my_team.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class TeamInfoModel extends BaseModel {

    @DefaultValue
    private String id;

    @DefaultValue
    private String nickName;

    @DefaultValue
    private String avatar;

    @DefaultValue
    private int directNumber;

    @DefaultValue
    private int identity;

    @DefaultValue
    private String identityStr;

    @DefaultValue
    private String inTime;

    private String inTimeStr;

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

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getDirectNumber() {
        return directNumber;
    }

    public void setDirectNumber(int directNumber) {
        this.directNumber = directNumber;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * Same mapping as MyTeamModel: identity 1 to 4 selects a fixed role label, and every other
     * value, such as 0 or 5, yields an empty string.
     */
    public String getIdentityStr() {
        switch (identity) {
            case 1:
                return "经销商";
            case 2:
                return "高级合伙人";
            case 3:
                return "代理商";
            case 4:
                return "金牌经销商";
        }
        return "";
    }

    public void setIdentityStr(String identityStr) {
        this.identityStr = identityStr;
    }

    /**
     * Prefixes a fixed join-time label to inTime; if inTime was never set, Java string
     * concatenation puts the text "null" after the label.
     */
    public String getInTimeStr() {
        return "加入时间:" + inTime;
    }

    public void setInTimeStr(String inTimeStr) {
        this.inTimeStr = inTimeStr;
    }
}
