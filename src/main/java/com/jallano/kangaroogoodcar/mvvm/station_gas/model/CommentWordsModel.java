/*
 * Carries the data for a comment screen: red-packet sharing details and five lists of comment
 * entries under the JSON keys "1" to "5". Gson fills the five lists through @SerializedName,
 * because a Java field name cannot be a bare digit. The sharing fields are plain values read back
 * through their getters.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentWordsModel extends BaseModel{

    /**
     * 是否分享红包
     */
    @DefaultValue
    private int isShare;

    /**
     * 红包id
     */
    @DefaultValue
    private int redPacketId;

    /**
     * 分享红包图片
     */
    @DefaultValue
    private String shareImage;


    /**
     * 分享图片地址
     */
    @DefaultValue
    private String images;

    /**
     * 分享说明
     */
    @DefaultValue
    private String explain;


    /**
     * Key "1" feeds comment1, and so on up to "5" for comment5; a field can be renamed freely, but
     * changing an annotation value breaks the match with the incoming key.
     */
    @SerializedName("1")
    private List<CommentModel> comment1;
    @SerializedName("2")
    private List<CommentModel> comment2;
    @SerializedName("3")
    private List<CommentModel> comment3;
    @SerializedName("4")
    private List<CommentModel> comment4;
    @SerializedName("5")
    private List<CommentModel> comment5;

    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    /**
     * isShare is an int rather than a boolean, so callers compare it against a number.
     */
    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * Each list getter returns the field reference without copying, so a caller's edits change
     * this model; a key absent from the JSON leaves the field untouched, and it has no initializer
     * here.
     */
    public List<CommentModel> getComment1() {
        return comment1;
    }

    public void setComment1(List<CommentModel> comment1) {
        this.comment1 = comment1;
    }

    public List<CommentModel> getComment2() {
        return comment2;
    }

    public void setComment2(List<CommentModel> comment2) {
        this.comment2 = comment2;
    }

    public List<CommentModel> getComment3() {
        return comment3;
    }

    public void setComment3(List<CommentModel> comment3) {
        this.comment3 = comment3;
    }

    public List<CommentModel> getComment4() {
        return comment4;
    }

    public void setComment4(List<CommentModel> comment4) {
        this.comment4 = comment4;
    }

    public List<CommentModel> getComment5() {
        return comment5;
    }

    public void setComment5(List<CommentModel> comment5) {
        this.comment5 = comment5;
    }
}
