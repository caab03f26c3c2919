/*
 * A WebView for rich text that also reports image taps. setHtml collects every img src with a
 * regular expression before loading the HTML. After each page load, a script gives every img an
 * onclick that calls the bridge registered as "imageListener". The bridge passes the tapped index,
 * with a copy of the collected URLs, to the listener set by imageClick.
 */
package com.jallano.kangaroogoodcar.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 显示富文本详情的 WebView：setHtml 载入一段 HTML；imageClick 之后，点击页面里的图片回调
 * 全部图片地址和被点图片的序号。
 */
public class ExtendedWebView extends WebView {

    /**
     * Captures the quoted src value of each img tag in source order; src values without quotes are
     * not matched.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']*)[\"']",
            Pattern.CASE_INSENSITIVE);

    private final List<String> mImageUrls = new ArrayList<>();
    private OnImageClickListener mOnImageClickListener;

    public ExtendedWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new ImageBridge(), "imageListener");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each image reports its own index in document order, which is the order of
                // mImageUrls.
                loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                        + "for(var i=0;i<imgs.length;i++){(function(n){imgs[n].onclick=function(){"
                        + "window.imageListener.openImage(n);};})(i);}})()");
            }
        });
    }

    public void setHtml(String html) {
        // Cleared first, so indexes refer only to the current HTML.
        mImageUrls.clear();
        Matcher matcher = IMG_SRC.matcher(html);
        while (matcher.find()) {
            mImageUrls.add(matcher.group(1));
        }
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void imageClick(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }

    private class ImageBridge {
        @JavascriptInterface
        public void openImage(final int position) {
            // JavaScript calls arrive on a WebView thread; the listener opens a screen.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Also drops indexes beyond the collected list, for example when the script
                    // finds more img elements than the pattern matched.
                    if (mOnImageClickListener != null && position < mImageUrls.size()) {
                        // Passes a copy, so the listener can keep or change it without affecting
                        // later taps.
                        mOnImageClickListener.imageClicked(new ArrayList<>(mImageUrls), position);
                    }
                }
            });
        }
    }

    public interface OnImageClickListener {
        void imageClicked(List<String> imagesUrl, int position);
    }
}
