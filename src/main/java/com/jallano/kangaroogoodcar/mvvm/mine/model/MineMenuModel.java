/*
 * Immutable grid menu entry. The constructor sets all four values and there are no setters, so a
 * changed badge count needs a new instance. The color string is stored as given, without parsing
 * or checking.
 */
package com.jallano.kangaroogoodcar.mvvm.mine.model;

/**
 * 宫格菜单项：图标、名称、文字颜色（如 "#353535"）和角标数
 */
public class MineMenuModel {
    private int icon;
    private String menu;
    private String color;
    private int msgNum;

    public MineMenuModel(int icon, String menu, String color, int msgNum) {
        this.icon = icon;
        this.menu = menu;
        this.color = color;
        this.msgNum = msgNum;
    }

    public int getIcon() {
        return icon;
    }

    public String getMenu() {
        return menu;
    }

    public String getColor() {
        return color;
    }

    public int getMsgNum() {
        return msgNum;
    }
}
