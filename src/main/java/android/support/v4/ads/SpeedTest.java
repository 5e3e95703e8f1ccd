package android.support.v4.ads;

/**
 * A network speed measurement: the delay in ms and the download speed in bytes per second, each
 * reported once to its callback.
 */
public interface SpeedTest {

    void measurePingDelay(Callback callback);

    void measureDownloadSpeed(Callback callback);

    /**
     * Stops the running download, if any.
     */
    void cancel();

    interface Callback {
        void onSuccess(long value);

        void onError(String message);
    }
}
