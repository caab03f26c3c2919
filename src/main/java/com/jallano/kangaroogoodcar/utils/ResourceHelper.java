package com.jallano.kangaroogoodcar.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * 资源读取。
 */
public class ResourceHelper {

    /**
     * @param colorId a colour resource, e.g. R.color.main_color
     */
    public static int getResourceColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
