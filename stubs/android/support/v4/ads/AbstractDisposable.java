/*
 * Stand-in for a step of the ad SDK's image pipeline (not an Rx type), as RawCacheHandler extends
 * it: a named step that handles a request.
 */
package android.support.v4.ads;

public abstract class AbstractDisposable {
    public abstract void handle(Request request);

    public abstract String getName();
}
