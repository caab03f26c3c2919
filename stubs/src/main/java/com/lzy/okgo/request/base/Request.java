/* Stand-in for OkGo 3.x (com.lzy.okgo.request.base.Request), not served by the registry: a request being built
 * (tag, parameters, headers) and run by execute on the OkHttp client of OkGo. Headers sent: OkGo's common headers,
 * then this request's own. 404 and 5xx answers, failed connections and failed conversions go to onError; a request
 * cancelled through OkGo.cancelTag reports nothing. */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, File file, boolean... isReplace) {
        params.put(key, file, isReplace);
        return (R) this;
    }

    public R params(Map<String, String> map, boolean... isReplace) {
        params.put(map, isReplace);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** The OkHttp request for url with this request's parameters (method, query or body). */
    protected abstract okhttp3.Request.Builder generateRequest();

    /** C is T itself, or what a callback of a narrower type converts to when T was left as Object. */
    public <C extends T> void execute(final AbsCallback<C> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        main.post(() -> callback.onStart((Request<C, ? extends Request>) this));
        final okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = generateRequest().tag(tag);
            // Common headers are read from OkGo when execute runs, so headers added to OkGo after
            // this request was made still apply. OkGo copies them in the Request constructor
            // instead. In both, this request's own header of the same name wins.
            HttpHeaders all = new HttpHeaders();
            all.put(OkGo.getInstance().getCommonHeaders());
            all.put(headers);
            for (Map.Entry<String, String> e : all.headersMap.entrySet()) builder.header(e.getKey(), e.getValue());
            request = builder.build();
        } catch (RuntimeException e) {
            deliver(main, callback, Response.<C>error(e, null));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) deliver(main, callback, Response.<C>error(e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<C> result;
                try {
                    if (raw.code() == 404 || raw.code() >= 500) {
                        throw new IOException("HTTP " + raw.code() + " " + raw.message() + " for " + url);
                    }
                    result = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable e) {
                    result = Response.error(e, raw);
                } finally {
                    raw.close();
                }
                if (!call.isCanceled()) deliver(main, callback, result);
            }
        });
    }

    private static <T> void deliver(Handler main, AbsCallback<T> callback, Response<T> result) {
        main.post(() -> {
            if (result.isSuccessful()) {
                callback.onSuccess(result);
            } else {
                callback.onError(result);
            }
            callback.onFinish();
        });
    }
}
