/*
 * Stand-in for the fingerprint SDK's OAID provider interface, which FpCallbackAdapter implements:
 * the provider's state and id, and its connection callbacks from OaidManager.
 */
package android.support.v4.ads;

import android.os.IInterface;

public interface OaidProvider extends IInterface {

    boolean isEnabled();

    String getOaid();

    boolean isSupported();

    void init();

    void reportFailure();

    void onConnected(IInterface iInterface);

    void register(ProviderCallback callback);
}
