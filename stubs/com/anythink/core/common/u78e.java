/*
 * Stand-in for the TopOn (AnyThink) SDK's registry of load managers by placement (obfuscated name).
 */
package com.anythink.core.common;

import java.util.concurrent.ConcurrentHashMap;

public class u78e {
    private static final u78e instance = new u78e();
    private final ConcurrentHashMap<String, u781> managers = new ConcurrentHashMap<>();

    public static u78e ֏() {
        return instance;
    }

    public u781 ֏(String placementId) {
        return managers.get(placementId);
    }

    public void ֏(String placementId, u781 manager) {
        managers.put(placementId, manager);
    }
}
