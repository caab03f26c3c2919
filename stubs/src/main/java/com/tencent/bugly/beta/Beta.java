/* Stand-in for Bugly's Beta (com.tencent.bugly.beta, upgrade and hot-fix), not served by the registry. There is no
 * upgrade or patch server: the switches are only kept, and installTinker records the application-like it was given;
 * no patch is ever downloaded or applied. */
package com.tencent.bugly.beta;

public class Beta {
    public static boolean enableHotfix;
    public static boolean canAutoDownloadPatch;
    public static boolean canAutoPatch;
    public static boolean canNotifyUserRestart;

    static Object applicationLike;

    public static void installTinker(Object applicationLike) {
        Beta.applicationLike = applicationLike;
    }
}
