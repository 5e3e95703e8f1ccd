package android.support.v4.ads;

/**
 * Posted when a job's screen is entered and when its result screen closes, with its scene.
 */
public class CleanTypeEvent {
    public final CleanType cleanType;

    public CleanTypeEvent(CleanType cleanType) {
        this.cleanType = cleanType;
    }
}
