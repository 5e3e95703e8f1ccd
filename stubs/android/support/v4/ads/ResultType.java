/*
 * Stand-in for the result kind a request of the ad SDK's image pipeline asks for.
 */
package android.support.v4.ads;

public enum ResultType {
    BITMAP,
    BYTES
}
