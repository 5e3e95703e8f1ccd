/*
 * Stand-in for the TopOn (AnyThink) SDK's holder of the views a splash ad is shown in.
 */
package android.support.v4.ads;

public class SplashAdContainer {
}
