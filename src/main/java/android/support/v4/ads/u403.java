package android.support.v4.ads;

/**
 * A settings row: its icon and its text, both resource ids.
 */
public class u403 {
    public final int ֏;
    public final int ؠ;

    public u403(int icon, int text) {
        this.֏ = icon;
        this.ؠ = text;
    }

    @Override
    public String toString() {
        return "u403{icon=" + ֏ + ", text=" + ؠ + "}";
    }
}
