/*
 * Keeps one process-wide gate that refuses a call to isAllowed when it comes within 500 ms of the
 * previous call.
 */
package android.support.v4.ads;

public class ClickThrottle {

    private static ClickThrottle instance = null;

    private long lastClickTime;

    private ClickThrottle() {

    }

    public static ClickThrottle getInstance() {
        synchronized (ClickThrottle.class) {
            synchronized (ClickThrottle.class) {
                if (instance == null) {
                    instance = new ClickThrottle();
                }
            }
            return instance;
        }
    }

    /**
     * Every call resets lastClickTime, even a refused one; taps at 0, 300 and 600 ms give allowed,
     * refused (gap 300), refused (gap 300).
     */
    public boolean isAllowed() {
        long curClickTime = System.currentTimeMillis();
        if((curClickTime - lastClickTime) >= 500) {
            lastClickTime = curClickTime;
            //allowed
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }
}
