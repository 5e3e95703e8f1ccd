/*
 * Stand-in for Volley's HttpHeaderParser, under the name BitmapLoadRequest uses: picks the
 * caching headers out of a response.
 */
package android.support.v4.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class CacheHeaderParser {
    private static final Set<String> CACHE_HEADERS = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    static {
        CACHE_HEADERS.addAll(Arrays.asList("Date", "Cache-Control", "Expires", "ETag", "Last-Modified"));
    }

    public static Map<String, String> parseCacheHeaders(NetworkResponse response) {
        Map<String, String> cacheHeaders = new HashMap<>();
        if (response.headers != null) {
            for (Map.Entry<String, String> header : response.headers.entrySet()) {
                if (header.getKey() != null && CACHE_HEADERS.contains(header.getKey())) {
                    cacheHeaders.put(header.getKey(), header.getValue());
                }
            }
        }
        return cacheHeaders;
    }
}
