/*
 * Immutable cell of the check-up grid: title, value text and icon int are set once in the
 * constructor and only read afterwards. Unlike the other models it does not extend BaseModel.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.model;

/**
 * 体检宫格的一项：标题、数值文字和图标
 */
public class PhysicalItemModel {

    private String title;
    private String value;
    private int icon;

    public PhysicalItemModel(String title, String value, int icon) {
        this.title = title;
        this.value = value;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getIcon() {
        return icon;
    }
}
