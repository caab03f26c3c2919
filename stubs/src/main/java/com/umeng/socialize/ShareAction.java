/* Stand-in for UMeng's ShareAction (com.umeng.socialize), not served by the registry. share() builds a real WeChat
 * SendMessageToWX.Req (a WXWebpageObject for UMWeb, WXMiniProgramObject for UMMin, WXImageObject for UMImage; the
 * text becomes the description) for WEIXIN (chat) or WEIXIN_CIRCLE (moments) and hands it to UMShareAPI, which sends
 * it through the WeChat SDK. Other platforms have no SDK here: onError. onStart comes first, on the calling thread;
 * a share that cannot be sent gets onError at once. */
package com.umeng.socialize;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    /** Longest side of a thumbnail, in pixels, so that it stays within WeChat's size limit. */
    private static final int THUMB_SIZE = 120;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;
    private UMMin min;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.min = min;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        int scene;
        if (platform == SHARE_MEDIA.WEIXIN) {
            scene = SendMessageToWX.Req.WXSceneSession;
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            fail("no SDK for " + platform + " here");
            return;
        }
        WXMediaMessage message = new WXMediaMessage();
        message.description = text;
        UMImage thumb;
        if (web != null) {
            message.mediaObject = new WXWebpageObject(web.toUrl());
            message.title = web.getTitle();
            message.description = web.getDescription();
            thumb = web.getThumbImage();
        } else if (min != null) {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = min.toUrl();
            miniProgram.userName = min.getUserName();
            miniProgram.path = min.getPath();
            message.mediaObject = miniProgram;
            message.title = min.getTitle();
            thumb = min.getThumbImage();
        } else if (image != null) {
            message.mediaObject = image.getBitmap() == null ? new WXImageObject() : new WXImageObject(image.getBitmap());
            thumb = image;
        } else {
            fail("nothing to share");
            return;
        }
        if (thumb != null && thumb.getBitmap() != null) {
            message.setThumbImage(scaled(thumb.getBitmap()));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        UMShareAPI.get(activity).send(activity, platform, req, listener);
    }

    private void fail(String reason) {
        if (listener != null) {
            listener.onError(platform, new IllegalStateException(reason));
        }
    }

    private static Bitmap scaled(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= THUMB_SIZE) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * THUMB_SIZE / longest),
                Math.max(1, bitmap.getHeight() * THUMB_SIZE / longest), true);
    }
}
