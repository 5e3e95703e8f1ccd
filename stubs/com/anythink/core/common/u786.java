/*
 * Stand-in for the TopOn (AnyThink) SDK's parameters of one load request (obfuscated name): whether
 * the load refreshes (or, for an interstitial, auto-shows) the placement.
 */
package com.anythink.core.common;

public class u786 {
    public boolean ؠ;
}
