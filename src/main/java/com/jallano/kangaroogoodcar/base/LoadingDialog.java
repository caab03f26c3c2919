package com.jallano.kangaroogoodcar.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ProgressBar;

import com.jallano.kangaroogoodcar.R;

/**
 * <p> 功 能: 载入框
 * <p> 备 注: 不可取消的透明对话框，中间一个转圈进度条。
 */
public class LoadingDialog {

    public Dialog dialog;
    private ProgressBar mProgressBar;

    /**
     * Builds the dialog once; showDialog and closeDialog reuse it.
     */
    public void createLoadingDialog(Context context) {
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        dialog = new Dialog(context, R.style.dialogStyle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(mProgressBar);
    }

    /**
     * The spinner is the platform one, so only the colour is taken; the indicator name (an
     * AVLoadingIndicatorView class such as "BallSpinFadeLoaderIndicator") has no other look here.
     *
     * @param colorHex ‘#’符号绝对不能省略，这里只支持十六进制的颜色
     */
    public void setDialogIndicator(String indicatorName, String colorHex) {
        if (mProgressBar != null) {
            mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(colorHex)));
        }
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                // The host activity is already finishing; there is nothing to show over.
                e.printStackTrace();
            }
        }
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
