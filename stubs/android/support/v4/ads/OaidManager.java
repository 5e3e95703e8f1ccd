/*
 * Stand-in for the fingerprint SDK's OAID manager. It reaches no vendor OAID service, so OAID is
 * unsupported here: isSupported is false, getOaid null, and register reports a failure to the
 * provider.
 */
package android.support.v4.ads;

import android.content.Context;

public class OaidManager {
    private static OaidManager instance;

    public static synchronized OaidManager getInstance() {
        if (instance == null) {
            instance = new OaidManager();
        }
        return instance;
    }

    public boolean isSupported() {
        return false;
    }

    public String getOaid() {
        return null;
    }

    /**
     * Nothing to set up without a vendor service.
     */
    public void init(Context context) {
    }

    public void register(Context context, OaidProvider provider) {
        provider.reportFailure();
    }
}
