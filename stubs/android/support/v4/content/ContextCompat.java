/*
 * Stand-in for the Android Support Library's ContextCompat, which the served SmartRefreshLayout
 * (refresh-layout-kernel) is built against: it hands on to its AndroidX successor.
 */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
