package android.support.v4.ads;

/**
 * A style change for the function tiles; a subscriber marks it handled.
 */
public class StyleEvent {
    private boolean handled;

    public void handle() {
        handled = true;
    }
}
