package com.jallano.kangaroogoodcar.utils;

import java.math.BigDecimal;

/**
 * 金额小数处理
 */
public class DecimalUtil {

    /**
     * Turns the double into the decimal that its shortest string form shows, so that formatting
     * rounds 2.675 as written and not as its binary neighbour 2.67499….
     */
    public static BigDecimal formDecimal(double number) {
        return BigDecimal.valueOf(number);
    }
}
