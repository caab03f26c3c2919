/* Stand-in for com.cdbhe.plib.utils.AlertUtils (cdbhe's private base library, not published): a
 * confirmation AlertDialog; OK calls the listener, Cancel just closes it. */
package com.cdbhe.plib.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertUtils {

    public static void showAlert(Context context, String title, String message,
                                  DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
