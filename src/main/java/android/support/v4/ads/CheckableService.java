/*
 * Marks a service that reports a yes-or-no result through Callback.
 */
package android.support.v4.ads;

public interface CheckableService extends BaseService {
  interface Callback {
    void onResult(boolean result);
  }
}
