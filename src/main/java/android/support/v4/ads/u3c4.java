package android.support.v4.ads;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The speed test's view model. ހ() measures the delay into ނ (ms), ށ() the download speed into ރ
 * (bytes per second), and ނ() stops the running download. A failed measurement posts -1, which the
 * screen treats as a failed run.
 */
public class u3c4 extends ViewModel {
    public final MutableLiveData<Long> ނ = new MutableLiveData<>();
    public final MutableLiveData<Long> ރ = new MutableLiveData<>();

    private final SpeedTest speedTest = new SpeedTester();

    public void ހ() {
        speedTest.measurePingDelay(new ResultCallback(ނ));
    }

    public void ށ() {
        speedTest.measureDownloadSpeed(new ResultCallback(ރ));
    }

    public void ނ() {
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
