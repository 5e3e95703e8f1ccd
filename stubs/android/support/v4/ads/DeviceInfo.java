/*
 * Stand-in for the SDK's device info, as SdkThreadInfo reads it: the CPU count.
 */
package android.support.v4.ads;

public final class DeviceInfo {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
}
