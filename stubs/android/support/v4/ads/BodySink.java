/*
 * Stand-in for the request-body sink an okhttp HttpCodec creates: the served okio.Sink.
 */
package android.support.v4.ads;

public interface BodySink extends okio.Sink {
}
