/*
 * Forwards OaidManager's shared state through the OaidProvider contract. init and register pass
 * the stored context to OaidManager, and getOaid and isSupported read from it. onConnected and
 * reportFailure report a support flag to the stored callback, together with this adapter.
 */
package android.support.v4.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

public final class FpCallbackAdapter implements OaidProvider {
    private Context context;
    private ProviderCallback callback;

    public FpCallbackAdapter(Context context, ProviderCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final boolean isEnabled() { return false; }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final String getOaid() {
        // An unsupported device yields an empty string without querying the id, and a null id is
        // also turned into an empty string, so callers never receive null.
        if (!OaidManager.getInstance().isSupported()) {
            return "";
        }
        String result = OaidManager.getInstance().getOaid();
        return result != null ? result : "";
    }

    @Override
    public final boolean isSupported() {
        return OaidManager.getInstance().isSupported();
    }

    @Override
    public final void init() {
        OaidManager.getInstance().init(context);
    }

    @Override
    public final void reportFailure() {
        if (callback != null) {
            com.yxcorp.kuaishou.addfp.android.util.FpLog.print("failed here");
            // Failure always reports false, whatever OaidManager says about support.
            callback.onResult(false, this);
        }
    }

    @Override
    public final void onConnected(IInterface iInterface) {
        if (callback != null) {
            boolean isSupported = OaidManager.getInstance().isSupported();
            callback.onResult(isSupported, this);
        }
    }

    @Override
    public final void register(ProviderCallback callback) {
        OaidManager.getInstance().register(context, this);
    }
}
