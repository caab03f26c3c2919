/*
 * Shows a loading dialog through a lazily created singleton. start builds a new dialog when none
 * exists or the context differs from the last one, otherwise it shows the existing one again.
 * close dismisses the dialog and drops it, so the next start builds a fresh one.
 */
package com.jallano.kangaroogoodcar.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.jallano.kangaroogoodcar.R;

public class ProgressKit {

    private AlertDialog mAlertDialog;
    private Context mContext;
    private static ProgressKit instance =null;

    public static ProgressKit getInstance(){
        if(instance == null){
            synchronized (ProgressKit.class){
                instance = new ProgressKit();
            }
        }
        return instance;
    }

    public void start(Context context){
        // mContext is compared by reference, and any different context leads to a new dialog.
        if(mAlertDialog == null || mContext != context){
            mContext = context;
            mAlertDialog = new AlertDialog.Builder(context,R.style.dialogStyle).create();
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.show();
            mAlertDialog.setContentView(R.layout.progress_window);
            Window window = mAlertDialog.getWindow();
            // A dim amount of 0 leaves the screen behind the dialog undimmed, and the window wraps
            // its content.
            window.setDimAmount(0);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }else{
            // The existing dialog is reused when this call comes from the same context.
            mAlertDialog.show();
        }
    }

    public void close(){
        if(mAlertDialog != null){
            mAlertDialog.dismiss();
            // mContext is kept, but the null dialog forces the next start into the rebuild branch.
            mAlertDialog = null;
        }
    }
}
