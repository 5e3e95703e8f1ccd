/*
 * Stand-in for the Lenovo/ZUI OAID service's AIDL proxy: the interface over a binder of another
 * process.
 */
package android.support.v4.ads;

import android.os.IBinder;

public class DeviceIdProxy implements DeviceIdInterface {
    private final IBinder remote;

    public DeviceIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
