package com.jallano.kangaroogoodcar.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.kangaroogoodcar.R;

/**
 * 网络图片加载（Glide）：原样、圆形、圆角，及带默认图的加载。
 */
public class GlideEngine {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows the general default picture while loading and when the load fails.
     */
    public static void loadImageDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_banner).error(R.drawable.ic_default_banner))
                .into(imageView);
    }

    /**
     * A station logo: the private-station logo stands in while loading and when the load fails.
     */
    public static void loadImageStationDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.icon_logo_mingying).error(R.drawable.icon_logo_mingying))
                .into(imageView);
    }

    /**
     * Cropped to a circle (avatars, logos).
     */
    public static void loaderCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Centre-cropped with rounded corners.
     *
     * @param radius corner radius in dp
     */
    public static void loaderCircle(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensUtils.dipToPx(context, radius))))
                .into(imageView);
    }
}
