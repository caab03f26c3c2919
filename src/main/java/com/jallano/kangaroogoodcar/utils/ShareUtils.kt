/*
 * Builds social-share and WeChat-login requests on the UMeng share SDK, always starting from an
 * Activity. Each share method wraps its content in a UMeng media object: a web page, an image from
 * a URL or a Bitmap, or a mini program card. It hands that object to a ShareAction for one
 * platform and reports the outcome through an anonymous UMShareListener. Most listener branches
 * switch to the UI thread before showing toasts or calling the caller's ShareCallBack. shareWeb
 * also opens the MyBaseBiz loading indicator before sending and closes it in onResult, onError and
 * onCancel.
 */
package com.jallano.kangaroogoodcar.utils

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseBiz
import com.jallano.kangaroogoodcar.mvvm.login.biz.ILogin
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

object ShareUtils {
    @JvmStatic
    fun shareWeb(activity: Activity, WebUrl: String, title: String, description: String, imageUrl: String,
                 imageID: Int, platform: SHARE_MEDIA, myBaseBiz: MyBaseBiz?, shareCallBack: ShareCallBack? = null) {
        // Kotlin parameters are read-only, so the id is copied into a local that the QQ branch can
        // overwrite.
        var imageID = imageID
        // Shown before the request and closed only in onResult, onError and onCancel, so one of
        // those must reach the listener for the indicator to go away.
        myBaseBiz?.showLoading()
        val web = UMWeb(WebUrl)
        web.setTitle(title)//标题
        web.setDescription(description)//描述
        var thumb: UMImage? = null
        // For QQ the caller's id is replaced by the app logo, but this only matters when imageUrl
        // is empty: QQ with imageUrl "" and imageID 0 still gets ic_logo, while QQ with a
        // non-empty URL uses the URL image.
        if (SHARE_MEDIA.QQ == platform) {
            imageID = R.drawable.ic_logo
        }
        // An empty imageUrl falls back to the drawable id, and id 0 means no thumbnail is set, so
        // a non-QQ share with an empty URL and id 0 goes out without one.
        if (TextUtils.isEmpty(imageUrl)) {
            if (imageID != 0) {
                thumb = UMImage(activity, imageID)
                web.setThumb(thumb)
            }
        } else {
            thumb = UMImage(activity, imageUrl)
            web.setThumb(thumb)//缩略图
        }
        ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(object : UMShareListener {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            override fun onStart(platform: SHARE_MEDIA) {
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            override fun onResult(platform: SHARE_MEDIA) {
                // Posted through runOnUiThread so the callback and loading indicator run on the
                // main thread whichever thread delivers onResult.
                activity.runOnUiThread(Runnable {
                    shareCallBack?.onShareSuccess()
                    myBaseBiz?.closeLoading()
                })
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
                if (t != null) {
                    Log.d("throw", "throw:" + t.message)
                }
                activity.runOnUiThread(Runnable {
                    myBaseBiz?.closeLoading()
                    // Shown for every error, whether or not a Throwable came with it; the message
                    // names the platform by its enum name and asks the user to install it first.
                    ToastUtils.showShort(" " + "请先安装" + platform + "再分享")
                    shareCallBack?.onShareFail()
                })
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            override fun onCancel(platform: SHARE_MEDIA) {
                activity.runOnUiThread(Runnable {
                    myBaseBiz?.closeLoading()
                    ToastUtils.showShort(" 分享取消")
                    // A cancel also reports through onShareFail, so a ShareCallBack cannot tell a
                    // cancel from an error.
                    shareCallBack?.onShareFail()
                })
            }
        }).share()
    }

    /**
     * Shares text plus an image loaded from imageUrl; it takes no ShareCallBack, so the caller
     * learns nothing of the outcome and the user sees a toast only on error.
     */
    @JvmStatic
    fun shareImg(activity: Activity, content: String, imageUrl: String, platform: SHARE_MEDIA) {
        val image: UMImage = UMImage(activity, imageUrl)
        // SCALE selects the SDK's scaling compression for the image rather than its quality
        // compression.
        image.compressStyle = UMImage.CompressStyle.SCALE
        ShareAction(activity).setPlatform(platform).withText(content).withMedia(image).setCallback(object : UMShareListener {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            override fun onStart(platform: SHARE_MEDIA) {
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            override fun onResult(platform: SHARE_MEDIA) {
                activity.runOnUiThread(Runnable {
                    if (platform.name == "WEIXIN_FAVORITE") {
                    } else {
                    }
                })
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
                if (t != null) {
                    LogUtils.debug("throw", "throw:" + t.message)
                }
                activity.runOnUiThread(Runnable {
                    ToastUtils.showShort(" 分享失败")
                })
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            override fun onCancel(platform: SHARE_MEDIA) {
                activity.runOnUiThread(Runnable {
                })
            }
        })
                .share()
    }

    ///分享图片到  朋友圈  之类的
    @JvmStatic
    fun shareImg(activity: Activity, content: String, bitmap: Bitmap, platform: SHARE_MEDIA,
                 shareCallBack: ShareCallBack) {
        val image: UMImage = UMImage(activity, bitmap)
        image.compressStyle = UMImage.CompressStyle.SCALE
        ShareAction(activity).setPlatform(platform).withText(content).withMedia(image).setCallback(object : UMShareListener {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            override fun onStart(platform: SHARE_MEDIA) {
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            override fun onResult(platform: SHARE_MEDIA) {
                // Unlike onShareFail below, onShareSuccess is called directly on whatever thread
                // delivers onResult, not through runOnUiThread.
                shareCallBack.onShareSuccess()
                activity.runOnUiThread(Runnable {
                    if (platform.name == "WEIXIN_FAVORITE") {
                    } else {
                    }
                })
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
                if (t != null) {
                    LogUtils.debug("throw", "throw:" + t.message)
                }
                activity.runOnUiThread(Runnable {
                    ToastUtils.showShort(" 分享失败")
                    shareCallBack.onShareFail()
                })
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            override fun onCancel(platform: SHARE_MEDIA) {
                // A cancel only shows a toast; neither ShareCallBack method is called, so the
                // caller gets no result in that case.
                activity.runOnUiThread(Runnable {
                    ToastUtils.showShort(" 分享取消")
                })
            }
        })
                .share()
    }

    /**
     *
     * @description 分享小程序
     */
    @JvmStatic
    fun shareMini(activity: Activity, title: String, miniPath: String, bitmap: Bitmap, platform: SHARE_MEDIA,
                  shareCallBack: ShareCallBack) {
        val image: UMImage = UMImage(activity, bitmap)
        image.compressStyle = UMImage.CompressStyle.SCALE
        // miniPath is used both as the UMMin constructor argument and as the page path set below.
        val min = UMMin(miniPath)
        min.setThumb(image) // 缩略图
        min.setTitle(title)// 小程序消息title
        min.setPath(miniPath) //小程序页面路径
        min.setUserName("YOUR_MINI_PROGRAM_ID") // 小程序原始id
        ShareAction(activity).setPlatform(platform).withMedia(min).setCallback(object : UMShareListener {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            override fun onStart(platform: SHARE_MEDIA) {
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            override fun onResult(platform: SHARE_MEDIA) {
                // As in the Bitmap shareImg, success is reported outside runOnUiThread, and a
                // cancel calls neither callback method.
                shareCallBack.onShareSuccess()
                activity.runOnUiThread(Runnable {
                    if (platform.name == "WEIXIN_FAVORITE") {
                    } else {
                    }
                })
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
                if (t != null) {
                    LogUtils.debug("throw", "throw:" + t.message)
                }
                activity.runOnUiThread(Runnable {
                    ToastUtils.showShort(" 分享失败")
                    shareCallBack.onShareFail()
                })
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            override fun onCancel(platform: SHARE_MEDIA) {
                activity.runOnUiThread(Runnable {
                    ToastUtils.showShort(" 分享取消")
                })
            }
        })
                .share()
    }

    //请求登录
    @JvmStatic
    fun login(activity: Activity, iLogin: ILogin) {
        // Asks the SDK for the WeChat user's profile; onComplete and onError have effects, while
        // onStart and onCancel do nothing.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                // A Map lookup yields null when the SDK returns no uid key, and that null is
                // passed to setWeixin unchanged.
                var uid = data["uid"]//获取uid
                iLogin.setWeixin(uid)
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                // Unlike the share listeners, this toast is shown straight from the callback
                // without runOnUiThread.
                ToastUtils.showShort("授权失败")
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {}
        })
    }

    /**
     * Outcome hook for the share methods; in shareWeb, onShareFail covers both errors and cancels.
     */
    interface ShareCallBack {
        fun onShareSuccess()
        fun onShareFail()
    }
}
