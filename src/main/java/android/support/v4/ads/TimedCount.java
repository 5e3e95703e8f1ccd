/*
 * Holds a public count and a long time with no logic of its own.
 */
package android.support.v4.ads;

public final class TimedCount {
    public  int count;

    public  long time;
}
