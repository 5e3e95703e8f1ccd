package android.support.v4.ads;

/**
 * Keeps the source code of the last screen opened with one, in the "cleaner_cache" prefs.
 */
public class SourceRecorder {

    public static void record(int source) {
        NamedPrefs.open("cleaner_cache").putLong("key_last_source", source);
    }
}
