/*
 * Stand-in for the response-body source an okhttp HttpCodec opens: the served okio.Source.
 */
package android.support.v4.ads;

public interface BodySource extends okio.Source {
}
