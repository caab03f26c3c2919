/*
 * Application entry class that hands startup to the Tinker loader, naming SampleApplicationLike as
 * the delegate for lifecycle calls, with every patch type enabled.
 */
package com.jallano.kangaroogoodcar.main;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class MyApp extends TinkerApplication {
    public MyApp() {
        super(ShareConstants.TINKER_ENABLE_ALL,
                "com.jallano.kangaroogoodcar.main.SampleApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader",
                false);
    }
}
