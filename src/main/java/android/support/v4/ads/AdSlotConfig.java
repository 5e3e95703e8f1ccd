/*
 * Builds the JSON for one ad slot from an AdPlacement.AdUnit. It adds unit and network ids, then
 * either width and height or an offer flag depending on the ad type, and an optional array of the
 * given strings. The constructor parses everything once, and toJson only adds those values to the
 * base object.
 */
package android.support.v4.ads;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdSlotConfig extends BaseAdConfig {
    /**
     * Stay 0 unless parsed for network 66 banners, yet every type "2" slot writes them.
     */
    int adWidth = 0;
    int adHeight = 0;
    String unitId;
    int nwFirmId;
    JSONArray ecpOffer;

    @Override
    public final JSONObject toJson() {
        JSONObject json = null;
        try {
            json = super.toJson();
            json.put("unit_id", unitId);
            json.put("nw_firm_id", nwFirmId);
            switch (adType) {
                case "2":
                    json.put("ad_width", adWidth);
                    json.put("ad_height", adHeight);
                    break;
                case "4":
                    json.put("get_offer", 2);
                    break;
                default:
                    break;
            }
            if (ecpOffer != null) {
                json.put("ecpoffer", ecpOffer);
            }
            return json;
        } catch (Throwable t) {
            return json;
        }
    }

    public AdSlotConfig(String str, AdPlacement.AdUnit adUnit, List<String> list) {
        super(str, adUnit);
        unitId = adUnit.unitId;
        nwFirmId = adUnit.nwFirmId;
        // Banners of network 66 carry their size as "WIDTHxHEIGHT" in the extra JSON
        if (TextUtils.equals("2", adType) && 66 == nwFirmId) {
            // "320x50" gives 320 and 50. A value like "320" sets adWidth to 320 and then throws at
            // split[1], leaving adHeight 0.
            try {
                JSONObject json = new JSONObject(adUnit.extraJson);
                String optString = json.optString("size");
                if (!TextUtils.isEmpty(optString)) {
                    String[] split = optString.split("x");
                    adWidth = Integer.parseInt(split[0]);
                    adHeight = Integer.parseInt(split[1]);
                }
            } catch (Exception e) {
            }
        }
        try {
            // A null or empty list leaves ecpOffer null, so toJson omits the "ecpoffer" key.
            if (list != null) {
                if (list.size() > 0) {
                    ecpOffer = new JSONArray(list);
                }
            }
        } catch (Exception e) {
        }
    }

    public final String getUnitId() {
        return unitId;
    }
}
