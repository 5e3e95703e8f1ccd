/*
 * Stand-in for Volley's VolleyError: a failed request, with the response it got or the cause and
 * an error code.
 */
package android.support.v4.ads;

public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;
    public final int code;

    public VolleyError(NetworkResponse response) {
        this.networkResponse = response;
        this.code = 0;
    }

    public VolleyError(Throwable cause, int code) {
        super(cause);
        this.networkResponse = null;
        this.code = code;
    }
}
