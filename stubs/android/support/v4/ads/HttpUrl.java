/*
 * Stand-in for okhttp's HttpUrl, under the name the okhttp copies in this package use: wraps the
 * served okhttp3.HttpUrl, which does the parsing.
 */
package android.support.v4.ads;

public final class HttpUrl {
    private final okhttp3.HttpUrl url;

    public HttpUrl(String url) {
        this.url = okhttp3.HttpUrl.get(url);
    }

    public boolean isHttps() {
        return url.isHttps();
    }

    public String encodedPath() {
        return url.encodedPath();
    }

    public String encodedQuery() {
        return url.encodedQuery();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
