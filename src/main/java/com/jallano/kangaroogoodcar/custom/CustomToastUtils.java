/*
 * Shows toasts that use custom inflated layouts instead of the platform's plain text toast. longs
 * and shorts both go through message, which differs only in duration and places a text toast near
 * the lower part of the screen. warn shows a short, centred toast with an icon chosen by type.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jallano.kangaroogoodcar.R;

/**
 自定义Toast
 */
public class CustomToastUtils {
    /**
     toast提示
     @param context 上下文
     @param str 内容
     */
    public static void longs(Context context, String str) {
        message(context, true, str);
    }

    public static void shorts(Context context, String str) {
        message(context, false, str);
    }

    private static void message(Context context, boolean isLong, String str) {
        View layout = LayoutInflater.from(context)
            .inflate(R.layout.toast_text_layout,null);
        TextView message = (TextView) layout.findViewById(R.id.tv_message);
        message.setText(str);
        Toast toastStart = new Toast(context);
        // The y offset is measured from the top and uses integer division on the display height;
        // for example, a height of 1920 gives 1920/3*2 = 1280 px, about two thirds of the way
        // down.
        toastStart.setGravity(Gravity.TOP, 0,(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight()/3*2));
        toastStart.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toastStart.setView(layout);
        toastStart.show();
    }

    /**
     <p>描述：类型(0:成功，1失败)</p>
     @param type 描述:
     */
    public static void warn(Context context,int type, String str) {
        View textLayoutView = LayoutInflater.from(context).inflate(R.layout.window, null);
        ImageView viewIV = (ImageView) textLayoutView.findViewById(R.id.custom_toast_window_iv);
        TextView viewTV = (TextView) textLayoutView.findViewById(R.id.custom_toast_window_tv);
        // Only type 0 shows the success icon; any other value, not just 1, shows the error icon.
        viewIV.setImageResource(type==0?R.drawable.toast_succrss:R.drawable.toast_error);
        viewTV.setText(str);

        Toast pressZoomToast = new Toast(context);
        pressZoomToast.setGravity(Gravity.CENTER, 0, 0);
        pressZoomToast.setDuration(Toast.LENGTH_SHORT);
        pressZoomToast.setView(textLayoutView);
        pressZoomToast.show();
    }
}
