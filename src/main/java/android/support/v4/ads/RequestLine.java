package android.support.v4.ads;

import java.net.Proxy;

public final class RequestLine {

    public static String requestLine(Request request, Proxy.Type proxyType) {
        StringBuilder result = new StringBuilder();
        result.append(request.method());
        result.append(' ');
        if (shouldUseFullUrl(request, proxyType)) {
            result.append(request.url());
        } else {
            result.append(requestPath(request.url()));
        }
        result.append(" HTTP/1.1");
        return result.toString();
    }

    /**
     * Returns true if the request line should contain the full URL with host
     * and port (like "GET http://android.com/foo HTTP/1.1") or only the path
     * (like "GET /foo HTTP/1.1").
     */
    private static boolean shouldUseFullUrl(Request request, Proxy.Type proxyType) {
        // Only plain HTTP through an HTTP proxy needs the absolute URL, so the proxy knows the
        // target. HTTPS and direct connections use the path form.
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * Returns the path to request, like the '/' in 'GET / HTTP/1.1'.
     * Includes the query component if it exists.
     */
    public static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // Only a null query is treated as absent: an empty query "" still yields "/foo?".
        return query != null ? (path + '?' + query) : path;
    }

}
