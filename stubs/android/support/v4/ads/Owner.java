/*
 * Stand-in for the SDK's owner of a ContextHolder.
 */
package android.support.v4.ads;

public interface Owner {
}
