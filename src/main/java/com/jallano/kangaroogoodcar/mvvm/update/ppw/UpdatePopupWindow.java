/*
 * Popup that downloads and installs an update APK while showing progress. The constructor looks
 * for a finished package under Constant.APK_PATH and uses a persisted download flag to tell a
 * complete file from a leftover one. If the package is complete it installs at once; otherwise it
 * clears the flag and starts an OkGo file download. The download callbacks update the progress
 * bar, set the flag on success and launch installation, and a mandatory update then finishes the
 * host activity.
 */
package com.jallano.kangaroogoodcar.mvvm.update.ppw;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.utils.InstallUtil;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public class UpdatePopupWindow extends BasePopupWindow {
    private boolean isMustUpdate = false;
    private Activity activity;
    private ProgressBar progressBar;
    private TextView currentDownloadTv;

    public UpdatePopupWindow(Activity context, String filePath, String fileName, boolean isMustUpdate) {
        super(context);
        this.activity = context;
        this.isMustUpdate = isMustUpdate;
        progressBar = findViewById(R.id.progressBar);
        currentDownloadTv = findViewById(R.id.currentDownloadTv);
        setAllowInterceptTouchEvent(true);
        // Outside touches and back presses are disabled so the user cannot close the popup during
        // a download. They are re-enabled only on the install-at-once path, before dismissing.
        setAllowDismissWhenTouchOutside(false);
        setBackPressEnable(false);
        LogUtils.error("更新包地址：" + SPUtils.getInstance().getBoolean("download", false) + "=====" + Constant.APK_PATH + File.separator + fileName);

        // Both conditions are needed: a file left by an interrupted download exists but its flag
        // is still false, so it is downloaded again rather than installed.
        if (FileUtils.isFileExist(Constant.APK_PATH + File.separator + fileName) && SPUtils.getInstance().getBoolean("download", false)) {
            InstallUtil.installAPK(context, new File(Constant.APK_PATH + File.separator + fileName));
            setAllowDismissWhenTouchOutside(true);
            setBackPressEnable(true);
            dismiss();
            if (isMustUpdate) {
                context.finish();
            }
        } else {
            // The flag is cleared before the request so that a failed or cancelled download never
            // leaves it true for a partial file.
            SPUtils.getInstance().put("download", false);
            downloadApk(filePath, fileName);
        }

    }

    private void downloadApk(String filePath, String fileName) {
        OkGo.<File>get(filePath).tag(this).execute(new FileCallback(Constant.APK_PATH, fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                try {
                    // The flag is set only after the whole file is written, which the
                    // constructor's existence check relies on next time.
                    SPUtils.getInstance().put("download", true);
                    currentDownloadTv.setText("下载完成");
                    dismiss();
                    InstallUtil.installAPK(activity, new File(Constant.APK_PATH + File.separator + fileName));
                    if (isMustUpdate) {
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                dismiss();
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                try {

                    // fraction runs from 0 to 1, so 0.376 becomes 37.6 and truncates to 37
                    // percent.
                    int percent = (int) (progress.fraction * 100.0);
                    progressBar.setProgress(percent);
                    currentDownloadTv.setText("已下载：" + (percent) + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.ppw_version_update);
    }

}
