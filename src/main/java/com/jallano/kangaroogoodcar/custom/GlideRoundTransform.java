/*
 * A Glide bitmap transformation that centre-crops to the requested size and then draws the result
 * through a bitmap shader as a rounded rectangle. Any corner switched off by setNeedCorner is
 * filled back in as a square. equals, hashCode and updateDiskCacheKey all derive from the radius
 * and the four corner flags, so Glide treats transforms with the same settings as equal and caches
 * different settings apart.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换：居中裁剪后把选定的角（默认四个角）切成圆角。
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.jallano.kangaroogoodcar.custom.GlideRoundTransform";

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    /**
     * @param radius corner radius in pixels
     */
    public GlideRoundTransform(Context context, int radius) {
        // Stored as a float; the context is not kept.
        this.radius = radius;
    }

    /**
     * Chooses which corners are rounded; the others stay square.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The pixels outside the rounded corners are left unpainted, so the bitmap must keep alpha
        // for them to show as cut away.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader maps each source pixel to the same canvas coordinate, so every shape drawn
        // with this paint shows the matching part of the image.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners: paint over the rounded ones that were not asked for.
        if (!leftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            // With width 200 and radius 20, this fills the square from x 180 to 200 and y 0 to 20.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) {
            return false;
        }
        GlideRoundTransform other = (GlideRoundTransform) o;
        return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        // For radius 20 with all corners rounded, the string is the ID followed by
        // "20.0truetruetruetrue".
        return (ID + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key must change whenever equals would differ; otherwise disk-cached results made
        // with other settings would be reused.
        messageDigest.update((ID + radius + leftTop + rightTop + leftBottom + rightBottom)
                .getBytes(Charset.forName("UTF-8")));
    }
}
