/*
 * Stand-in for the ad SDK image pipeline's result when nothing was found.
 */
package android.support.v4.ads;

public class NotFoundResult extends Result {
}
