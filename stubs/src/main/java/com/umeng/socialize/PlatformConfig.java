/* Stand-in for UMeng's PlatformConfig (com.umeng.socialize), not served by the registry: keeps the WeChat app id
 * that sharing and WXCallbackActivity hand to the WeChat SDK. */
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinAppId;
    static String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
