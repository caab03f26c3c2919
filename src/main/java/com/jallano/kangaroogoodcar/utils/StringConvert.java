/*
 * Formats a price with ¥, switching to 万 from 10000 up, e.g. 25000 gives ¥2.5万.
 */
package com.jallano.kangaroogoodcar.utils;

public class StringConvert {

    /**
     * 转换价格
     */
    public static String convertPrice(double price){

        if(price < 10000){
            return "¥"+price;
        }else{
            return "¥"+(price/10000d)+"万";
        }

    }
}
