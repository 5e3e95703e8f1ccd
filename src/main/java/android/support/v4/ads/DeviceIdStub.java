/*
 * Turns a binder for the device id service into a DeviceIdInterface, using the in-process object
 * when there is one and otherwise wrapping the binder in a DeviceIdProxy.
 */
package android.support.v4.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
    public static DeviceIdInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Returns non-null only when the binder is a local object registered under this
        // descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceIdInterface)) {
            return new DeviceIdProxy(iBinder);
        }
        return (DeviceIdInterface) queryLocalInterface;
    }
}
