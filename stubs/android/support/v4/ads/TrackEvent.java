/*
 * Stand-in for the TopOn (AnyThink) SDK's tracked event: its type, the ad's tracking data and when
 * it happened.
 */
package android.support.v4.ads;

public class TrackEvent {
    public int type;
    public TrackingInfo trackingInfo;
    public long time;

    @Override
    public String toString() {
        return "event " + type + " at " + time;
    }
}
