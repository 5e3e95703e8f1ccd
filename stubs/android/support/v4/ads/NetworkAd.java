/*
 * Stand-in for the TopOn (AnyThink) SDK's ad of one network held in a pool.
 */
package android.support.v4.ads;

public interface NetworkAd {
    void setTrackingInfo(TrackingInfo info);

    String getNetworkPlacementId();
}
