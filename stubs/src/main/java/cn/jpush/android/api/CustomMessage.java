/* Stand-in for JPush's CustomMessage (cn.jpush.android.api), not served by the registry: a custom (in-app) message
 * as handed to JPushMessageReceiver.onMessage; extra is its JSON extras string. */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
