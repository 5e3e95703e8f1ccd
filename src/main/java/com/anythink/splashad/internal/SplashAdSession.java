/*
 * Request info for a splash load, extended with its timeout timer, an index and a context.
 */
package com.anythink.splashad.internal;

import android.content.Context;

import com.anythink.core.common.AdRequestInfo;

public final class SplashAdSession extends AdRequestInfo {
    SplashTimeoutTimer timer;
    int index;
    Context context;
}
