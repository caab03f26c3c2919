package com.jallano.kangaroogoodcar.common.common_enum;

/**
 * 油品类型，value 为服务端的 oilType。
 */
public enum OilType {
    汽油(1), 柴油(2), 天然气(3);

    private final int value;

    OilType(int value) {
        this.value = value;
    }

    public String getName() {
        return name();
    }

    /**
     * @return the type with this value, or null for an unknown one
     */
    public static OilType fromValue(int value) {
        for (OilType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
