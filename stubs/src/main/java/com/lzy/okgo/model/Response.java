/* Stand-in for OkGo 3.x (com.lzy.okgo.model.Response), not served by the registry: the outcome handed to a
 * callback, either a converted body or the exception that stopped the request. */
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;
    private final int code;
    private final String message;
    private final Throwable exception;

    private Response(T body, int code, String message, Throwable exception) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        return new Response<>(body, raw.code(), raw.message(), null);
    }

    /** raw is null when no HTTP answer arrived. */
    public static <T> Response<T> error(Throwable exception, okhttp3.Response raw) {
        return new Response<>(null, raw == null ? -1 : raw.code(), raw == null ? null : raw.message(), exception);
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
