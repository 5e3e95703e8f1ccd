/*
 * Stand-in for the TopOn (AnyThink) SDK's hook run before revenue goes to the attribution SDKs
 * (obfuscated name); the stand-ins of those SDKs need no set-up.
 */
package com.anythink.core.common;

public class u78a {

    public static void ֏() {
    }
}
