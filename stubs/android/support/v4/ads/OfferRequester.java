/*
 * Stand-in for the TopOn (AnyThink) SDK's request for a unit's offer from its server. There is no
 * server, so each request answers no fill, and the loader no longer counts the unit as loading.
 */
package android.support.v4.ads;

public class OfferRequester {
    private final AdRequest request;

    public static class ResultCallback {
        final OfferLoader loader;
        final AdRequest request;
        final OfferLoader.OfferLoadCallback callback;

        public ResultCallback(OfferLoader loader, AdRequest request, OfferLoader.OfferLoadCallback callback) {
            this.loader = loader;
            this.request = request;
            this.callback = callback;
        }

        void onFail(AdError error) {
            loader.loadingStates.put(request.placementId + request.unitId, false);
            callback.onFail(null, error);
        }
    }

    public OfferRequester(AdRequest request) {
        this.request = request;
    }

    public void request(int retryCount, ResultCallback callback) {
        callback.onFail(PairUtils.of("30001", "No fill, unit " + request.unitId));
    }
}
