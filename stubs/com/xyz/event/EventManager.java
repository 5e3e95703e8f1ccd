/*
 * Stand-in for the analytics SDK's event manager, behind EventInit.getEventManager(): it keeps the
 * event names the app registers as regular, delayed and instant. With no server there is no batch
 * or instant upload to steer, so sending does not depend on these lists.
 */
package com.xyz.event;

import java.util.LinkedHashSet;
import java.util.Set;

public class EventManager {
    private final Set<String> events = new LinkedHashSet<>();
    private final Set<String> delayEvents = new LinkedHashSet<>();
    private final Set<String> instantEvents = new LinkedHashSet<>();

    public synchronized void addEvent(String name) {
        events.add(name);
    }

    public synchronized void addDelayEvent(String name) {
        delayEvents.add(name);
    }

    public synchronized void addInstantEvent(String name) {
        instantEvents.add(name);
    }
}
