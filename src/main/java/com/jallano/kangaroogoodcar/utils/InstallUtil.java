/*
 * Hands an APK to whichever app handles the package-archive type, passing a content Uri rather
 * than a file path.
 */
package com.jallano.kangaroogoodcar.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装下载好的更新包：交给系统安装程序（文件经 FileProvider，authority 为包名 + ".fileProvider"）。
 */
public class InstallUtil {

    public static void installAPK(Context context, File apkFile) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an activity start the installer; the read grant lets
        // the installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
