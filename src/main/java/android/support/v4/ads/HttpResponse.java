package android.support.v4.ads;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * An immutable response.
 */
public final class HttpResponse {

    private final int statusCode;

    private final List<HttpHeader> headers;

    /**
     * -1 when the server gave no length, as the two-argument constructor sets.
     */
    private final int contentLength;

    /**
     * null when the response was built without a body.
     */
    private final InputStream body;

    /**
     * @param statusCode
     *     The code to indicate this response's status
     * @param headers
     *     A set headers indicated by the server
     */
    public HttpResponse(int statusCode, List<HttpHeader> headers) {
        this(statusCode, headers, -1, null);
    }

    /**
     * @param statusCode
     *     The code to indicate this response's status
     * @param headers
     *     A set headers indicated by the server
     * @param contentLength
     *     The bytes long if specified by the server
     * @param body
     *     Data input stream from the server
     */
    public HttpResponse(int statusCode, List<HttpHeader> headers, int contentLength, InputStream body) {

        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }

    /**
     * @return data input stream if set
     */
    public final InputStream getBody() {

        return body;
    }

    /**
     * @return response content size if specified
     */
    public final int getContentLength() {

        return contentLength;
    }

    /**
     * @return headers indicated by the server
     */
    public final List<HttpHeader> getHeaders() {
        // Read-only view of the caller's list, which the constructor never copies, so later
        // changes to that list show through.
        return Collections.unmodifiableList(headers);
    }

    /**
     * @return status code
     */
    public final int getStatusCode() {
        return statusCode;
    }
}
