package android.support.v4.ads;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.basead.core.OfferResourceLoader;
import com.anythink.basead.core.TrackingReporter;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class OfferLoader {
    private static OfferLoader instance;
    Context context;
    ConcurrentHashMap<String, Boolean> loadingStates;

    /**
     * Callback for offer loading.
     */
    public interface OfferLoadCallback {

        void onReady();

        void onSuccess(Offer offer);

        void onFail(Offer offer, AdError error);
    }


    private OfferLoader(Context context) {
        // Keeps the application context, so the singleton does not hold on to the caller's
        // Activity.
        this.context = context.getApplicationContext();
        loadingStates = new ConcurrentHashMap<>(3);
    }

    public static synchronized OfferLoader getInstance(Context context) {
        if (instance == null) {
            instance = new OfferLoader(context);
        }
        return instance;
    }

    public final void load(AdRequest adRequest, OfferLoadCallback callback) {
        if (loadingStates.containsKey(adRequest.placementId + adRequest.unitId)
                && loadingStates.get(adRequest.placementId + adRequest.unitId)) {
            callback.onFail(null, PairUtils.of("20005", "Offer data is loading."));
            return;
        }
        // The key is placementId joined to unitId. It is marked loading before either branch, and
        // show's callbacks, a type-4 no fill and a failed request set it back to false.
        loadingStates.put(adRequest.placementId + adRequest.unitId, true);
        // Type 4 is served only from the stored offer and never goes to the network.
        if ("4".equals(String.valueOf(adRequest.setting.getType()))) {
            Offer offer = null;
            try {
                offer = getCachedOffer(adRequest);
            } catch (Throwable e) {
                offer = null;
            }
            if (offer == null) {
                loadingStates.put(adRequest.placementId + adRequest.unitId, false);
                callback.onFail(null, PairUtils.of("30001", "No fill, offer = null!"));
            } else {
                OfferStorage.save(adRequest, offer);
                AdTracker.track();
                // The win notice is sent at most once per offer id, and the preference flag set to
                // 1 records that it was sent.
                if (PreferenceUtils.getIntPreference(context, SdkConstants.PREF_NAME, offer.getId() + "_win_notice", 0) != 1) {
                    TrackingReporter.report(
                            10, offer,
                            new WinNoticeInfo(adRequest.price, ""));
                    AdTracker.track();
                    Context context2 = context;
                    PreferenceUtils.putIntPreference(
                            context2, SdkConstants.PREF_NAME, offer.getId() + "_win_notice", 1);
                }
                // onReady is called before show, and onSuccess or onFail follows once the
                // resources report back.
                callback.onReady();
                show(offer, adRequest, callback);
            }
        } else {
            Offer offercached = null;
            try {
                offercached = getCachedOffer(adRequest);
            } catch (Throwable e) {
                offercached = null;
            }
            if (offercached != null) {
                callback.onReady();
                show(offercached, adRequest, callback);
            } else {
                // Only reached when nothing usable is stored, and the request starts at 0.
                new OfferRequester(adRequest).request(0, new OfferRequester.ResultCallback(this, adRequest, callback));
            }
        }
    }

    final void show(final Offer offer, final AdRequest adRequest, final OfferLoadCallback offerLoadCallback) {
        OfferResourceLoader.getInstance();
        OfferResourceLoader.load(adRequest.placementId, offer, adRequest.setting, new AdShowCallbacks.ShowListener() {
            @Override
            public final void onShow() {
                loadingStates.put(adRequest.placementId + adRequest.unitId, false);
                if (offerLoadCallback != null) {
                    offerLoadCallback.onSuccess(offer);
                }
            }

            @Override
            public final void onShowFail(AdError adError) {
                loadingStates.put(adRequest.placementId + adRequest.unitId, false);
                if (offerLoadCallback != null) {
                    offerLoadCallback.onFail(offer, adError);
                }
            }
        });
    }

    /**
     * Returns null when nothing is stored for unitId or when the stored JSON fails to parse, since
     * parse errors are swallowed. A parsed offer is saved to OfferStorage again.
     */
    public final Offer getCachedOffer(AdRequest adRequest) {
        AdTracker.track();
        String strOfferJson = PreferenceUtils.getStringPreference(context, SdkConstants.PREF_NAME, adRequest.unitId, "");
        if (TextUtils.isEmpty(strOfferJson)) {
            return null;
        }
        Offer offer = null;
        try {
            offer = OfferParser.parse(adRequest.unitId, new JSONObject(strOfferJson));
        } catch (Throwable e) {
        }
        if (offer != null) {
            OfferStorage.save(adRequest, offer);
        }
        return offer;
    }
}
