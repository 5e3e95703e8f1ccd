/*
 * Stand-in for the response type that several library and SDK copies in this package name alike:
 * okhttp's Response and its Builder for HttpCodec, the SDK fetcher's response (status, body,
 * message, headers) for HttpFetcher, and Volley's Response (success, error, Listener) for
 * BitmapLoadRequest.
 */
package android.support.v4.ads;

import java.util.Map;

public class Response<T> {
    public final int code;
    public final T result;
    public final String message;
    public final Map<String, String> headers;
    public final VolleyError error;

    public Response(int code, T result, String message, Map<String, String> headers) {
        this(code, result, message, headers, null);
    }

    private Response(int code, T result, String message, Map<String, String> headers, VolleyError error) {
        this.code = code;
        this.result = result;
        this.message = message;
        this.headers = headers;
        this.error = error;
    }

    public static <T> Response<T> success(T result, Map<String, String> cacheHeaders) {
        return new Response<>(0, result, null, cacheHeaders, null);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<>(0, null, error.getMessage(), null, error);
    }

    public interface Listener<T> {
        void onResponse(Response<T> response);
    }

    public static final class Builder {
    }
}
