package com.jallano.kangaroogoodcar.common.common_enum;

/**
 * 订单状态，value 为服务端的 status。
 */
public enum OilStateType {
    待付款(0, "待付款"),
    已完成(1, "已完成"),
    退款中(2, "退款中"),
    退款成功(3, "退款成功"),
    退款失败(4, "退款失败"),
    订单异常(5, "订单异常"),
    订单取消(6, "已取消");

    private final int value;
    private final String name;

    OilStateType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the state with this value, or null for a status the app does not know
     */
    public static OilStateType fromValue(int value) {
        for (OilStateType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
