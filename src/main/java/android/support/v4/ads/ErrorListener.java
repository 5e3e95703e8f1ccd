/*
 * Receives either a wrapped response or an error code, message and optional cause.
 */
package android.support.v4.ads;

import androidx.annotation.Nullable;

public interface ErrorListener<T> {
  void onResponse(ValueHolder<T> holder);
  void onError(int code, String message, @Nullable Throwable throwable);
}
