/*
 * Runs an HttpRequest with extra headers, returning the HttpResponse or failing with IOException
 * or ErrorCodeException.
 */
package android.support.v4.ads;

import java.io.IOException;
import java.util.Map;

public interface RequestExecutor {
    HttpResponse execute(HttpRequest<?> request, Map<String, String> headers) throws IOException, ErrorCodeException;
}
