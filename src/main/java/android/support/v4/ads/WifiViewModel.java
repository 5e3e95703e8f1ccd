package android.support.v4.ads;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * WiFi as the app's screens see it, kept current from the system's WiFi broadcasts: the radio
 * state, the network the device is on, the nearby networks and the connection's DetailedState.
 * Screens get it scoped to their activity, so the fragments of one activity share it.
 */
public class WifiViewModel extends AndroidViewModel {
    public final MutableLiveData<ConnectionInfo> connectionState = new MutableLiveData<>();
    /**
     * The network the device is on; null when it is on none.
     */
    public final MutableLiveData<ScanResult> connectedWifi = new MutableLiveData<>();
    /**
     * Nearby networks, one per SSID (the strongest), strongest first; empty while WiFi is off.
     */
    public final MutableLiveData<List<ScanResult>> scanResults = new MutableLiveData<>();
    public final MutableLiveData<NetworkInfo.DetailedState> detailedState = new MutableLiveData<>();

    private final WifiManager wifiManager;
    /**
     * From the last network-state broadcast; null until one arrives.
     */
    private NetworkInfo networkInfo;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                updateWifiState(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, wifiManager.getWifiState()));
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // The connected network is updated first, so a DetailedState observer reads the
                // new one.
                updateNetworks();
                if (networkInfo != null) {
                    detailedState.setValue(networkInfo.getDetailedState());
                }
            } else {
                updateNetworks();
            }
        }
    };

    public WifiViewModel(@NonNull Application application) {
        super(application);
        wifiManager = (WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        application.registerReceiver(receiver, filter);
        updateWifiState(wifiManager.getWifiState());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        getApplication().unregisterReceiver(receiver);
    }

    /**
     * The radio state goes out before the networks, which are read for that state.
     */
    private void updateWifiState(int wifiState) {
        ConnectionInfo state = ConnectionInfo.fromWifiState(wifiState);
        connectionState.setValue(state);
        updateNetworks();
        if (state == ConnectionInfo.ENABLED) {
            wifiManager.startScan();
        }
    }

    /**
     * Rebuilds the nearby list and the connected network. The device is on a network when WiFi is
     * on, the connection info names one and the last network-state broadcast, if any, says
     * connected. That network's entry in the list is the connected network itself.
     */
    private void updateNetworks() {
        List<ScanResult> list = new ArrayList<>();
        ScanResult current = null;
        if (wifiManager.isWifiEnabled()) {
            Map<String, Integer> savedIds = new HashMap<>();
            List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
            if (configurations != null) {
                for (WifiConfiguration configuration : configurations) {
                    savedIds.put(WifiUtils.removeQuotes(configuration.SSID), configuration.networkId);
                }
            }
            Map<String, ScanResult> bySsid = new LinkedHashMap<>();
            List<android.net.wifi.ScanResult> results = wifiManager.getScanResults();
            for (android.net.wifi.ScanResult result : results == null ? Collections.<android.net.wifi.ScanResult>emptyList() : results) {
                if (TextUtils.isEmpty(result.SSID)) {
                    continue;
                }
                ScanResult strongest = bySsid.get(result.SSID);
                if (strongest == null || strongest.level < result.level) {
                    ScanResult item = new ScanResult(result.SSID, result.BSSID, result.level, result.frequency, result.capabilities);
                    Integer networkId = savedIds.get(result.SSID);
                    item.networkId = networkId == null ? -1 : networkId;
                    bySsid.put(result.SSID, item);
                }
            }
            list.addAll(bySsid.values());
            Collections.sort(list, new Comparator<ScanResult>() {
                @Override
                public int compare(ScanResult o1, ScanResult o2) {
                    return o2.level - o1.level;
                }
            });

            String ssid = WifiUtils.getCurrentSsid(getApplication());
            if (!TextUtils.isEmpty(ssid) && !"<unknown ssid>".equals(ssid)
                    && (networkInfo == null || networkInfo.isConnected())) {
                WifiInfo info = wifiManager.getConnectionInfo();
                current = bySsid.get(ssid);
                if (current == null) {
                    current = new ScanResult(ssid, info.getBSSID(), info.getRssi(), info.getFrequency(), null);
                }
                Integer networkId = savedIds.get(ssid);
                current.networkId = networkId == null ? info.getNetworkId() : networkId;
                current.connected = true;
                current.ipAddress = info.getIpAddress();
                current.linkSpeed = info.getLinkSpeed();
            }
        }
        connectedWifi.setValue(current);
        scanResults.setValue(list);
    }

    /**
     * Asks for a new scan; the results arrive with the scan broadcast. The networks already known
     * are published again at once.
     */
    public void refresh() {
        wifiManager.startScan();
        updateNetworks();
    }

    public ScanResult getConnectedWifi() {
        return connectedWifi.getValue();
    }

    public void enableWifi() {
        wifiManager.setWifiEnabled(true);
        updateWifiState(wifiManager.getWifiState());
    }

    /**
     * Connects to a saved network, or to an open one after saving it. False when the system
     * refuses.
     */
    public boolean connect(ScanResult wifi) {
        int networkId = wifi.networkId;
        if (networkId == -1) {
            WifiConfiguration configuration = newConfiguration(wifi);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            networkId = wifiManager.addNetwork(configuration);
        }
        return enableNetwork(networkId);
    }

    /**
     * Saves the network with the password (as a WEP key or a WPA pre-shared key) and connects to
     * it. False when the system refuses.
     */
    public boolean connect(ScanResult wifi, String password) {
        WifiConfiguration configuration = newConfiguration(wifi);
        if (wifi.security == ScanResult.SECURITY_WEP) {
            configuration.wepKeys[0] = "\"" + password + "\"";
            configuration.wepTxKeyIndex = 0;
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            configuration.preSharedKey = "\"" + password + "\"";
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return enableNetwork(wifiManager.addNetwork(configuration));
    }

    private static WifiConfiguration newConfiguration(ScanResult wifi) {
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.SSID = "\"" + wifi.ssid + "\"";
        return configuration;
    }

    private boolean enableNetwork(int networkId) {
        return networkId != -1 && wifiManager.enableNetwork(networkId, true) && wifiManager.reconnect();
    }

    /**
     * Removes the network's saved configuration. False when it has none or the system refuses,
     * as it does for networks another app saved.
     */
    public boolean forget(ScanResult wifi) {
        boolean removed = wifi.networkId != -1 && wifiManager.removeNetwork(wifi.networkId)
                && wifiManager.saveConfiguration();
        updateNetworks();
        return removed;
    }
}
