/*
 * Receives a ConnectionInfo once a result is available.
 */
package android.support.v4.ads;

public interface ResultListener{
    void onResult(ConnectionInfo connectionInfo);
}
