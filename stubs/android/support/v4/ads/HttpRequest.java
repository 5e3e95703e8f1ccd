/*
 * Stand-in for the request a RequestExecutor runs and a RequestCallback hears about: its URL.
 */
package android.support.v4.ads;

public class HttpRequest<T> {
    private final String url;

    public HttpRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
