package android.support.v4.ads;

/**
 * Loads count entries from start and feeds them to the emitter.
 */
public interface RangeLoader {
    void load(int start, int count, Emitter emitter) throws Exception;
}
