/*
 * Keeps one tracker per process that turns ad events into TrackEvent records and hands each one to
 * the inherited ֏(TrackEvent). The work for each event runs inside a Runnable given to
 * TaskManager. For a show event (type 4), it first sends bid win or loss results to the shown unit
 * and to the cached rollback units. It then forwards revenue to Adjust and AppsFlyer as the
 * placement's track config directs. Events that match the app setting's filter lists return early
 * and skip both the revenue reports and the super call. The overridden ֏(List) picks upload
 * channels for a list of records based on the app setting's upload type.
 */
package android.support.v4.ads;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.anythink.core.common.u58f;
import com.anythink.core.common.u789;
import com.anythink.core.common.u78a;
import com.anythink.core.common.u78b;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdRevenueTracker extends u789<TrackEvent> {

    /**
     * Created lazily under the class lock in getInstance, so the Context from the first call is
     * the only one ever passed to the base constructor; later contexts are ignored.
     */
    private static AdRevenueTracker instance;

    public static synchronized AdRevenueTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AdRevenueTracker(context);
        }
        return instance;
    }

    private AdRevenueTracker(Context context) {
        super(context);
    }

    /**
     * Shorthand with no ad unit and time -1, so the record's time falls back to the current clock.
     */
    public final synchronized void track(final int type, final TrackingInfo ad) {
        track(type, ad, null, -1);
    }

    /**
     * Shorthand for a show event, type 4, with no preset start time.
     */
    public final synchronized void track(TrackingInfo ad, final PlacementStrategy.AdUnit unit) {
        track(4, ad, unit, -1);
    }

    /**
     * All work is wrapped in a Runnable given to TaskManager.execute; ad must be non-null, since
     * the filter step calls ad.getNetworkName().
     */
    public final synchronized void track(final int type, final TrackingInfo ad, final PlacementStrategy.AdUnit unit, final long startRequestTime) {
        TaskManager.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                // A show first marks the shown unit's own notifier as the winner at that
                // notifier's price.
                if (type == 4) {
                    BidResultNotifier notifier = null;
                    if (unit != null) {
                        notifier = unit.getBidResultNotifier();
                    }
                    if (notifier != null) notifier.notifyResult(true, notifier.price);

                    // Notify the other cached rollback units that the shown unit won
                    if (ad instanceof AdTrackingInfo) {
                        AdTrackingInfo trackingInfo = (AdTrackingInfo) ad;
                        String mPlacementId = trackingInfo.getPlacementId();
                        PlacementStrategy placementStrategy = PlacementStrategyManager.getInstance(ށ).getPlacementStrategy(mPlacementId);
                        if (placementStrategy != null) {
                            List<String> mRollbackUnitIds = placementStrategy.getRollbackUnitIds();
                            // Rollback ids are strings, so each unitId is compared through
                            // String.valueOf; for example, unitId 42 matches the entry "42".
                            if (mRollbackUnitIds != null && mRollbackUnitIds.size() != 0) {
                                List<PlacementStrategy.AdUnit> unitGroupInfos = placementStrategy.getAdUnits();
                                if (unitGroupInfos != null && unitGroupInfos.size() != 0) {
                                    CachedAd mTaoBaoIns;
                                    for (PlacementStrategy.AdUnit unitGroup : unitGroupInfos) {
                                        // The try is per unit, so one failing lookup only skips
                                        // that unit and the loop goes on.
                                        try {
                                            if (mRollbackUnitIds.contains(String.valueOf(unitGroup.unitId))) {
                                                mTaoBaoIns = null;
                                                AdCacheRecord offerModel = u58f.֏().֏(mPlacementId, unitGroup);
                                                if (offerModel != null) {
                                                    mTaoBaoIns = offerModel.getCachedAd();
                                                }
                                                // Only a cached ad that is still valid gets a loss
                                                // notice, and the notice carries the shown unit's
                                                // price.
                                                if (mTaoBaoIns != null && mTaoBaoIns.isValid()) {
                                                    notifier = mTaoBaoIns.getAdapter().getmUnitgroupInfo().getBidResultNotifier();
                                                    if (notifier != null) {
                                                        notifier.notifyResult(false, unit.price);
                                                    }
                                                }
                                            }
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The setting may be null; every later use checks for null before reading it.
                AppSetting placementSetting = SettingManager.getInstance(SdkContext.getInstance().getContext())
                        .getSetting(SdkContext.getInstance().getAppId());
                final TrackEvent object = new TrackEvent();
                object.type = type;
                object.trackingInfo = ad;
                // A non-positive start time means none was given; for example, the -1 from the
                // short overloads becomes System.currentTimeMillis().
                object.time = startRequestTime <= 0 ? System.currentTimeMillis() : startRequestTime;
                // This runs before both filters below, so it sees every event, including the ones
                // filtered out afterwards.
                u78b.֏(SdkContext.getInstance().getContext()).֏(type, object, placementSetting);

                //filter list
                String sAdsourcesEcpm = placementSetting != null ? placementSetting.getFilteredAdSources() : null;
                // The filter is a JSON array of ad source ids as strings; if id 123 equals the
                // entry "123", the event is dropped, and a malformed array is ignored so the event
                // goes on.
                if (!TextUtils.isEmpty(sAdsourcesEcpm) && ad instanceof AdTrackingInfo) { // filter list
                    try {
                        JSONArray adSourcesEcpm = new JSONArray(sAdsourcesEcpm);
                        int length = adSourcesEcpm.length();
                        String ecpm = String.valueOf(((AdTrackingInfo) ad).getAdSourceId());
                        for (int i = 0; i < length; i++) {
                            if (TextUtils.equals(ecpm, adSourcesEcpm.optString(i))) {
                                return;
                            }
                        }
                    } catch (Throwable e) {
                    }
                }

                // The map is keyed by event type as text, such as "4"; contains is a substring
                // test, so the value "A,B" drops events from network "A".
                Map<String, String> adSourcetatus = placementSetting != null ? placementSetting.getFilteredNetworks() : null;
                if (adSourcetatus != null && adSourcetatus.containsKey(String.valueOf(type))) {
                    String network = adSourcetatus.get(String.valueOf(type));
                    if (!TextUtils.isEmpty(network) && network.contains(ad.getNetworkName())) {
                        return;
                    }
                }

                // Report to Adjust and AppsFlyer
                if (4 == type && ad instanceof AdTrackingInfo) {
                    u78a.֏();
                    AdTrackingInfo adInfo = (AdTrackingInfo) ad;
                    if (adInfo != null) {
                        try {
                            PlacementStrategy strategy = PlacementStrategyManager.getInstance(SdkContext.getInstance().getContext()).getPlacementStrategy(adInfo.getPlacementId());
                            if (strategy != null) {
                                String trackConfigJson = strategy.getTrackConfig();
                                // Key "1" holds the Adjust settings and key "2" the AppsFlyer
                                // settings; a missing or malformed config throws, and the outer
                                // catch skips both reports.
                                JSONObject trackConfig = new JSONObject(trackConfigJson);
                                JSONObject adjustConfig = trackConfig.optJSONObject("1");
                                if (adjustConfig != null) {
                                    String token = adjustConfig.optString("token");
                                    if (!TextUtils.isEmpty(token)) {
                                        String currency = adInfo.getCurrency();
                                        // eCPM is revenue per thousand impressions, so one
                                        // impression earns eCPM/1000; for example, 2.5 becomes
                                        // 0.0025.
                                        double revenue = adInfo.getEcpm() / 1000.0;
                                        String orderId = adInfo.getOrderId();
                                        // This inner catch keeps an Adjust failure from stopping
                                        // the AppsFlyer report below.
                                        try {
                                            AdjustEvent event = new AdjustEvent(token);
                                            event.setRevenue(revenue, currency);
                                            event.setOrderId(orderId);
                                            Adjust.trackEvent(event);
                                        } catch (Throwable e) {
                                        }
                                    }
                                }
                                JSONObject appsFlyerConfig = trackConfig.optJSONObject("2");
                                if (appsFlyerConfig != null) {
                                    // revenue type 2 reports the raw value, any other the value per impression
                                    int revenueType = appsFlyerConfig.optInt("rtye");
                                    Map<String, Object> eventValues = new HashMap<>();
                                    eventValues.put("af_order_id", adInfo.getOrderId());
                                    eventValues.put("af_content_id", adInfo.getPlacementId());
                                    eventValues.put("af_content_type", adInfo.getNetworkName());
                                    eventValues.put("af_revenue", revenueType == 2 ? adInfo.getEcpm() : adInfo.getEcpm() / 1000.0);
                                    eventValues.put("af_currency", "USD");
                                    AppsFlyerLib.getInstance().trackEvent(SdkContext.getInstance().getContext(), "af_ad_view", eventValues);
                                }
                            }
                        } catch (Throwable e) {
                        }
                    }
                }
                // The qualified super is needed because this code sits inside the anonymous
                // Runnable; filtered events returned earlier and never reach this call.
                AdRevenueTracker.super.֏(object);
            }
        });
    }

    /**
     * Picks the upload path from the app setting: type 1 uses only TrackUploadTask in mode 1; type
     * 2 sends the same list through both TrackRequest and TrackUploadTask in mode 2; any other
     * type uses only TrackRequest with that type; with no setting, TrackRequest runs with type 0.
     */
    @Override
    protected final void ֏(List<TrackEvent> tracks) {
        AppSetting placementSetting = SettingManager.getInstance(SdkContext.getInstance().getContext()).getSetting(SdkContext.getInstance().getAppId());
        if (placementSetting != null) {
            switch (placementSetting.getUploadType()) {
                case 1:
                    TrackUploader wrapper = new TrackUploadTask(tracks);
                    wrapper.init(1, placementSetting.getUploadConfig());
                    wrapper.start((TrackUploader.Callback) null);
                    break;

                case 2:
                    new TrackRequest(ށ, placementSetting.getUploadType(), tracks).start(0, null);
                    wrapper = new TrackUploadTask(tracks);
                    wrapper.init(2, placementSetting.getUploadConfig());
                    wrapper.start((TrackUploader.Callback) null);
                    break;

                default:
                    new TrackRequest(ށ, placementSetting.getUploadType(), tracks).start(0, null);
                    break;
            }
        } else {
            new TrackRequest(ށ, 0, tracks).start(0, null);
        }
    }
}
