/*
 * Stand-in for the TopOn (AnyThink) SDK's base of a network adapter: the network's name and
 * placement id, the ad's tracking data and unit, its load and its destruction ("destory", as the
 * callers spell it).
 */
package android.support.v4.ads;

import android.content.Context;

import java.util.Map;

public abstract class AdAdapter {
    private AdTrackingInfo trackingInfo;

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract PlacementStrategy.AdUnit getmUnitgroupInfo();

    public abstract void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, AdLoadListener listener);

    public abstract void destory();

    public AdTrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    public void setTrackingInfo(AdTrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }
}
