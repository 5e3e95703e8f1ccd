/*
 * Stand-in for the SDK listener ListenerRegistry keeps. ListenerRegistry only names the type, so it
 * carries no members.
 */
package android.support.v4.ads;

public interface Listener {
}
