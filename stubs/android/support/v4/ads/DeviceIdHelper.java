/*
 * Stand-in for the other vendor OAID helper's state, filled by IdServiceConnection: the bound id
 * provider interface and the latch a waiting thread counts on.
 */
package android.support.v4.ads;

import android.os.IInterface;

import java.util.concurrent.CountDownLatch;

public class DeviceIdHelper {
    public IInterface service;
    public CountDownLatch latch;
}
