package com.jallano.kangaroogoodcar.utils;

import java.math.BigDecimal;

public class ArithUtil {

    //默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;

    //这个类不能实例化
    private ArithUtil() {
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // BigDecimal.valueOf uses the double's shortest string form, so add(0.1, 0.2) gives 0.3,
        // not 0.30000000000000004. The result is still converted back to double.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到小数点以后10位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算。
     * 当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        // A negative scale returns 0 without dividing.
        if (scale < 0) {
            return 0;
        }
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // A zero divisor throws ArithmeticException. At the default scale of 10, div(1, 3) gives
        // 0.3333333333.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        // Rounds half up by dividing by 1, so round(2.345, 2) gives 2.35.
        return div(v, 1.0, scale);
    }

    /**
     * 判断两个BigDecimal是否相等
     *
     * @param bigDecimal      BigDecimal
     * @param anotherBigDecimal bigDecimal比较的BigDecimal
     * @return boolean
     */
    public static boolean equalTo(BigDecimal bigDecimal, BigDecimal anotherBigDecimal) {
        // compareTo ignores scale, so 2.0 and 2.00 count as equal. A null on either side gives
        // false.
        return bigDecimal != null && anotherBigDecimal != null && bigDecimal.compareTo(anotherBigDecimal) == 0;
    }

}
