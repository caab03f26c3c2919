/*
 * Drops taps that come less than 1 second after the last accepted one, and passes the rest on to
 * onClick2.
 */
package com.jallano.kangaroogoodcar.common.listener;

import android.view.View;

/**
 * 防重复点击：距上一次被接受的点击不足 1 秒的点击被丢弃（用于下单、支付按钮）。
 */
public abstract class OnClickListener3 implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first tap always passes. Taps at 0, 400 and 1000 ms
        // give calls at 0 and 1000, because dropped taps do not restart the window.
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onClick2(v);
        }
    }

    public abstract void onClick2(View v);
}
