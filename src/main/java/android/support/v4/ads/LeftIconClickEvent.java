package android.support.v4.ads;

/**
 * Posted when a header's left icon is tapped.
 */
public class LeftIconClickEvent {
    public final boolean clicked;

    public LeftIconClickEvent(boolean clicked) {
        this.clicked = clicked;
    }
}
