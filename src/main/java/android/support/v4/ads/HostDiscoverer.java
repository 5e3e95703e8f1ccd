package android.support.v4.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The WiFi state that the device scan follows, from the system's WiFi broadcasts: the nearby
 * networks (ResultsCallback), the connection's DetailedState (DetailedStateListener), the radio
 * state (ResultListener) and whether WiFi is connected (NetworkStateListener). A
 * NetworkStateListener hears the current state when it is added and then each change; the others
 * hear the broadcasts as they come.
 */
public class HostDiscoverer {
    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;

    private final List<ResultsCallback> resultsCallbacks = new ArrayList<>();
    private final List<DetailedStateListener> detailedStateListeners = new ArrayList<>();
    private final List<ResultListener> resultListeners = new ArrayList<>();
    private final List<NetworkStateListener> networkStateListeners = new ArrayList<>();

    private boolean connected;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                ConnectionInfo state = ConnectionInfo.fromWifiState(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, wifiManager.getWifiState()));
                for (ResultListener listener : resultListeners) {
                    listener.onResult(state);
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                for (DetailedStateListener listener : detailedStateListeners) {
                    listener.onDetailedStateChanged(info.getDetailedState());
                }
                if (info.isConnected() != connected) {
                    connected = info.isConnected();
                    for (NetworkStateListener listener : networkStateListeners) {
                        listener.onResult(connected);
                    }
                }
            } else {
                List<ScanResult> results = new ArrayList<>();
                for (android.net.wifi.ScanResult result : wifiManager.getScanResults()) {
                    results.add(new ScanResult(result.SSID, result.BSSID, result.level, result.frequency, result.capabilities));
                }
                for (ResultsCallback callback : resultsCallbacks) {
                    callback.onResults(results);
                }
            }
        }
    };

    HostDiscoverer(Context context) {
        this.context = context;
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = connectivityManager.getActiveNetworkInfo();
        connected = active != null && active.getType() == ConnectivityManager.TYPE_WIFI && active.isConnected();

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.registerReceiver(receiver, filter);
    }

    public void addListener(ResultsCallback callback) {
        resultsCallbacks.add(callback);
    }

    public void addListener(DetailedStateListener listener) {
        detailedStateListeners.add(listener);
    }

    public void addListener(ResultListener listener) {
        resultListeners.add(listener);
    }

    public void addListener(NetworkStateListener listener) {
        networkStateListeners.add(listener);
        listener.onResult(connected);
    }

    /**
     * The network the device is on.
     */
    public ScanResult getResults() {
        WifiInfo info = wifiManager.getConnectionInfo();
        ScanResult result = new ScanResult(WifiUtils.getCurrentSsid(context), info.getBSSID(), info.getRssi(), info.getFrequency(), null);
        result.connected = true;
        return result;
    }

    public void destroy() {
        context.unregisterReceiver(receiver);
        resultsCallbacks.clear();
        detailedStateListeners.clear();
        resultListeners.clear();
        networkStateListeners.clear();
    }
}
