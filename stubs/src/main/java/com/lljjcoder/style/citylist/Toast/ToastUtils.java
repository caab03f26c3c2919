/* Stand-in for citypickerview 6.x's toast helper (com.lljjcoder.style.citylist.Toast), not served by the registry:
 * shows a platform Toast, reusing one Toast so a new message replaces the one on screen. */
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast sToast;

    public static void showShortToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String message, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), message, duration);
        sToast.show();
    }
}
