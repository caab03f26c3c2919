/*
 * Formats doubles as fixed-decimal strings for display, with one or two digits after the point,
 * and gives back a fallback string if formatting throws NumberFormatException.
 */
package com.jallano.kangaroogoodcar.utils

import java.text.DecimalFormat

/**
 *  类描述：    浮点型转换帮助类
 **/
class DecimalFormatUtils {
    companion object {

        //1位小数
        @JvmStatic
        fun decimalFormat1(number: Double): String {
            return try {
                // The 0.0 pattern rounds with DecimalFormat's default half-even mode, so 3.14159
                // gives "3.1" and 2.25 gives "2.2".
                DecimalFormat("0.0").format(number)
            } catch (e: NumberFormatException) {
                "0.0"
            }
        }

        //2位小数
        @JvmStatic
        fun decimalFormat2(number: Double): String {
            return try {
                DecimalFormat("0.00").format(DecimalUtil.formDecimal(number))
            } catch (e: NumberFormatException) {
                "0.00"
            }
        }

        //2位小数
        @JvmStatic
        fun decimalFormat3(number: Double): String {
            return try {
                DecimalFormat("0.00").format(number)
            } catch (e: NumberFormatException) {
                "0.0"
            }
        }



    }
}
