package android.support.v4.ads;

import android.content.res.Resources;

/**
 * The screen density (pixels per dp), for views that step their drawing by it.
 */
public class ScreenMetrics {
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
}
