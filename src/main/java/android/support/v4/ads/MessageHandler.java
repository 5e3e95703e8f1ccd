/*
 * Forwards messages on a given looper to a callback held only weakly, so the handler does not keep
 * the callback reachable; once it is collected, or for a null message, messages are dropped.
 */
package android.support.v4.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Message Handler
 */
public class MessageHandler extends Handler {
  private final WeakReference<Callback> callbackRef;

  public MessageHandler(Looper looper, Callback callback) {
    super(looper);
    this.callbackRef = new WeakReference<>(callback);
  }

  @Override
  public void handleMessage(Message msg) {
    Callback callback = this.callbackRef.get();
    if (null != callback && null != msg) {
      callback.onMessage(msg);
    }
  }

  public interface Callback {
    void onMessage(Message message);
  }
}
