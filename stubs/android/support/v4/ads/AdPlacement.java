/*
 * Stand-in for the TopOn (AnyThink) SDK's placement data, as far as its ad units go: each unit's
 * id, network, ad type and extra JSON.
 */
package android.support.v4.ads;

public class AdPlacement {

    public static class AdUnit {
        public String unitId;
        public int nwFirmId;
        public String adType;
        public String extraJson;
    }
}
