package android.support.v4.ads;

import android.content.Context;

public class HostDiscovererFactory {

    /**
     * A new WiFi-state source, listening until its destroy().
     */
    public static HostDiscoverer create(Context context) {
        return new HostDiscoverer(context);
    }
}
