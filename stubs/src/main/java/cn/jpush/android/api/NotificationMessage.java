/* Stand-in for JPush's NotificationMessage (cn.jpush.android.api), not served by the registry: a notification as
 * handed to JPushMessageReceiver; notificationExtras is its JSON extras string. */
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
