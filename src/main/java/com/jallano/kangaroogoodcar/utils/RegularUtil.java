/*
 * Checks that a text is an 11-digit mobile number; null, or a number starting with 12, fails.
 */
package com.jallano.kangaroogoodcar.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验。
 */
public class RegularUtil {

    /** Mainland mobile number: 11 digits, "1" then 3-9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private static RegularUtil instance;

    /**
     * Created lazily and holds no state; the pattern is shared as a static field.
     */
    public static RegularUtil getInstance() {
        if (instance == null) {
            instance = new RegularUtil();
        }
        return instance;
    }

    public boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
