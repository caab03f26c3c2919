package com.jallano.kangaroogoodcar.utils;

import android.content.Context;

/**
 * 尺寸换算。
 */
public class DimensUtils {

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
