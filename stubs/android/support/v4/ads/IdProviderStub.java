/*
 * Stand-in for the other vendor OAID service's AIDL stub: asInterface turns the service binder
 * into its interface, the local object when the binder lives in this process, else a proxy over
 * the binder. The app's code calls none of the provider's id methods.
 */
package android.support.v4.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class IdProviderStub {

    public static IInterface asInterface(final IBinder iBinder) throws RemoteException {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface(iBinder.getInterfaceDescriptor());
        if (local != null) {
            return local;
        }
        return new IInterface() {
            @Override
            public IBinder asBinder() {
                return iBinder;
            }
        };
    }
}
