/* Stand-in for com.cdbhe.plib.utils.ToastUtils (cdbhe's private base library, not published): short and
 * long toasts. */
package com.cdbhe.plib.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
