package android.support.v4.ads;

import android.content.Intent;

/**
 * The code of the page an intent asks for (2 accelerate, 4 deep clean, 5 cooling, 10 WiFi
 * speed-up), put in by whatever outside the app's own screens opens it. 0 means the app opened
 * the screen itself.
 */
public class SourceUtils {
    public static final String KEY_SOURCE = "intent_key_source";

    public static int getSource(Intent intent) {
        return intent.getIntExtra(KEY_SOURCE, 0);
    }

    public static boolean isExternalSource(int source) {
        return source != 0;
    }
}
