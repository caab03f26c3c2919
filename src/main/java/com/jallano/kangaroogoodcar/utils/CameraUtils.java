package com.jallano.kangaroogoodcar.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 拍照、相册选图、裁剪头像。文件经 FileProvider（authority 为包名 + ".fileProvider"）交给相机和裁剪程序。
 */
public class CameraUtils {

    /**
     * Opens the camera to take a photo into a new jpg file in the given directory.
     *
     * @return the photo's path and the Uri the camera writes to, in that order
     */
    public static Object[] openCamera(Activity activity, String dir, int requestCode) {
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File file = new File(dirFile, System.currentTimeMillis() + ".jpg");
        Uri uri = getUri(activity, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return new Object[]{file.getPath(), uri};
    }

    /**
     * Opens the gallery to pick one image; the result's data is its Uri.
     */
    public static void openAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Crops the image to a square of at most 500 x 500 into outPath.
     */
    public static void cropImageUri(Activity activity, Uri uri, String outPath, int requestCode) {
        File outFile = new File(outPath);
        if (outFile.getParentFile() != null && !outFile.getParentFile().exists()) {
            outFile.getParentFile().mkdirs();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile));
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    private static Uri getUri(Activity activity, File file) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
    }
}
