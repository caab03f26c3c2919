/* Stand-in for AgentWeb 4.x (com.just.agentweb), not served by the registry: a platform WebView (JavaScript and DOM
 * storage on) put into the given parent, with an optional progress bar on top. It loads the url given to go(),
 * adds Java objects for page scripts, calls page functions, goes back in the history, and follows the activity's
 * lifecycle. STRICT_CHECK refuses a Java object that has no @JavascriptInterface method. */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class AgentWeb {
    private final WebView mWebView;
    private final SecurityType mSecurityType;

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(AgentBuilder builder) {
        mSecurityType = builder.securityType;
        mWebView = new WebView(builder.activity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        mWebView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        FrameLayout frame = new FrameLayout(builder.activity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.indicatorColor != null) {
            ProgressBar bar = new ProgressBar(builder.activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            float density = builder.activity.getResources().getDisplayMetrics().density;
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * density)));
            chromeClient.indicator = bar;
        }
        mWebView.setWebChromeClient(chromeClient);
        builder.parent.addView(frame, builder.layoutParams);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** Goes back one page; false when the history has nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public class JsInterfaceHolder {

        @SuppressLint("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (mSecurityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                throw new IllegalArgumentException(object.getClass().getName() + " has no @JavascriptInterface method");
            }
            mWebView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    public class JsAccessEntrace {

        /** Calls the page's function with the given strings as its arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                // Every argument becomes a quoted JavaScript string literal here, including JSON
                // text. AgentWeb passes an argument that parses as JSON unquoted, so the page gets
                // an object there but a string from this stub.
                js.append(i == 0 ? "" : ",").append(params[i] == null ? "null" : JSONObject.quote(params[i]));
            }
            mWebView.evaluateJavascript(js.append(')').toString(), null);
        }
    }

    public class WebLifeCycle {

        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onDestroy() {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress bar in this colour on top of the page while it loads. */
        public AgentBuilder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public AgentBuilder closeIndicator() {
            indicatorColor = null;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This stub's ready() does nothing, because the constructor has already built the WebView
         * and attached it to the parent. In AgentWeb, ready() runs that set-up, and go() calls it
         * if it has not run yet.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.mWebView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
