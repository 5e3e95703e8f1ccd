package android.support.v4.ads;

/**
 * Tells the deep-clean screen to show (true) or hide (false) its close icon.
 */
public class BackShowEvent {
    public final boolean visible;

    public BackShowEvent(boolean visible) {
        this.visible = visible;
    }
}
