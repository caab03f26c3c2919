/* Stand-in for UMeng's UMConfigure (com.umeng.commonsdk), not served by the registry. There is no analytics
 * server: the settings are only kept, nothing is sent. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;
    static String channel;
    static int deviceType;
    static boolean logEnabled;
    static boolean processEvent;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }
}
