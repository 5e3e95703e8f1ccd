package android.support.v4.ads;

/**
 * Asks the deep-clean screen to refresh; ֏() is the code of what to refresh.
 */
public class ub24 {
    private final int code;

    public ub24(int code) {
        this.code = code;
    }

    public int ֏() {
        return code;
    }
}
