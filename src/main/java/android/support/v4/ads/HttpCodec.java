/*
 * Declares the steps of one HTTP exchange: writing request headers and creating a body sink,
 * flushing and finishing the request, then reading response headers and opening the response body.
 */
package android.support.v4.ads;

import java.io.IOException;

public interface HttpCodec {
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    BodySource openResponseBody(Response response) throws IOException;

    BodySink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request) throws IOException;
}
