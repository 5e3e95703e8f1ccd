/*
 * Stand-in for the TopOn (AnyThink) SDK's impression callback (obfuscated name): called once the
 * ad's view is seen.
 */
package com.anythink.basead.d;

public interface u58f {
    void a();
}
