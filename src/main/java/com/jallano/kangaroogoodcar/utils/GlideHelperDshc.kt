/*
 * Wraps Glide calls that load a path, URL or other model into an ImageView or into a View's
 * background. Each static method builds its own RequestOptions and starts one request, and no
 * state is kept between calls. Most methods pass the application context to Glide.with, so those
 * requests follow the app's lifecycle rather than a screen's. The two background loaders pass the
 * given context instead. The rounded-corner loaders use different units: RoundedCorners takes
 * radius as pixels, while the CornerRoundType overload first converts radius from dp.
 */
package com.jallano.kangaroogoodcar.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.common.common_enum.CornerRoundType
import com.jallano.kangaroogoodcar.custom.GlideRoundTransform
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 加载图片辅助类
 */
class GlideHelperDshc {
    companion object {
        @JvmStatic
        fun loadImg(
            context: Context?,
            path: Any? = null,
            imageView: ImageView?
        ) {
            // The options are empty, so there is no placeholder, error image or transformation,
            // and the ImageView's scaleType decides the fit.
            Glide.with(context?.applicationContext)
                .load(path)
                .apply(RequestOptions())
                .into(imageView)
        }

        /**
         * 加载指定圆角图片
         */
        @JvmStatic
        fun loadCircleImg(
            context: Context?,
            path: Any? = null,
            imageView: ImageView?, radius: Int
        ) {
            // CenterCrop runs before RoundedCorners so the corners are cut on the final cropped
            // bitmap. The radius goes in as pixels, so 8 gives 8 px corners on any screen density.
            val mOptions =
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(radius)
                )

            Glide.with(
                context?.applicationContext
            )
                .load(path)
                .apply(mOptions)
                .into(imageView)
        }


        /**
         * 加载指定圆角图片
         */
        @JvmStatic
        fun loadCircleImg(
            context: Context,
            path: Any? = null,
            imageView: ImageView,
            radius: Int,
            cornerRoundType: CornerRoundType
        ) {
            // Here radius is treated as dp and converted to pixels before the transform is built,
            // so radius 8 gives 8 dp corners on every density.
            val roundTransform = GlideRoundTransform(
                context.applicationContext,
                DimensUtils.dipToPx(
                    context.applicationContext,
                    radius.toFloat()
                )
            )
            // The four flags follow the order top-left, top-right, bottom-left, bottom-right, as
            // the single-corner cases show; for example, LEFT sets the first and third flags,
            // rounding both left corners. Any other value calls no setNeedCorner, so the transform
            // keeps its own default corners.
            when (cornerRoundType) {
                CornerRoundType.LEFT -> roundTransform.setNeedCorner(
                    true,
                    false,
                    true,
                    false
                )
                CornerRoundType.TOP -> roundTransform.setNeedCorner(true, true, false, false)
                CornerRoundType.RIGHT -> roundTransform.setNeedCorner(false, true, false, true)
                CornerRoundType.BOTTOM -> roundTransform.setNeedCorner(false, false, true, true)
                CornerRoundType.TOP_LEFT -> roundTransform.setNeedCorner(true, false, false, false)
                CornerRoundType.TOP_RIGHTE -> roundTransform.setNeedCorner(false, true, false, false)
                CornerRoundType.BOTTOM_LEFT -> roundTransform.setNeedCorner(
                    false,
                    false,
                    true,
                    false
                )
                CornerRoundType.BOTTOM_RIGHT -> roundTransform.setNeedCorner(
                    false,
                    false,
                    false,
                    true
                )
                else -> {
                }
            }
            // ic_default_banner is shown while loading and also replaces a failed load.
            val mOptions = RequestOptions()
                .transform(roundTransform)
                .placeholder(R.drawable.ic_default_banner)
                .error(R.drawable.ic_default_banner)
            Glide.with(context.applicationContext)
                .load(path)
                .apply(mOptions)
                .into(imageView)
        }

        /**
         * 加载指定圆角图片,默认图为无车图
         */
        @JvmStatic
        fun loadCircleImgBgCar(
            context: Context?,
            path: Any? = null,
            imageView: ImageView?, radius: Int
        ) {
            // This uses the same crop-then-round chain as the pixel-radius loadCircleImg, with
            // bg_car as both placeholder and error image.
            val mOptions =
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(radius)
                )
                    .placeholder(R.drawable.bg_car)
                    .error(R.drawable.bg_car)
            Glide.with(context?.applicationContext)
                .load(path)
                .apply(mOptions)
                .into(imageView)
        }

        @JvmStatic
        fun loadImgCenterInside(
            context: Context,
            path: Any? = null,
            imageView: ImageView
        ) {
            // The options set a centre-inside transformation, so the fit does not depend on the
            // ImageView's scaleType.
            val mOptions = RequestOptions().centerInside()
            Glide.with(context.applicationContext)
                .load(path)
                .apply(mOptions)
                .into(imageView)
        }

        /**
         * 加载GIF
         */
        @JvmStatic
        fun displayGif(
            context: Context,
            path: Any? = null,
            imageView: ImageView
        ) {
            // asGif asks for a GIF resource, so a path that does not decode as a GIF fails rather
            // than showing a still image.
            Glide.with(context.applicationContext)
                .asGif().load(path).into(imageView)
        }

        /**
         * 加载指定背景模式的图片
         */
        @JvmStatic
        fun loadViewBg(
            context: Context,
            path: Any? = null,
            view: View
        ) {
            // SimpleTarget is created with no size, so the bitmap is decoded at its original size.
            // Only onResourceReady is overridden, so a failed load leaves the current background
            // as it was.
            Glide.with(context).asBitmap().load(path)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>
                    ) {
                        // The decoded bitmap is wrapped as a drawable and set as the background,
                        // which the View stretches to its bounds.
                        val drawable = BitmapDrawable(resource)
                        view.setBackground(drawable)
                    }
                })
        }

        @JvmStatic
        fun loadCircleBg(
            context: Context,
            path: Any? = null,
            view: View,
            radius: Int
        ) {
            // Because the target requests the original size, the pixel radius applies to the
            // source bitmap's pixels. A 2000 px wide image with radius 20 looks much less rounded
            // once its background is scaled down into a small view.
            val mOptions =
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(radius)
                )
            Glide.with(context)
                .asBitmap().load(path).apply(mOptions)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>
                    ) {
                        val drawable = BitmapDrawable(resource)
                        view.setBackground(drawable)
                    }
                })
        }

        @JvmStatic
        fun loadImgNoDefault(
            context: Context?, path: Any? = null,
            imageView: ImageView
        ) {
            // No RequestOptions are applied at all: no placeholder, error image or transformation.
            Glide.with(context?.applicationContext)
                .load(path)
                .into(imageView)
        }

        /**
         * 加载轮播图
         */
        @JvmStatic
        fun loadImgBanner(
            context: Context, path: Any? = null,
            imageView: ImageView
        ) {
            val mOptions = RequestOptions()
            Glide.with(context.applicationContext)
                .load(path)
                .apply(mOptions)
                .into(imageView)
        }

        @JvmStatic
        fun loadImgNoDefaultskipMemoryCache(
            context: Context, path: Any? = null,
            imageView: ImageView
        ) {
            // Skipping both the disk and memory caches makes every call fetch and decode the path
            // again, so content that changes behind the same path is shown as it is now.
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            Glide.with(context.applicationContext) //which context you want
                .load(path).apply(options).into(imageView)
        }

        /**
         * 加载高斯模糊图片
         */
        @JvmStatic
        fun loadImgBlur(
            context: Context, path: Any? = null,
            imageView: ImageView
        ) {
            // Returns before any Glide work when EmptyUtils.isEmpty reports the view as empty.
            if (EmptyUtils.isEmpty(imageView)) {
                return
            }

            // bitmapTransform makes the blur the only transformation. BlurTransformation takes a
            // radius of 23 and a sampling of 4; the sampling shrinks the image by four per side
            // before blurring, which makes the blur cheaper and softer.
            val options =
                RequestOptions.bitmapTransform(BlurTransformation(23, 4))
            Glide.with(context.applicationContext) //which context you want
                .load(path).apply(options).into(imageView)
        }


    }
}
