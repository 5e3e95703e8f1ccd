/*
 * Stand-in for the fingerprint SDK's OAID provider callback: whether the provider is supported.
 */
package android.support.v4.ads;

public interface ProviderCallback {

    void onResult(boolean supported, OaidProvider provider);
}
