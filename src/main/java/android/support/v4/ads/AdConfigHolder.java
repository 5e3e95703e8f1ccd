package android.support.v4.ads;

/**
 * The shapes of the ad configuration that AdConfigManager reads.
 */
public class AdConfigHolder {

    /**
     * One placement's entry: the ad unit id its ads are requested with.
     */
    public static class AdConfig {
        private final String adUnitId;

        public AdConfig(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getAdUnitId() {
            return adUnitId;
        }
    }
}
