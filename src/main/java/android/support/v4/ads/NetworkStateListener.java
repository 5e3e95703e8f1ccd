package android.support.v4.ads;

public interface NetworkStateListener {
    /**
     * Receives whether the WiFi network is connected, at registration and on each change.
     */
    void onResult(boolean connected);
}
