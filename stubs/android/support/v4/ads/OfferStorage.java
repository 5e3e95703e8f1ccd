/*
 * Stand-in for the TopOn (AnyThink) SDK's store of the offer in use for each unit, kept in memory.
 */
package android.support.v4.ads;

import java.util.concurrent.ConcurrentHashMap;

public class OfferStorage {
    private static final ConcurrentHashMap<String, Offer> offers = new ConcurrentHashMap<>();

    public static void save(AdRequest request, Offer offer) {
        offers.put(request.unitId, offer);
    }
}
