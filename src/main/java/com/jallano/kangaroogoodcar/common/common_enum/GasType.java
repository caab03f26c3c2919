/*
 * Maps each fuel station brand to the integer code that getValue returns, from 1 to 3.
 */
package com.jallano.kangaroogoodcar.common.common_enum;

/**
 * 油站品牌，value 为服务端的 gasType；其余值为民营油站。
 */
public enum GasType {
    中石油(1), 中石化(2), 壳牌(3);

    private final int value;

    GasType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
