/*
 * Stand-in for the TopOn (AnyThink) SDK's record of a shown ad, from which the shown-ad info is
 * made.
 */
package android.support.v4.ads;

public interface AdRecord {
}
