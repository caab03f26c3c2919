/* Stand-in for Bugly (com.tencent.bugly): the served crashreport 4.0.4 has no setIsDevelopmentDevice and no beta
 * package, so all of com.tencent.bugly is stood in for here. There is no reporting server: init and
 * setIsDevelopmentDevice only record their settings; nothing is sent anywhere and no crash handler is installed. */
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {
    static String appId;
    static boolean debug;
    static boolean developmentDevice;
    static CrashReport.UserStrategy strategy;

    public static void init(Context context, String appId, boolean isDebug, CrashReport.UserStrategy strategy) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
        Bugly.strategy = strategy;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }
}
