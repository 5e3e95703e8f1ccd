/*
 * Downloads a URL with a blocking GET and packs the body, a status, a message and, on request, the
 * headers into a Response. fetch opens the connection with 5-second connect and read timeouts and
 * copies the stream in 1 KB chunks. It calls getHeaders only after the body is fully read and only
 * if the request asks for headers. IO failures are logged and returned through the Response's
 * message, not thrown, so callers must inspect the status.
 */
package android.support.v4.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpFetcher implements Fetcher<byte[]> {

    /**
     * Keeps only the first value for each header name; a name whose value list is null or empty is
     * dropped from the map.
     */
    private Map<String, String> getHeaders(HttpURLConnection con) {
        Map<String, String> map = new HashMap<String, String>();
        Map<String, List<String>> rawHeaders = con.getHeaderFields();

        for (String key : rawHeaders.keySet()) {
            List<String> value = rawHeaders.get(key);

            if (value != null && value.size() > 0) {
                map.put(key, value.get(0));
            }
        }

        return map;
    }

    @Override
    public Response<byte[]> fetch(Request request) {
        // These stay 0, null and null unless the whole body is read, so a status of 0 marks a
        // failed fetch.
        int status = 0;
        byte[] source = null;
        Map<String, String> headers = null;

        HttpURLConnection con = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        String msg = "";
        try {
            con = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            con.setRequestMethod("GET");
            con.setConnectTimeout(5000);
            con.setReadTimeout(5000);
            con.connect();

            is = con.getInputStream();
            byte[] b = new byte[1024];
            baos = new ByteArrayOutputStream();
            int count;
            while ((count = is.read(b)) != -1) {
                baos.write(b, 0, count);
            }
            // The status is set to 200 here rather than read from the connection; any body read to
            // its end counts as success.
            status = 200;
            source = baos.toByteArray();
            msg = "success";
            if (request.shouldIncludeHeaders()) {
                headers = getHeaders(con);
            }
        } catch (MalformedURLException e) {
            HttpLogger.log("InternalHttpClient", "MalformedURLException:" + e.getMessage());
            msg = e.getMessage();
        } catch (IOException e) {
            HttpLogger.log("InternalHttpClient", "IOException:" + e.getMessage());
            msg = e.getMessage();
        } finally {
            // Runs on success and failure alike; either stream may still be null if the failure
            // came before it was opened.
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(baos);
        }
        return new Response<byte[]>(status, source, msg, headers);
    }

}
