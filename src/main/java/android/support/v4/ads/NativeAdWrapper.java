/*
 * Native ad backed by BaseAd's mAdSetting: the getters expose its text and URLs, falling back to
 * an empty string while no setting exists. Registering a container goes through trackImpressionOn,
 * which hands the container and a one-shot impression callback to a lazily built click handler,
 * and then installs mClickListener on chosen views. A click notifies the listener and then starts
 * a u620 jump whose result is forwarded as onDeeplinkCallback. destroy() releases the handler and
 * drops the listener and jump objects; a later click or registration rebuilds them.
 */
package android.support.v4.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.a.u620;
import com.anythink.basead.d.c;

import java.util.List;

public final class NativeAdWrapper extends BaseAd {
    AdListener mAdListener;
    View mContainerView;
    /**
     * Never reset, not even by destroy() or re-registration, so each wrapper reports at most one
     * impression.
     */
    boolean mImpressionTracked;
    c mClickHandler;
    u620 mDeeplinkJumper;

    public NativeAdWrapper(Context context, AdRequest adRequest, String key, boolean isCache) {
        super(context, adRequest, key, isCache);
    }

    private void trackImpressionOn(View container) {
        mContainerView = container;
        com.anythink.basead.d.u58f viewabilityListener = new com.anythink.basead.d.u58f() {
            @Override
            public final void a() {
                // Only the first impression is tracked
                if (!mImpressionTracked) {
                    mImpressionTracked = true;
                    // Impression reporting records through AdTracker, then calls u58f with 8 and a
                    // WinNoticeInfo carrying the placement id, and only then tells the listener.
                    AdTracker.getInstance(mContext).trackImpression(mAdSetting);
                    com.anythink.basead.a.u58f.֏(8,
                            mAdSetting, new WinNoticeInfo(mAdRequest.placementId, ""));

                    if (mAdListener != null) {
                        mAdListener.onAdShow();
                    }

                }
            }
        };
        // Reused across registrations; it is only null on first use or after destroy().
        if (mClickHandler == null) {
            mClickHandler = new c(container.getContext());
        }
        mClickHandler.֏(container, viewabilityListener);
    }

    public final void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public final String getTitle() {
        return mAdSetting != null ? mAdSetting.getTitle() : "";
    }

    public final String getDescription() {
        return mAdSetting != null ? mAdSetting.getDescription() : "";
    }

    public final String getIconUrl() {
        return mAdSetting != null ? mAdSetting.getIconUrl() : "";
    }

    public final String getImageUrl() {
        return mAdSetting != null ? mAdSetting.getImageUrl() : "";
    }

    public final String getPrivacyUrl() {
        return mAdSetting != null ? mAdSetting.getPrivacyUrl() : "";
    }

    public final String getBrandName() {
        return mAdSetting != null ? mAdSetting.getBrandName() : "";
    }

    public final void releaseClickHandler() {
        if (mClickHandler != null) {
            mClickHandler.֏();
        }
    }

    public final void destroy() {
        releaseClickHandler();
        mAdListener = null;
        mDeeplinkJumper = null;
        mClickHandler = null;
    }

    public final void registerViewForInteraction(View container, List<View> clickables) {
        trackImpressionOn(container);

        // A null list binds only the container, while an empty list binds no view at all.
        if (clickables != null) {
            for (View view : clickables) {
                view.setOnClickListener(mClickListener);
            }
        } else {
            container.setOnClickListener(mClickListener);
        }
    }

    public final void registerViewForInteraction(View container) {
        trackImpressionOn(container);

        // Unlike the list overload, the container itself gets no listener here; only its leaf
        // views do.
        bindClickListener(container, mClickListener);
    }

    // Sets the listener on every leaf view of the hierarchy
    private void bindClickListener(View v, View.OnClickListener clickListener) {
        // Any ViewGroup, even an empty one, is only descended into and never bound itself.
        if (v instanceof ViewGroup) {
            ViewGroup adContainer = (ViewGroup) v;
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                View view = adContainer.getChildAt(i);
                bindClickListener(view, clickListener);
            }
        } else {
            v.setOnClickListener(clickListener);
        }
    }

    View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // Built on the first click and reused for every later click on this wrapper.
            if (mDeeplinkJumper == null) {
                mDeeplinkJumper = new u620(mContext, mAdRequest, mAdSetting);
            }

            if (mAdListener != null) {
                mAdListener.onAdClick();
            }

            mDeeplinkJumper.֏(new WinNoticeInfo(mAdRequest.placementId, ""), new u620.u780() {
                @Override
                public final void a() {

                }

                @Override
                public final void b() {

                }

                @Override
                public final void a(boolean deeplinkSuccess) {
                    if (mAdListener != null) {
                        mAdListener.onDeeplinkCallback(deeplinkSuccess);

                    }
                }
            });
        }
    };
}
