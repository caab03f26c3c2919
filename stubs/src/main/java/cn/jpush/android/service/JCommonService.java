/* Stand-in for JPush's JCommonService (cn.jpush.android.service), not served by the registry: the service apps
 * extend so the SDK can run in their process. With no push connection it does nothing and cannot be bound. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
