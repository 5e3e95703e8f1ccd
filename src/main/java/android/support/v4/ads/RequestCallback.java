/*
 * Receives the completion of an HttpRequest, either with its Result or with the Exception that
 * ended it.
 */
package android.support.v4.ads;

public interface RequestCallback {
    void onSuccess(HttpRequest request, Result result);

    void onFailure(HttpRequest request, Exception e);
}
