/*
 * An image view that decodes a local file at reduced size and shows it whole and centred. setImage
 * reads the bounds first, picks a power-of-two sample size from the screen size, then decodes and
 * displays the image. The first successful decode fires the first-load listener once, and a click
 * reports through the single-tap listener whether a drawable is showing.
 */
package com.jallano.kangaroogoodcar.component.intensify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 大图查看：从本地文件解码（按屏幕尺寸缩小采样），整图居中显示；单击回调 OnSingleTapListener。
 */
public class IntensifyImageView extends AppCompatImageView implements IntensifyImage {

    private OnSingleTapListener mOnSingleTapListener;
    private OnFirstLoadListener mOnFirstLoadListener;
    private boolean mLoaded;

    public IntensifyImageView(Context context) {
        this(context, null);
    }

    public IntensifyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSingleTapListener != null) {
                    // True once any drawable is set, not only one set by setImage.
                    mOnSingleTapListener.onSingleTap(getDrawable() != null);
                }
            }
        });
    }

    /**
     * Shows the image file at this path. A file that cannot be decoded leaves the view as it was.
     */
    public void setImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int sampleSize = 1;
        // Doubles the sample size while halving again would keep both sides at or above the screen
        // size. A 4320×7680 image on a 1080×1920 screen gives 4; a 4000×3000 image stays at 1,
        // because 1500 is below 1920.
        while (options.outWidth / (sampleSize * 2) >= metrics.widthPixels
                && options.outHeight / (sampleSize * 2) >= metrics.heightPixels) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        setImageBitmap(bitmap);
        // mLoaded is never reset, so a listener set after the first image is shown is not called.
        if (!mLoaded) {
            mLoaded = true;
            if (mOnFirstLoadListener != null) {
                mOnFirstLoadListener.onFirstLoad();
            }
        }
    }

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        mOnSingleTapListener = listener;
    }

    public void setOnFirstLoadListener(OnFirstLoadListener listener) {
        mOnFirstLoadListener = listener;
    }
}
