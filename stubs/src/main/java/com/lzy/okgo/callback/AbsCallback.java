/* Stand-in for OkGo 3.x (com.lzy.okgo.callback.AbsCallback), not served by the registry: what a request reports
 * to. convertResponse runs on OkHttp's thread; the other methods are called on the Android main thread:
 * onStart, then onSuccess or onError, then onFinish (downloadProgress in between for downloads). */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Throwable e = response.getException();
        if (e != null) e.printStackTrace();
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }

    /** Turns the HTTP answer into the body type; called off the main thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
