/*
 * Stand-in for the Lenovo/ZUI OAID service's AIDL interface (descriptor
 * "com.zui.deviceidservice.IDeviceidInterface"). The app's code only binds it; it calls none of its
 * id methods.
 */
package android.support.v4.ads;

import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {
}
