/*
 * Stand-in for the TopOn (AnyThink) SDK's base data of one ad request; the splash session adds all
 * it uses.
 */
package com.anythink.core.common;

public class AdRequestInfo {
}
