/*
 * Stand-in for the TopOn (AnyThink) SDK's own offer, as its loader uses it: its id.
 */
package android.support.v4.ads;

public class Offer {
    private final String id;

    public Offer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
