/*
 * Stand-in for the TopOn (AnyThink) SDK's event of a loading adapter.
 */
package android.support.v4.ads;

public class AdEvent {
}
