/*
 * Stores the bound service's interface on its DeviceIdHelper owner and counts down the owner's
 * latch so that a thread waiting on it can go on.
 */
package android.support.v4.ads;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class IdServiceConnection implements ServiceConnection {

    private DeviceIdHelper owner;

    IdServiceConnection(DeviceIdHelper listener) {

        owner = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {

        try {

            owner.service = IdProviderStub.asInterface(service);

            // The latch may be null when nobody waits; if asInterface throws, the catch leaves
            // service unset and the latch is not counted down.
            if (owner.latch != null) {
                owner.latch.countDown();
            }
        } catch (Throwable t) {

        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        owner.service = null;
    }
}
