/* Stand-in for JPush's JPushInterface (cn.jpush.android.api, Android client), not served by the registry.
 * There is no push server: init registers nothing (no registration id, no onRegister), and alias operations fail.
 * setAliasAndTags answers its callback on the main thread with ERROR_NO_SERVER, which is neither 0 (success) nor
 * 6002 (timeout, which callers retry); deleteAlias answers with the same code through a broadcast that
 * JPushMessageReceiver hands to onAliasOperatorResult. Messages reach the app only as broadcasts sent to it (see
 * cn.jpush.android.service.JPushMessageReceiver); the EXTRA_* keys name their payload. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    /** The answer to every alias operation here: the push server cannot be reached. */
    public static final int ERROR_NO_SERVER = -997;

    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";

    static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(ERROR_NO_SERVER, alias, tags);
            }
        });
    }

    public static void deleteAlias(Context context, int sequence) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_ALIAS);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR_CODE, ERROR_NO_SERVER);
        context.sendBroadcast(intent);
    }
}
