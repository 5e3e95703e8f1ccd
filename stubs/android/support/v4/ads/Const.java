/*
 * Stand-in for the TopOn (AnyThink) SDK's constants, as far as its file names go.
 */
package android.support.v4.ads;

public class Const {
    public static final String PREFIX = "sdk";
}
