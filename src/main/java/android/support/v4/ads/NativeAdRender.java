package android.support.v4.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.anythink.nativead.api.ATNativeAdRenderer;

/**
 * Renders a native ad in the caller's layout; the whole inflated layout is the click area.
 */
public class NativeAdRender implements ATNativeAdRenderer {
    private final View adView;

    public NativeAdRender(Context context, int layoutId) {
        adView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getClickView() {
        return adView;
    }
}
