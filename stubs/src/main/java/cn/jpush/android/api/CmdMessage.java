/* Stand-in for JPush's CmdMessage (cn.jpush.android.api), not served by the registry: the result of an SDK command,
 * as handed to JPushMessageReceiver.onCommandResult. With no push server this stand-in never produces one. */
package cn.jpush.android.api;

public class CmdMessage {
}
