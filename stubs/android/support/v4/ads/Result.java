/*
 * Stand-in for the outcome of an SDK request, as RequestCallback hears it and as the SDK image
 * cache's results (BitmapResult, BytesResult, NotFoundResult) extend it.
 */
package android.support.v4.ads;

public class Result {
}
