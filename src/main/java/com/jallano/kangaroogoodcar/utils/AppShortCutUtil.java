/*
 * Sets the launcher icon's badge number by broadcasting the count with the app's package and its
 * launcher activity, which getLauncherClassName reads from the package's launch intent.
 */
package com.jallano.kangaroogoodcar.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标（未读推送数）。角标没有统一的系统接口：这里发出各启动器通用的
 * 角标广播（Sony/Samsung/华为等桌面都监听 BADGE_COUNT_UPDATE），0 即清除。
 */
public class AppShortCutUtil {

    public static void setCount(int count, Context context) {
        // Without a context no broadcast can be sent, so the call is dropped silently.
        if (context == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", getLauncherClassName(context));
        context.sendBroadcast(intent);
    }

    private static String getLauncherClassName(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch == null || launch.getComponent() == null ? "" : launch.getComponent().getClassName();
    }
}
