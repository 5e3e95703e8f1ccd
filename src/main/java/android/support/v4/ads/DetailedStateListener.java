package android.support.v4.ads;

import android.net.NetworkInfo;

public interface DetailedStateListener {
    /**
     * Receives the WiFi connection's detailed state, at registration and on each change.
     */
    void onDetailedStateChanged(NetworkInfo.DetailedState detailedState);
}
