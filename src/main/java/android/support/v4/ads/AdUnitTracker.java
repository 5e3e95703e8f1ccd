/*
 * Abstract contract that pairs an ad unit's AdTrackingInfo with a network info map and gives
 * subclasses a destroy hook.
 */
package android.support.v4.ads;

import java.util.Map;

public abstract class AdUnitTracker {

    public abstract AdTrackingInfo getDetail();

    public abstract void setTrackingInfo(AdTrackingInfo adDetail);

    public abstract void destroy();

    public abstract Map<String, Object> getNetworkInfoMap();

    public abstract void setNetworkInfoMap(Map<String, Object> map);
}
