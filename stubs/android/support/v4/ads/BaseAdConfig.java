/*
 * Stand-in for the TopOn (AnyThink) SDK's request config of one ad source: the placement and the
 * unit's ad type, as JSON.
 */
package android.support.v4.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseAdConfig {
    protected final String placementId;
    protected final String adType;

    public BaseAdConfig(String placementId, AdPlacement.AdUnit adUnit) {
        this.placementId = placementId;
        this.adType = adUnit.adType;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("placement_id", placementId);
        json.put("ad_type", adType);
        return json;
    }
}
