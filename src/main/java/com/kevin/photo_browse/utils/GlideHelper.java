package com.kevin.photo_browse.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image (URL, file path or drawable resource id) into an ImageView with Glide.
 */
public class GlideHelper {

    public static void load(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * @param fitCenter true to show the whole image inside the view (the photo viewer)
     */
    public static void load(Context context, Object model, ImageView imageView, boolean fitCenter) {
        if (fitCenter) {
            Glide.with(context).load(model).apply(new RequestOptions().fitCenter()).into(imageView);
        } else {
            load(context, model, imageView);
        }
    }
}
