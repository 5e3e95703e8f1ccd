/*
 * Stand-in for the TopOn (AnyThink) SDK's base of an own-offer request.
 */
package android.support.v4.ads;

public class AdRequestBase {
}
