/*
 * Stand-in for the TopOn (AnyThink) mediation request info, under the name the app's ad code uses:
 * extra request info for one ad source, given to a splash request.
 */
package android.support.v4.ads;

public class AdSourceInfo {
    private String adSourceId;

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }
}
