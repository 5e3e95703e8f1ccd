/*
 * Stand-in for Volley's Request, under the name BitmapLoadRequest extends: the request's URL,
 * retry policy, cache flag, cancel state and priority, with parsing and delivery left to the
 * subclass.
 */
package android.support.v4.ads;

public abstract class BaseRequest<T> {
    public enum Priority {
        LOW,
        NORMAL
    }

    private final int method;
    private final String url;
    private final Response.Listener<T> listener;
    private DefaultRetryPolicy retryPolicy;
    private boolean shouldCache = true;
    private boolean canceled;

    public BaseRequest(int method, String url, Response.Listener<T> listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public String getUrl() {
        return url;
    }

    public void cancel() {
        canceled = true;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    protected abstract Response<T> parseResponse(NetworkResponse response);

    protected abstract void deliverResponse(Response<T> response);
}
