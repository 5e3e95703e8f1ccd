/*
 * Stand-in for Volley's HurlStack, under the name RequestQueueFactory uses: runs a request with
 * HttpURLConnection.
 */
package android.support.v4.ads;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DefaultRequestExecutor implements RequestExecutor {

    @Override
    public HttpResponse execute(HttpRequest<?> request, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        int statusCode = connection.getResponseCode();
        List<HttpHeader> responseHeaders = new ArrayList<>();
        for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
            if (field.getKey() != null) {
                for (String value : field.getValue()) {
                    responseHeaders.add(new HttpHeader(field.getKey(), value));
                }
            }
        }
        return new HttpResponse(statusCode, responseHeaders, connection.getContentLength(),
                statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream());
    }
}
