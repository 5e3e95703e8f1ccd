/*
 * Links a service connection to a shared holder. On connect, the binder is converted through
 * DeviceIdStub and stored in the holder. On disconnect, the holder's service is cleared.
 */
package android.support.v4.ads;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnector implements ServiceConnection {
    private ServiceHolder holder;

    ServiceConnector(ServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder serviceBinder) {
        try{
            holder.service = DeviceIdStub.asInterface(serviceBinder);
            if(holder.connectLatch != null){
                // Counting down wakes any thread waiting on the holder's latch; this step is
                // skipped when no latch was set.
                holder.connectLatch.countDown();
            }
        }catch (Throwable ignore){}
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        holder.service = null;
    }
}
