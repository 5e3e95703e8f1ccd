/*
 * Stand-in for the Lenovo/ZUI OAID helper's state, filled by ServiceConnector: the bound service
 * interface and the latch a waiting thread counts on.
 */
package android.support.v4.ads;

import java.util.concurrent.CountDownLatch;

public class ServiceHolder {
    public DeviceIdInterface service;
    public CountDownLatch connectLatch;
}
