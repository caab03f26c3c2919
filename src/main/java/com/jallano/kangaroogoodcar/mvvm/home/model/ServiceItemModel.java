package com.jallano.kangaroogoodcar.mvvm.home.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * One service entry: id is the function code matched on click, type is the label under the logo,
 * words the badge text and jumpId the goods id for the goods entries.
 */
public class ServiceItemModel extends BaseModel {

    @DefaultValue
    private String id;
    @DefaultValue
    private String logo;
    @DefaultValue
    private String words;
    @DefaultValue
    private String type;
    @DefaultValue
    private String jumpId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJumpId() {
        return jumpId;
    }

    public void setJumpId(String jumpId) {
        this.jumpId = jumpId;
    }
}
