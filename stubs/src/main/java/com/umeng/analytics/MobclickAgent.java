/* Stand-in for UMeng's MobclickAgent (com.umeng.analytics), not served by the registry. There is no analytics
 * server: events and pages are only written to the debug log, and the signed-in user and page mode are kept. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode {
        AUTO
    }

    static PageMode pageMode;
    static String profileProvider;
    static String profileId;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "event " + eventId + ": " + label);
    }

    public static void onProfileSignIn(String userId) {
        onProfileSignIn(null, userId);
    }

    public static void onProfileSignIn(String provider, String userId) {
        profileProvider = provider;
        profileId = userId;
    }

    public static void onProfileSignOff() {
        profileProvider = null;
        profileId = null;
    }

    public static void onPageStart(String pageName) {
        Log.d(TAG, "page start " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.d(TAG, "page end " + pageName);
    }
}
