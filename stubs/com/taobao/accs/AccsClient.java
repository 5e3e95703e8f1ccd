/*
 * Stand-in for ACCS's AccsClient: one client per app key, kept in a process-wide registry, each with
 * the config its connection reads.
 */
package com.taobao.accs;

import java.util.HashMap;
import java.util.Map;

public class AccsClient {
    private static final Map<String, AccsClient> clients = new HashMap<>();

    private final Config config;

    private AccsClient(String appKey) {
        config = new Config(appKey);
    }

    /**
     * The client registered for the app key, created and registered on first use.
     */
    public static synchronized AccsClient register(String appKey) {
        AccsClient client = clients.get(appKey);
        if (client == null) {
            client = new AccsClient(appKey);
            clients.put(appKey, client);
        }
        return client;
    }

    public static synchronized void register(String appKey, AccsClient client) {
        clients.put(appKey, client);
    }

    public String getAppKey() {
        return config.getAppKey();
    }

    public Config getConfig() {
        return config;
    }

    /**
     * A client's config: its app key, the app key as its tag, and the version of this local
     * channel.
     */
    public static class Config {
        private final String appKey;

        Config(String appKey) {
            this.appKey = appKey;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getTag() {
            return appKey;
        }

        public String getVersion() {
            return "local";
        }
    }
}
