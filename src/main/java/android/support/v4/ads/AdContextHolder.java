/*
 * Holds the ad configuration and Android context that load callbacks read.
 */
package android.support.v4.ads;

import android.content.Context;

public final class AdContextHolder extends com.anythink.core.common.u786 {
    Callback adConfig;
    Context context;
}
