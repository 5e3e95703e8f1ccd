/*
 * Captures the listener, service id, code and intent at construction, so the onUnbind call can run
 * later on whatever thread executes this task.
 */
package android.support.v4.ads;

import android.content.Intent;

import com.taobao.accs.base.AccsDataListener;
import com.taobao.aranger.exception.IPCException;

/**
 * Forwards an unbind event to an ACCS data listener.
 */
final class UnbindTask implements Runnable {
    final AccsDataListener listener;
    final String            serviceId;
    final int               code;
    final Intent            intent;

    UnbindTask(final AccsDataListener listener, final String serviceId, final int code,
               final Intent intent) {
        this.listener = listener;
        this.serviceId = serviceId;
        this.code = code;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            listener.onUnbind(serviceId, code, IpcUtils.getExtras(intent));
        } catch (IPCException e) {
            Logger.error(IpcUtils.TAG, "onReceiveData onUnbind", e, new Object[0]);
        }
    }

}
