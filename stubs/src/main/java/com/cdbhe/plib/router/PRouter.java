/* Stand-in for com.cdbhe.plib.router.PRouter (cdbhe's private base library, not published): a chainable
 * router. with*() put values into one shared Bundle, navigation() starts the activity with that Bundle as
 * extras, and the static getters read the shared Bundle back. The first with*() after a navigation starts
 * a new Bundle; with*() without navigation (e.g. a pay result) leaves the values for the screen that
 * reads them next. */
package com.cdbhe.plib.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PRouter {

    private static final PRouter INSTANCE = new PRouter();
    private static Bundle bundle;
    private static boolean navigated = true;

    public static PRouter getInstance() {
        return INSTANCE;
    }

    private static Bundle current() {
        if (navigated || bundle == null) {
            bundle = new Bundle();
            navigated = false;
        }
        return bundle;
    }

    public PRouter withString(String key, String value) {
        current().putString(key, value);
        return this;
    }

    public PRouter withInt(String key, int value) {
        current().putInt(key, value);
        return this;
    }

    public PRouter withBoolean(String key, boolean value) {
        current().putBoolean(key, value);
        return this;
    }

    public PRouter withDouble(String key, double value) {
        current().putDouble(key, value);
        return this;
    }

    public PRouter withBundle(Bundle extras) {
        if (extras != null) {
            current().putAll(extras);
        } else {
            current();
        }
        return this;
    }

    public void navigation(Context context, Class<?> cls) {
        Intent intent = intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void navigation(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(intent(activity, cls), requestCode);
    }

    private static Intent intent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(current());
        navigated = true;
        return intent;
    }

    public static Bundle getBundle() {
        return bundle;
    }

    public static String getString(String key) {
        return bundle == null ? null : bundle.getString(key);
    }

    public static int getInt(String key) {
        return bundle == null ? 0 : bundle.getInt(key);
    }

    public static boolean getBoolean(String key) {
        return bundle != null && bundle.getBoolean(key);
    }

    public static double getDouble(String key) {
        return bundle == null ? 0 : bundle.getDouble(key);
    }
}
