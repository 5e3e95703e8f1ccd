/*
 * Stand-in for the ad SDK's fetcher contract, as HttpFetcher implements it: a request in, a
 * response out.
 */
package android.support.v4.ads;

public interface Fetcher<T> {
    Response<T> fetch(Request request);
}
