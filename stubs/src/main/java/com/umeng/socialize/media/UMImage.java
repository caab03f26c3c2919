/* Stand-in for UMeng's UMImage (com.umeng.socialize.media), not served by the registry: an image to share or use as
 * a thumbnail. A resource id is decoded at once; an image given by URL is not downloaded, so it has no bitmap and
 * a share that needs its pixels fails. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage {
    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle;
    final Bitmap bitmap;
    final String url;

    public UMImage(Context context, int resId) {
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.bitmap = null;
        this.url = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.url = null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
