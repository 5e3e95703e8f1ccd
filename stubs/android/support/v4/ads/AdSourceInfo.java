/*
 * Stand-in for the TopOn (AnyThink) mediation request info, under the name the app's ad code uses:
 * extra request info for one ad source, given to a splash request.
 */
package android.support.v4.ads;

import java.util.HashMap;
import java.util.Map;

public class AdSourceInfo {
    private String adSourceId;

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    /**
     * The stand-in names no network behind a source: no network id (0), no adapter class (null)
     * and no request parameters.
     */
    public int getNetworkFirmId() {
        return 0;
    }

    public String getClassName() {
        return null;
    }

    public Map<String, Object> getRequestParamMap() {
        return new HashMap<>();
    }
}
