package android.support.v4.ads;

/**
 * Posted when a scan or clean screen goes away.
 */
public class StopEvent {
}
