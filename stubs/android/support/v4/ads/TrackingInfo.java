/*
 * Stand-in for the TopOn (AnyThink) SDK's tracking data of an ad: the network and its placement id.
 * AdTrackingInfo adds the rest of the ad's data.
 */
package android.support.v4.ads;

public class TrackingInfo {
    private String networkName;
    private String networkPlacementId;

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setNetworkPlacementId(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    /**
     * Forgets the network placement before the data is given to other ads.
     */
    public void reset() {
        networkPlacementId = null;
    }
}
