/*
 * Stand-in for the TopOn (AnyThink) SDK's tracking data of one ad: placement, unit, source, the
 * network's answer and the show.
 */
package android.support.v4.ads;

public class AdTrackingInfo extends TrackingInfo {
    public int networkType;
    public String sessionTag;
    public String scenario;
    private String placementId;
    private String unitId;
    private int networkFirmId;
    private String requestType;
    private String requestId;
    private String adSourceId;
    private String sourceType;
    private boolean firstLoad;
    private long costTime;
    private String showId;
    private String currency;
    private double ecpm;
    private String orderId;

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitGroupId() {
        return unitId;
    }

    public void setNetworkFirmId(int networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getCurrency() {
        return currency;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getOrderId() {
        return orderId;
    }
}
