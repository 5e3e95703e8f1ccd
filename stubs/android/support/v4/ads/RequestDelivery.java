/*
 * Stand-in for the delivery step of the request queue RequestQueueFactory builds. The factory only
 * passes it on, so it carries no members.
 */
package android.support.v4.ads;

public interface RequestDelivery {
}
