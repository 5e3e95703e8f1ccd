package android.support.v4.ads;

import android.content.res.Resources;

/**
 * The screen density (pixels per dp), for views that step their drawing by it.
 */
public class ue20 {
    public static final float ֏ = Resources.getSystem().getDisplayMetrics().density;
}
