package android.support.v4.ads;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The speed test's view model. measurePingDelay() measures the delay into pingDelay (ms),
 * measureDownloadSpeed() the download speed into downloadSpeed (bytes per second), and cancel()
 * stops the running download. A failed measurement posts -1, which the screen treats as a failed
 * run.
 */
public class SpeedTestViewModel extends ViewModel {
    public final MutableLiveData<Long> pingDelay = new MutableLiveData<>();
    public final MutableLiveData<Long> downloadSpeed = new MutableLiveData<>();

    private final SpeedTest speedTest = new SpeedTester();

    public void measurePingDelay() {
        speedTest.measurePingDelay(new ResultCallback(pingDelay));
    }

    public void measureDownloadSpeed() {
        speedTest.measureDownloadSpeed(new ResultCallback(downloadSpeed));
    }

    public void cancel() {
        speedTest.cancel();
    }

    /**
     * SpeedTester reports on the main thread, so the values are set directly.
     */
    static class ResultCallback implements SpeedTest.Callback {
        final MutableLiveData<Long> result;

        ResultCallback(MutableLiveData<Long> result) {
            this.result = result;
        }

        @Override
        public void onSuccess(long value) {
            result.setValue(value);
        }

        @Override
        public void onError(String message) {
            Logger2.d("SpeedTestVM", "onError", message);
            result.setValue(-1L);
        }
    }
}
