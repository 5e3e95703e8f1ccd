/*
 * Stand-in for ACCS's Connection, the channel behind a ServiceApi. There is no server: the channel
 * is local. It keeps what it is told as properties that queryProperty reads back ("mode" from
 * setMode, "state" of the last frame sent, "account" from bindAccount) and logs each step to Logcat
 * under the tag "accs".
 */
package com.taobao.accs.net;

import android.util.Log;

import com.taobao.accs.AccsClient;
import com.taobao.accs.data.Frame;

import java.util.HashMap;
import java.util.Map;

public class Connection {
    private static final String TAG = "accs";

    public String appKey;
    public String tag;
    public AccsClient.Config config;

    private final Map<String, String> properties = new HashMap<>();
    private final Registry registry = new Registry();
    private boolean connected = true;

    public Connection(String appKey, AccsClient.Config config) {
        this.appKey = appKey;
        this.config = config;
    }

    public Registry getRegistry() {
        return registry;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * The local channel reaches any host while it runs.
     */
    public boolean isAvailable(String host) {
        return connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized String queryProperty(String key) {
        return properties.get(key);
    }

    public void restart() {
        connected = true;
        Log.i(TAG, appKey + " restarted");
    }

    public void stop() {
        connected = false;
        Log.i(TAG, appKey + " stopped");
    }

    public synchronized void setMode(int mode) {
        properties.put("mode", String.valueOf(mode));
        Log.i(TAG, appKey + " mode " + mode);
    }

    /**
     * The flag and the value below tell a server how to send the frame; the local channel has no
     * use for them.
     */
    public void sendFrame(Frame frame, boolean flag) {
        record(frame);
    }

    public void send(Frame frame, boolean flag) {
        record(frame);
    }

    public void send(Frame frame, int value) {
        record(frame);
    }

    private synchronized void record(Frame frame) {
        properties.put("state", frame.state);
        Log.i(TAG, appKey + " sent " + frame);
    }

    public class Registry {

        public boolean bindAccount(String appKey, String account) {
            synchronized (Connection.this) {
                properties.put("account", account);
            }
            return true;
        }

        /**
         * No service registers with the local channel, so none is enabled or registered.
         */
        public boolean isEnabled(String serviceId) {
            return false;
        }

        public boolean isRegistered(String serviceId) {
            return false;
        }
    }
}
