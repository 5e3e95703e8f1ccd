/*
 * Callbacks reporting a deeplink's outcome and its open, success, retry, cancel, close and finish
 * stages.
 */
package android.support.v4.ads;

public interface DeeplinkListener  {
    void onDeeplinkCallback(boolean success);

    void onOpen();

    void onSuccess(String data1,String data2);

    void onClose();

    void onCancel();

    void onRetry();

    void onFinish();
}
