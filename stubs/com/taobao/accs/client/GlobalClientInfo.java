/*
 * Stand-in for ACCS's GlobalClientInfo: the process-wide client state. `a` is the application
 * context (set by getInstance), `b` the Agoo receiver, which only the push SDK's own init sets, and
 * this app runs none.
 */
package com.taobao.accs.client;

import android.content.Context;

import com.taobao.accs.IAppReceiver;

import java.util.HashMap;
import java.util.Map;

public class GlobalClientInfo {
    public static Context a;
    public static IAppReceiver b;

    private static GlobalClientInfo instance;

    private final Map<String, IAppReceiver> appReceivers = new HashMap<>();

    public static synchronized GlobalClientInfo getInstance(Context context) {
        if (instance == null) {
            a = context.getApplicationContext();
            instance = new GlobalClientInfo();
        }
        return instance;
    }

    /**
     * The app's receivers by key.
     */
    public Map<String, IAppReceiver> getAppReceiver() {
        return appReceivers;
    }

    /**
     * The channel is local and its listeners live in this process, so a disconnect loses none and
     * there is nothing to recover.
     */
    public void recoverListener(String appKey) {
    }
}
