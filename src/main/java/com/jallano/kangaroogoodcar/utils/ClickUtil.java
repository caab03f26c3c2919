/*
 * Flags rapid repeat taps through one static timestamp that every caller shares.
 */
package com.jallano.kangaroogoodcar.utils;

/**
 * @description: 防止多次点击
 */
public class ClickUtil {

    private static ClickUtil instance;
    private static long clickTime;
    private static final long TIME = 1000;

    public static ClickUtil getInstance() {
        if (null == instance) {
            synchronized (ClickUtil.class) {
                instance = new ClickUtil();
            }
        }
        return instance;
    }

    public boolean isDou() {
        long currentMillis = System.currentTimeMillis();
        // Returns true within 1000 ms of the previous call, and every call updates the timestamp:
        // taps at 0, 800 and 1700 ms give false, true, true.
        boolean tag = ((currentMillis - clickTime) <= TIME);
        clickTime = currentMillis;
        return tag;
    }
}
