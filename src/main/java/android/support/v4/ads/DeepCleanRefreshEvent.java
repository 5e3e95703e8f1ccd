package android.support.v4.ads;

/**
 * Asks the deep-clean screen to refresh; getCode() is the code of what to refresh.
 */
public class DeepCleanRefreshEvent {
    private final int code;

    public DeepCleanRefreshEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
