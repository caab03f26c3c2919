/*
 * Exposes permission name strings as constants, grouped under the nested permission class for
 * lookup by name.
 */
package com.jallano.kangaroogoodcar;

public final class Manifest
{
    public static final class permission
    {
        public static final String JPUSH_MESSAGE = "com.jallano.kangaroogoodcar.permission.JPUSH_MESSAGE";//极光推送某一用户,此为app包名+.permission.JPUSH_MESSAGE
        public static final String READ_LOGS = "android.permission.READ_LOGS";//读取系统日志
    }

}
