/*
 * Stand-in for the TopOn (AnyThink) SDK's store of placement strategies, which the SDK fetches from
 * its server. There is no server, so no placement has a strategy.
 */
package android.support.v4.ads;

import android.content.Context;

public class PlacementStrategyManager {
    private static PlacementStrategyManager instance;

    public static synchronized PlacementStrategyManager getInstance(Context context) {
        if (instance == null) {
            instance = new PlacementStrategyManager();
        }
        return instance;
    }

    public PlacementStrategy getPlacementStrategy(String placementId) {
        return null;
    }
}
