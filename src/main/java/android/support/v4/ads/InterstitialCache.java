/*
 * Manages cached interstitial ads for one placement key, with one manager per key held in a shared
 * registry. load packs the context, refresh flag and callback into an AdContextHolder and hands it
 * to the superclass with inherited fields. The overrides cast their params back to
 * AdContextHolder, so they expect the holder that load builds. They report start or failure to its
 * callback, or build a ManagedAdAdapter for it. show takes a cached entry, records the impression
 * on a background executor, then shows the ad on the main thread.
 */
package android.support.v4.ads;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.common.f;

public class InterstitialCache extends com.anythink.core.common.u781 {
    /**
     * Copied into every adapter built in ؠ; nothing in this class assigns them.
     */
    String placementId;
    String unitId;

    private InterstitialCache(Context context, String placementKey) {
        super(context, placementKey);
    }

    @Override
    public final void ֏(com.anythink.core.common.u786 params) {
        Callback callback = ((AdContextHolder) params).adConfig;
        // A load without a callback gets no start or failure events.
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public final f ؠ(com.anythink.core.common.u786 params) {
        AdContextHolder adContextHolder = (AdContextHolder) params;
        // Each call builds a fresh adapter with the placement and unit ids, the caller's callback
        // as its handler and the holder's refresh flag.
        ManagedAdAdapter managedAdAdapter = new ManagedAdAdapter(adContextHolder.context);
        managedAdAdapter.֏(this.placementId, this.unitId);
        managedAdAdapter.adHandler = adContextHolder.adConfig;
        managedAdAdapter.֏(adContextHolder.ؠ);
        return managedAdAdapter;
    }

    @Override
    public final void ֏(com.anythink.core.common.u786 params, AdFailure error) {
        Callback callback = ((AdContextHolder) params).adConfig;
        if (callback != null) {
            callback.onFail(error);
        }
    }

    // Reuses the registered manager for this key, or registers a new one.
    public static InterstitialCache getInstance(Context context, String placementKey) {
        com.anythink.core.common.u781 manager = com.anythink.core.common.u78e.֏().֏(placementKey);
        // A manager of another type under the same key is replaced in the registry by a new
        // InterstitialCache.
        if (manager == null || !(manager instanceof InterstitialCache)) {
            manager = new InterstitialCache(context, placementKey);
            com.anythink.core.common.u78e.֏().֏(placementKey, manager);
        }
        return (InterstitialCache) manager;
    }

    /**
     * The lock covers only taking the entry and raising its show count; tracking and the actual
     * show run later on other threads.
     */
    public final synchronized void show(final Activity activity, final String scenario, final Callback callback) {
        final AdCacheEntry entry = ֏(activity, true);
        // With nothing cached, the caller gets onShowFail with code 4001 and show info built from
        // a null record.
        if (entry == null) {
            AdFailure error = AdErrors.create("4001", "", "No Cache.");
            if (callback != null) {
                callback.onShowFail(error, ShowInfoFactory.fromRecord((AdRecord) null));
            }
            return;
        }
        // An entry whose adapter is not an InterstitialAdAdapter gets no show and no callback.
        if (entry != null && entry.getAdapter() instanceof InterstitialAdAdapter) {
            ֏(entry);
            ށ();
            entry.setShowCount(entry.getShowCount() + 1);
            // Tracking runs in the background; the ad itself is shown on the main thread.
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    AdTrackingInfo trackingInfo = entry.getAdapter().getTrackingInfo();
                    // One timestamp feeds both the show id and the revenue tracking call, so the
                    // two records line up.
                    long currentTimeMillis = System.currentTimeMillis();
                    if (trackingInfo != null) {
                        trackingInfo.sessionTag = InterstitialCache.this.ކ;
                        trackingInfo.scenario = scenario;
                        trackingInfo.setShowId(IdGenerator.generate(trackingInfo.getRequestId(), trackingInfo.getAdSourceId(), currentTimeMillis));
                        ImpressionRecorder.record(InterstitialCache.this.ؠ, trackingInfo);
                    }
                    // Runs even when trackingInfo is null.
                    AdRevenueTracker.getInstance(InterstitialCache.this.ؠ).track(13, trackingInfo, entry.getAdapter().getmUnitgroupInfo(), currentTimeMillis);
                    com.anythink.core.common.u58f.֏().֏(InterstitialCache.this.ؠ, entry);
                    final InterstitialAdAdapter adapter = (InterstitialAdAdapter) entry.getAdapter();
                    if (activity != null) {
                        adapter.refreshActivityContext(activity);
                    }
                    SdkContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public final void run() {
                            adapter.setScenario(scenario);
                            // ShowEventListener carries the adapter's show events back to the
                            // caller's callback.
                            adapter.internalShow(activity, new ShowEventListener(adapter, callback));
                        }
                    });
                }
            });
        }
    }

    public final void load(Context context, boolean refresh, Callback callback) {
        AdContextHolder adContextHolder = new AdContextHolder();
        adContextHolder.ؠ = refresh;
        adContextHolder.adConfig = callback;
        adContextHolder.context = context;
        // ؠ and ހ are inherited fields, and "1" is passed as-is.
        super.֏(ؠ, "1", ހ, adContextHolder);
    }
}
