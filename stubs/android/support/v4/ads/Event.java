/*
 * Stand-in for an SDK dispatcher's event; the listeners in this code only receive it.
 */
package android.support.v4.ads;

public class Event {
}
