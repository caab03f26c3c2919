/* Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service), not served by the registry.
 * A BroadcastReceiver for action ACTION_RECEIVE_MESSAGE ("cn.jpush.android.intent.RECEIVE_MESSAGE"): onReceive reads
 * the string extra EXTRA_KIND ("cn.jpush.android.KIND") and calls the matching method:
 *   "message"   -> onMessage, with a CustomMessage from JPushInterface.EXTRA_MSG_ID, EXTRA_TITLE, EXTRA_MESSAGE and
 *                  EXTRA_EXTRA (the JSON extras string, as CustomMessage.extra);
 *   "arrived", "opened", "dismissed" -> onNotifyMessageArrived / onNotifyMessageOpened / onNotifyMessageDismiss, with
 *                  a NotificationMessage from EXTRA_MSG_ID, EXTRA_NOTIFICATION_TITLE, EXTRA_ALERT and EXTRA_EXTRA (as
 *                  NotificationMessage.notificationExtras);
 *   "alias"     -> onAliasOperatorResult, with a JPushMessage from EXTRA_ALIAS, EXTRA_SEQUENCE (int) and
 *                  EXTRA_ERROR_CODE (int); JPushInterface.deleteAlias sends this one.
 * Other actions and kinds are ignored. The other methods exist to be overridden; nothing here calls them, as there
 * is no push server to register with or connect to. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_ARRIVED = "arrived";
    public static final String KIND_OPENED = "opened";
    public static final String KIND_DISMISSED = "dismissed";
    public static final String KIND_ALIAS = "alias";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String kind = intent.getStringExtra(EXTRA_KIND);
        if (KIND_MESSAGE.equals(kind)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            message.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
            message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onMessage(context, message);
        } else if (KIND_ARRIVED.equals(kind) || KIND_OPENED.equals(kind) || KIND_DISMISSED.equals(kind)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            if (KIND_ARRIVED.equals(kind)) {
                onNotifyMessageArrived(context, message);
            } else if (KIND_OPENED.equals(kind)) {
                onNotifyMessageOpened(context, message);
            } else {
                onNotifyMessageDismiss(context, message);
            }
        } else if (KIND_ALIAS.equals(kind)) {
            onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                    intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                    intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, JPushInterface.ERROR_NO_SERVER)));
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }
}
