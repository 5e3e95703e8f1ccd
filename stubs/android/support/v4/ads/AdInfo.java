/*
 * Stand-in for the TopOn (AnyThink) info about a shown ad, under the name the app's ad code uses.
 * The stand-in never shows an ad, so it carries nothing; callers only log it.
 */
package android.support.v4.ads;

public class AdInfo {
}
