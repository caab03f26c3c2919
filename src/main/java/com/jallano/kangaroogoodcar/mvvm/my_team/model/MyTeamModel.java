/*
 * Holds the summary of one team member that the team screen's header and the referrer dialog bind
 * to: three counts, a nickname, an avatar and a numeric identity from which a display label is
 * derived.
 */
package com.jallano.kangaroogoodcar.mvvm.my_team.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class MyTeamModel extends BaseModel {

    @DefaultValue
    private int directDrive;

    @DefaultValue
    private int directPerson;

    @DefaultValue
    private int teamDrive;

    @DefaultValue
    private String nickname;

    @DefaultValue
    private String avatar;

    @DefaultValue
    private int identity;

    @DefaultValue
    private String identityStr;

    public int getDirectDrive() {
        return directDrive;
    }

    public void setDirectDrive(int directDrive) {
        this.directDrive = directDrive;
    }

    public int getDirectPerson() {
        return directPerson;
    }

    public void setDirectPerson(int directPerson) {
        this.directPerson = directPerson;
    }

    public int getTeamDrive() {
        return teamDrive;
    }

    public void setTeamDrive(int teamDrive) {
        this.teamDrive = teamDrive;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * The label is chosen from identity on each call, not read from the identityStr field: 1 to 4
     * map to four fixed role labels, e.g. identity 2 gives the second one; any other value,
     * including the default 0, gives an empty string.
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
}
