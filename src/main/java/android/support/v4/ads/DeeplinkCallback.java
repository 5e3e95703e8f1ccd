/*
 * A callback with success, failure and cancel outcomes, plus a hasError variant.
 */
package android.support.v4.ads;

public interface DeeplinkCallback {

    void onSuccess();

    void onFailure();

    void onCancel();

    void onDeeplinkCallback(boolean hasError);
}
