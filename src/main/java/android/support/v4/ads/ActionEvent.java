package android.support.v4.ads;

/**
 * Posted when the user confirms an action; action tells which one.
 */
public class ActionEvent {
    public final int action;

    public ActionEvent(int action) {
        this.action = action;
    }
}
