/* Stand-in for Bugly's CrashReport (com.tencent.bugly.crashreport), see com.tencent.bugly.Bugly: only the user
 * strategy the app fills in before Bugly.init. Nothing is reported. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static class UserStrategy {
        boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }
}
