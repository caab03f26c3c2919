/*
 * Holds one labelled display row: a title and its content, a color and bold flag for each, and
 * whether the content may be copied. Each constructor matches one row shape and sets the styling
 * that goes with it, so callers pick the shape by the arguments they pass. The setters can change
 * any part afterwards.
 */
package com.jallano.kangaroogoodcar.order.entity;

import com.jallano.kangaroogoodcar.R;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, so an instance serializes whole. No serialVersionUID is
 * declared, so adding or removing a field changes the computed one, and copies stored earlier will
 * not read back.
 */
public class OrderItemEntity implements Serializable {
    private String title;
    private int titleColor;
    private boolean isBold;

    private String content;
    /**
     * Stays -1 unless a constructor or setter sets it; the no-argument and title-only constructors
     * leave it that way, while the others put a color value here.
     */
    private int contentColor = -1;
    private boolean contentBold;

    // 是否可复制
    private boolean copy;

    public OrderItemEntity() {
    }

    /**
     * Content is shown in theme_black and bold, while titleColor stays 0 and the title is not
     * bold.
     */
    public OrderItemEntity(String title, String content) {
        this.title = title;
        this.content = content;
        this.contentColor = R.color.theme_black;
        this.contentBold = true;
    }

    public OrderItemEntity(String title, String content, boolean copy) {
        this.title = title;
        this.content = content;
        this.contentColor = R.color.theme_black;
        this.contentBold = true;
        this.copy = copy;
    }

    /**
     * A title-only row: the title takes theme_black and bold, content stays null and contentColor
     * stays -1.
     */
    public OrderItemEntity(String title) {
        this.title = title;
        this.titleColor = R.color.theme_black;
        this.isBold = true;
    }

    /**
     * No title is set, and contentBold stays false unless the four-argument form below is used.
     */
    public OrderItemEntity(int titleColor, String content, int contentColor) {
        this.titleColor = titleColor;
        this.content = content;
        this.contentColor = contentColor;
    }

    /**
     * Differs from the (String, String, boolean) form only in the type of the third argument: an
     * int picks this color constructor and a boolean picks the copy one.
     */
    public OrderItemEntity(String title, String content, int contentColor) {
        this.title = title;
        this.content = content;
        this.contentColor = contentColor;
        this.contentBold = true;
    }

    public OrderItemEntity(int titleColor, String content, int contentColor, boolean contentBold) {
        this.titleColor = titleColor;
        this.content = content;
        this.contentColor = contentColor;
        this.contentBold = contentBold;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public boolean isContentBold() {
        return contentBold;
    }

    public void setContentBold(boolean contentBold) {
        this.contentBold = contentBold;
    }

    public boolean isCopy() {
        return copy;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }

    @Override
    public String toString() {
        return "OrderItemEntity{" +
                "title='" + title + '\'' +
                ", titleColor=" + titleColor +
                ", isBold=" + isBold +
                ", content='" + content + '\'' +
                ", contentColor=" + contentColor +
                ", contentBold=" + contentBold +
                ", copy=" + copy +
                '}';
    }
}
