/*
 * Stand-in for the TopOn (AnyThink) SDK's native-ad view whose layout AdLayoutScaler follows.
 */
package android.support.v4.ads;

public class AdLayoutHost {
}
