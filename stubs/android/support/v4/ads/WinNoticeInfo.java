/*
 * Stand-in for the TopOn (AnyThink) SDK's context of a tracked offer event: the request it belongs
 * to and an extra value.
 */
package android.support.v4.ads;

public class WinNoticeInfo {
    private final String requestId;
    private final String extra;

    public WinNoticeInfo(String requestId, String extra) {
        this.requestId = requestId;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "request " + requestId + " " + extra;
    }
}
