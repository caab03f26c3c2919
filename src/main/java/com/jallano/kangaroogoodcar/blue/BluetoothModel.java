/*
 * Holds one discovered Bluetooth device for the device list: its display name, plus a selected
 * flag the list toggles.
 */
package com.jallano.kangaroogoodcar.blue;

/**
 * 搜索到的蓝牙设备（名称）及其是否被选中
 */
public class BluetoothModel {

    private String name;
    private boolean selected;

    public BluetoothModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
