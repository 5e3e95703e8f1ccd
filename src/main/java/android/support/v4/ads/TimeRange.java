/*
 * Abstract holder of public start and end long values; it declares no methods and no check on
 * their order.
 */
package android.support.v4.ads;

public abstract class TimeRange {
    public long start;
    public long end;

}
