/*
 * Stand-in for the TopOn (AnyThink) SDK's result of a finished load: the adapter, its unit, when it
 * loaded and how long it may be used.
 */
package android.support.v4.ads;

public class AdLoadResult {
    private int status;
    private CustomSplashAdapter adapter;
    private String unitGroupId;
    private long time;
    private long timeout;
    private long expireTime;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAdapter(CustomSplashAdapter adapter) {
        this.adapter = adapter;
    }

    public void setUnitGroupId(String unitGroupId) {
        this.unitGroupId = unitGroupId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Milliseconds left before the timeout runs out; 0 or less once it has.
     */
    public long getRemainingTime() {
        return time + timeout - System.currentTimeMillis();
    }
}
