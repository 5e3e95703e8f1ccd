/*
 * Stand-in for the TopOn (AnyThink) SDK's parser of a stored offer (JSON); the offer's id is its
 * "id", or the unit id when it has none.
 */
package android.support.v4.ads;

import org.json.JSONObject;

public class OfferParser {

    public static Offer parse(String unitId, JSONObject json) {
        return new Offer(json.optString("id", unitId));
    }
}
