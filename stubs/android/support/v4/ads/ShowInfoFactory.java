/*
 * Stand-in for the TopOn (AnyThink) SDK's factory of the info about a shown ad. Like AdInfo, the
 * info carries nothing here.
 */
package android.support.v4.ads;

public class ShowInfoFactory {

    public static AdInfo fromRecord(AdRecord record) {
        return new AdInfo();
    }
}
