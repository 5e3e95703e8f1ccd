/*
 * Stand-in for the TopOn (AnyThink) SDK's strategy of one placement: its type, ad units, rollback
 * units and the attribution tracking config (JSON).
 */
package android.support.v4.ads;

import java.util.List;

public interface PlacementStrategy {
    int getType();

    List<AdUnit> getAdUnits();

    List<String> getRollbackUnitIds();

    String getTrackConfig();

    abstract class AdUnit {
        public String unitId;
        public double price;

        public abstract BidResultNotifier getBidResultNotifier();
    }
}
