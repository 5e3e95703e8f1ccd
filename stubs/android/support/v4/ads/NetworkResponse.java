/*
 * Stand-in for Volley's NetworkResponse: the raw body and the headers a server sent.
 */
package android.support.v4.ads;

import java.util.Map;

public class NetworkResponse {
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(byte[] data, Map<String, String> headers) {
        this.data = data;
        this.headers = headers;
    }
}
