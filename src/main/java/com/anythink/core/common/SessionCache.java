/*
 * Keeps per-session state in one shared singleton, keyed by session id: an AdLogger per session
 * and a map of extra values per session. The extras methods are synchronized together, while the
 * logger map relies only on ConcurrentHashMap.
 */
package com.anythink.core.common;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionCache {
    private ConcurrentHashMap<String, AdLogger> adLoggers = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Map<String, Object>> extras = new ConcurrentHashMap<>(3);
    private static SessionCache instance;

    private SessionCache() {
    }

    public static synchronized SessionCache getInstance() {
        if (instance == null) {
            instance = new SessionCache();
        }
        return instance;
    }

    /**
     * Always returns a new HashMap copy, so callers may modify it without touching the cache; an
     * unknown session id yields an empty map rather than null.
     */
    public final synchronized Map<String, Object> getExtras(String sessionId) {
        Map<String, Object> result = new HashMap<>(2);
        if (extras != null) {
            Map<String, Object> data = extras.get(sessionId);
            if (data != null) {
                result.putAll(data);
            }
        }
        return result;
    }

    public final AdLogger getAdLogger(String sessionId) {
        // Returns null when no logger was stored for this session id.
        return adLoggers.get(sessionId);
    }

    public final void putAdLogger(String sessionId, AdLogger logger) {
        adLoggers.put(sessionId, logger);
    }

    /**
     * A null map is ignored and leaves any existing entry in place; otherwise the stored map
     * replaces the previous one wholesale rather than merging into it.
     */
    public final synchronized void putExtras(String sessionId, Map<String, Object> event) {
        if (event == null) {
            return;
        }
        extras.put(sessionId, event);
    }
}
