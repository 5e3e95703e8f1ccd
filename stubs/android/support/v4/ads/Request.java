/*
 * Stand-in for the request type that several library and SDK copies in this package name alike:
 * okhttp's Request (method, url, isHttps) for RequestLine and HttpCodec, the SDK fetcher's request
 * (getUrl, shouldIncludeHeaders) for HttpFetcher, and the SDK image cache's request (getType,
 * getKey, setResult) for RawCacheHandler.
 */
package android.support.v4.ads;

public class Request {
    private final String method;
    private final String url;
    private final boolean includeHeaders;
    private final ResultType type;
    private Result result;

    public Request(String method, String url, boolean includeHeaders, ResultType type) {
        this.method = method;
        this.url = url;
        this.includeHeaders = includeHeaders;
        this.type = type;
    }

    public String method() {
        return method;
    }

    public HttpUrl url() {
        return new HttpUrl(url);
    }

    public boolean isHttps() {
        return url().isHttps();
    }

    public String getUrl() {
        return url;
    }

    public boolean shouldIncludeHeaders() {
        return includeHeaders;
    }

    public ResultType getType() {
        return type;
    }

    /**
     * Cached data is stored under the request's URL.
     */
    public String getKey() {
        return url;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
